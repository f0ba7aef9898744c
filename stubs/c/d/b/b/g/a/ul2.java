// Stand-in for the Google Mobile Ads flag reader (shrunk name); ul2.j.f.a(flag) returns the flag.
package c.d.b.b.g.a;

public class ul2 {
    public static final ul2 j = new ul2();
    public final ul2 f = this;

    public Boolean a(Boolean b) { return b; }
}
