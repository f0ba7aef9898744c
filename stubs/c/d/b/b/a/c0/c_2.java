// Stand-in for the Google Mobile Ads rewarded video listener (shrunk name): F loaded, m0 failed.
package c.d.b.b.a.c0;

import c.d.b.b.g.a.kh;

public interface c_2 {
    void E0();
    void F0(kh k);
    void m0(int e);
    void t0();
    void F();
    void onRewardedVideoCompleted();
    void v0();
    void x0();
}
