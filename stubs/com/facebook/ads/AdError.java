// Stand-in for Audience Network's ad error; set failLoads to make every stand-in load fail.
package com.facebook.ads;

public class AdError {
    public static boolean failLoads;
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
