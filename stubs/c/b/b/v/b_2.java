// Stand-in for Volley's basic network under its shrunk name; hands on to the served one.
package c.b.b.v;

import com.android.volley.toolbox.BasicNetwork;

public class b_2 extends BasicNetwork {
    public b_2(f_2 stack) {
        super(stack);
    }
}
