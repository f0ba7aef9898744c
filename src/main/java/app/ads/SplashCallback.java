/*
 * Reward callback for the splash activity whose three handlers are all empty, so passing it to
 * RewardAds.initialize ignores every event.
 */
package app.ads;

import com.PriteVia.guns.mods.SplashActivity;

public class SplashCallback implements RewardAds.RewardCallback {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity context) {
        activity = context;
    }

    @Override
    public void onRewardEarned() {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailed() {

    }
}
