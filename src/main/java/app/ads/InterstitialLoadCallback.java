/*
 * Callback tied to the start activity. The j and t hooks replace secondAdRequest with a freshly
 * built request object. The z hook sets googleAdLoaded and re-checks readiness, and the remaining
 * three hooks do nothing.
 */
package app.ads;

import com.PriteVia.guns.mods.MainStart;

public class InterstitialLoadCallback extends c.d.b.b.a.c_2 {
    public final MainStart activity;

    public InterstitialLoadCallback(MainStart context) {
        activity = context;
    }

    @Override
    public void j() {
        activity.secondAdRequest = new c.d.b.b.a.e_2(new c.d.b.b.a.e_2.a_2());
    }

    @Override
    public void t(c.d.b.b.a.m error) {
        activity.secondAdRequest = new c.d.b.b.a.e_2(new c.d.b.b.a.e_2.a_2());
    }

    @Override
    public void z() {
        activity.googleAdLoaded = true;
        activity.checkAdsReady();
    }

    @Override
    public void C() {

    }

    @Override
    public void p() {

    }

    @Override
    public void w() {

    }
}
