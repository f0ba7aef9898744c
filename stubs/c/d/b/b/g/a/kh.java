// Stand-in for the Google Mobile Ads reward item (shrunk name): type and amount.
package c.d.b.b.g.a;

public class kh {
    public final String a;
    public final int b;

    public kh(String a, int b) { this.a = a; this.b = b; }
}
