// Stand-in for the Google Mobile Ads remote ad (shrunk name); no network, loads answer on the main looper.
package c.d.b.b.g.a;

import android.os.RemoteException;
import c.d.b.b.a.c0.c_2;
import c.d.b.b.a.m;

public class ch {
    public boolean k;
    nh.A d;

    public void Y(nh.A x) throws RemoteException { d = x; }

    public void P5(lh r) throws RemoteException {
        k = true;
        m.q(() -> {
            k = false;
            c_2 x = d == null ? null : d.a;
            if (x != null) {
                if (m.fail) x.m0(3);
                else x.F();
            }
        });
    }

    public boolean z() throws RemoteException { return k; }
}
