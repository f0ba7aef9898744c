// Stand-in for the Google Mobile Ads ad size (shrunk name); l is the 320x50 banner.
package c.d.b.b.a;

public class f_2 {
    public static final f_2 l = new f_2(320, 50);
    public final int a, b;

    public f_2(int a, int b) { this.a = a; this.b = b; }
}
