// Stand-in for the Google Mobile Ads rewarded video ad (shrunk name); loads go through its ch.
package c.d.b.b.g.a;

import android.content.Context;
import c.d.b.b.a.c0.b_2;
import c.d.b.b.a.c0.c_2;

public class nh implements b_2 {
    public final Object c = new Object();
    public final A d = new A();
    public ch a = new ch();
    public Context b;

    public nh(Context x) { b = x; }

    public static class A {
        public c_2 a;
    }
}
