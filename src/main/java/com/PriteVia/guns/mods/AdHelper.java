/*
 * Passes null to c on StartApp's shared interstitialAd, and does nothing while that static field
 * is still null.
 */
package com.PriteVia.guns.mods;

/**
 * Ad upkeep for screens that are left.
 */
public class AdHelper {
    /**
     * Releases the menu's shared interstitial from the listener of its last show, which holds the
     * menu screen that set it. The next show sets a new listener before the ad can close.
     */
    public static void release() {
        if (StartApp.interstitialAd != null) {
            StartApp.interstitialAd.c(null);
        }
    }
}
