// Stand-in for the multidex application under its shrunk name; hands on to androidx MultiDexApplication.
package b.r;

import androidx.multidex.MultiDexApplication;

public class b_2 extends MultiDexApplication {
}
