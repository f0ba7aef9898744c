// Stand-in for Unity Ads' entry point; only records the game id it was given.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
    public static String gameId;

    /**
     * testMode is ignored.
     */
    public static void initialize(Activity activity, String id, boolean testMode) {
        gameId = id;
    }
}
