// Stand-in for the Google Mobile Ads interstitial manager (shrunk name); e is the remote ad.
package c.d.b.b.g.a;

public class io2 {
    public ch e;
}
