package d.a.a;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Store of the ad ids that the ad config reply sets. b(context) binds the static preferences a,
 * which callers also use directly.
 */
public class a_2 {
    public static SharedPreferences a;

    public static a_2 b(Context context) {
        a = context.getSharedPreferences("adIds", 0);
        return new a_2();
    }

    /** The stored id, or defaultValue when none is stored. */
    public String a(String key, String defaultValue) {
        return a.getString(key, defaultValue);
    }

    public void c(String key, String value) {
        a.edit().putString(key, value).apply();
    }
}
