// Stand-in for the Google Mobile Ads banner view (shrunk name); no network, loads answer on the main looper.
package c.d.b.b.a;

import android.content.Context;
import android.view.View;

public class h_2 extends View {
    c_2 c;

    public h_2(Context x) { super(x); }
    public void setAdSize(f_2 s) { }
    public void setAdUnitId(String s) { }
    public void setAdListener(c_2 x) { c = x; }
    public void a(e_2 r) { m.q(() -> m.r(c)); }
}
