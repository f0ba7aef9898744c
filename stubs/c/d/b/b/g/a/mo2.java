// Stand-in for the Google Mobile Ads fallback init status (shrunk name).
package c.d.b.b.g.a;

public class mo2 {
    public mo2(lo2 s) { }
}
