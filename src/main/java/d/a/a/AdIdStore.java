/*
 * Wraps one private preferences file of string ids; each getInstance call rebinds the static prefs
 * and returns a fresh wrapper that keeps no state of its own.
 */
package d.a.a;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Store of the ad ids that the ad config reply sets. getInstance(context) binds the static
 * preferences, which callers also use directly.
 */
public class AdIdStore {
    /**
     * Null until getInstance runs; get and put on every instance use this one field.
     */
    public static SharedPreferences prefs;

    public static AdIdStore getInstance(Context context) {
        prefs = context.getSharedPreferences("adIds", Context.MODE_PRIVATE);
        return new AdIdStore();
    }

    /** The stored id, or defaultValue when none is stored. */
    public String get(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void put(String key, String value) {
        // apply writes in the background: the value reads back at once but may not be on disk yet.
        prefs.edit().putString(key, value).apply();
    }
}
