/*
 * Listens to a Facebook interstitial ad and reports only its load event back to the start
 * activity. Every other callback is left empty.
 */
package app.ads;

import com.PriteVia.guns.mods.MainStart;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialAdCallback implements InterstitialAdListener {
    public final MainStart activity;

    public InterstitialAdCallback(MainStart context) {
        activity = context;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The flag is set before checkAdsReady so that the check sees this network as loaded.
        activity.facebookAdLoaded = true;
        activity.checkAdsReady();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
