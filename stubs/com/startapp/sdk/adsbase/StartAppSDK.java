// Stand-in for StartApp's SDK entry point; only records the app id it was given.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static String appId;

    /**
     * returnAds is ignored.
     */
    public static void init(Context context, String id, boolean returnAds) {
        appId = id;
    }
}
