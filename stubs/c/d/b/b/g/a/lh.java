// Stand-in for the Google Mobile Ads rewarded request parcel (shrunk name).
package c.d.b.b.g.a;

public class lh {
    public final vk2 a;
    public final String b;

    public lh(vk2 a, String b) { this.a = a; this.b = b; }
}
