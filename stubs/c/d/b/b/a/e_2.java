// Stand-in for the Google Mobile Ads ad request (shrunk name) and its builder a_2.
package c.d.b.b.a;

public class e_2 {
    public e_2(a_2 b) { }
    public static class a_2 { }
}
