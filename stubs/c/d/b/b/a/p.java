// Stand-in for the Google Mobile Ads request configuration (shrunk name); -1 means unset.
package c.d.b.b.a;

public class p {
    public int a = -1, b = -1;
}
