// Stand-in for the Google Mobile Ads internal ad request (shrunk name).
package c.d.b.b.g.a;

public class eo2 {
    public eo2(ho2 b) { }
}
