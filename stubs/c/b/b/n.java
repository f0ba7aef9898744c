// Stand-in for Volley's request under its shrunk name; hands on to com.android.volley.Request.
package c.b.b;

import com.android.volley.Request;
import com.android.volley.Response;

public abstract class n<T> extends Request<T> {
    public o h;
    public int g;
    public boolean i = true;

    public n(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    /** addMarker */
    public void a(String tag) {
        addMarker(tag);
    }
}
