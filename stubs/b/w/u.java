// Stand-in for the shrunk Google Mobile Ads logging helper; writes to android.util.Log.
package b.w;

import android.util.Log;

public class u {
    public static void Z2(String s, Throwable t) { Log.e("Ads", s, t); }
    public static void o3(String s) { Log.i("Ads", s); }
    public static void d3(String s, Throwable t) { Log.e("Ads", s, t); }
    public static void j3(String s, Throwable t) { Log.w("Ads", s, t); }
}
