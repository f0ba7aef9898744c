// Stand-in for Audience Network's native ad; no network, loads answer on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import java.util.List;

public class NativeAd extends NativeAdBase {
    final String id;
    LoadAdConfig config;
    public View view;
    public MediaView mediaView;
    public List<View> clickableViews;

    public NativeAd(Context context, String placementId) {
        id = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig(this);
    }

    public void loadAd(NativeLoadAdConfig c) {
        config = (LoadAdConfig) c;
        config.post();
    }

    /**
     * Getters give null until a load succeeds, then fixed text built from the placement id instead
     * of server data.
     */
    String text(String s) {
        return config != null && config.loaded ? s : null;
    }

    public String getAdvertiserName() {
        return text("Advertiser " + id);
    }

    public String getAdBodyText() {
        return text("Body " + id);
    }

    public String getAdSocialContext() {
        return text("Social " + id);
    }

    public boolean hasCallToAction() {
        return text("") != null;
    }

    public String getAdCallToAction() {
        return text("Install");
    }

    public String getSponsoredTranslation() {
        return text("Sponsored");
    }

    public void registerViewForInteraction(View v, MediaView m, List<View> clickables) {
        view = v;
        mediaView = m;
        clickableViews = clickables;
    }

    public void unregisterView() {
        registerViewForInteraction(null, null, null);
    }
}
