// Stand-in for Volley's HttpURLConnection stack under its shrunk name; hands on to the served one.
package c.b.b.v;

import com.android.volley.toolbox.HurlStack;

public class f_2 extends HurlStack {
}
