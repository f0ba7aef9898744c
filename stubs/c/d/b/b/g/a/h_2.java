// Stand-in for the Google Mobile Ads request configuration parcel (shrunk name).
package c.d.b.b.g.a;

import c.d.b.b.a.p;

public class h_2 {
    public h_2(p c) { }
}
