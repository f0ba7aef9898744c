// Stand-in for StartApp's ad switches; only records that they ran.
package com.startapp.sdk.adsbase;

public class StartAppAd {
    public static boolean splashDisabled, autoInterstitialDisabled;

    public static void disableSplash() {
        splashDisabled = true;
    }

    public static void disableAutoInterstitial() {
        autoInterstitialDisabled = true;
    }
}
