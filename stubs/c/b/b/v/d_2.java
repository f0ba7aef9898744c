// Stand-in for Volley's disk cache under its shrunk name; hands on to the served one.
package c.b.b.v;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class d_2 extends DiskBasedCache {
    public d_2(File rootDirectory) {
        super(rootDirectory);
    }
}
