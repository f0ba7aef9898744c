/*
 * Whenever j is called, passes RewardAds.rewardedAd a new e_2 built from a fresh e_2.a_2.
 */
package app.ads;

/**
 * Listener of RewardAds.rewardedAd: once the interstitial closes, the next one is loaded.
 */
public class InterstitialListener extends c.d.b.b.a.c_2 {
    @Override
    public void j() {
        RewardAds.rewardedAd.b(new c.d.b.b.a.e_2(new c.d.b.b.a.e_2.a_2()));
    }
}
