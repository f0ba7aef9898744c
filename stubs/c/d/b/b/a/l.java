// Stand-in for the Google Mobile Ads interstitial ad (shrunk name); no network, loads answer on the main looper.
package c.d.b.b.a;

import android.content.Context;
import c.d.b.b.g.a.ch;
import c.d.b.b.g.a.io2;

public class l {
    public final io2 a = new io2();
    c_2 c;
    boolean k;

    public l(Context x) { a.e = new ch(); }
    public void d(String id) { }
    public void c(c_2 x) { c = x; }
    public boolean a() { return k; }

    public void b(e_2 r) {
        a.e.k = true;
        m.q(() -> { a.e.k = false; k = !m.fail; m.r(c); });
    }

    public void f() {
        if (k) m.q(() -> { k = false; if (c != null) c.j(); });
    }
}
