// Stand-in for the Google Mobile Ads request-to-parcel converter (shrunk name).
package c.d.b.b.g.a;

import android.content.Context;

public class zk2 {
    public static vk2 a(Context x, eo2 r) { return new vk2(); }
}
