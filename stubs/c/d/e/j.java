// Stand-in for Gson under its shrunk name; hands on to the served Gson.
package c.d.e;

import com.google.gson.Gson;

public class j {
    /** toJson */
    public String f(Object src) {
        return new Gson().toJson(src);
    }
}
