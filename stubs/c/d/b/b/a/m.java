// Stand-in for the Google Mobile Ads load error (shrunk name); also holds the fail switch for all stub loads.
package c.d.b.b.a;

import android.os.Handler;
import android.os.Looper;

public class m {
    public static boolean fail;
    public final int a;
    public final String b;

    public m(int a, String b) { this.a = a; this.b = b; }

    public static void q(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    static void r(c_2 x) {
        if (x != null) {
            if (fail) x.t(new m(3, "No fill"));
            else x.z();
        }
    }
}
