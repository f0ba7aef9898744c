// Stand-in for the Google Mobile Ads settings singleton (shrunk name); no network.
package c.d.b.b.g.a;

import android.content.Context;
import android.os.RemoteException;
import c.d.b.b.a.c0.b_2;
import c.d.b.b.a.p;

/**
 * Keeps one lazily made shared instance, which hands out one rewarded ad; c and every S method do
 * nothing in this stub.
 */
public class lo2 {
    static lo2 i;
    public final Object b_4 = new Object();
    public boolean d, e;
    public final S c_4 = new S();
    public p g = new p();
    public mo2 h;
    nh n;

    public static synchronized lo2 d() {
        if (i == null) i = new lo2();
        return i;
    }

    public void c(Context x) { }

    public synchronized b_2 a(Context x) {
        if (n == null) n = new nh(x);
        return n;
    }

    public String b() { return "20.6.0"; }

    public static class S {
        public void k4(ua u) throws RemoteException { }
        public void initialize() throws RemoteException { }
        public void S7(String id, c.d.b.b.e.b_2<?> w) throws RemoteException { }
        public void k5(h_2 c) throws RemoteException { }
    }
}
