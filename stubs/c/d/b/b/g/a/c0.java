// Stand-in for the Google Mobile Ads flag registry (shrunk name); M2 defaults to true.
package c.d.b.b.g.a;

import android.content.Context;

public class c0 {
    public static Boolean M2 = true;

    public static void a(Context x) { }
}
