// Stand-in for the Google Mobile Ads internal request builder (shrunk name); d holds test device ids.
package c.d.b.b.g.a;

import java.util.HashSet;

public class ho2 {
    public final HashSet<String> d = new HashSet<>();
}
