// Stand-in for a Google Mobile Ads start-up helper (shrunk name); does nothing.
package c.d.b.b.g.a;

import android.content.Context;

public class oa {
    public static oa b;

    public void a(Context x, String id) { }
}
