// Stand-in for Audience Network's load-config builders (banner and native); answers on the main looper.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdConfig implements AdView.AdViewLoadConfig, NativeAdBase.NativeLoadAdConfig {
    final Ad ad;
    AdListener listener;
    boolean loaded;

    LoadAdConfig(Ad ad) {
        this.ad = ad;
    }

    public LoadAdConfig withAdListener(AdListener l) {
        listener = l;
        return this;
    }

    public LoadAdConfig build() {
        return this;
    }

    void post() {
        new Handler(Looper.getMainLooper()).post(this::answer);
    }

    void answer() {
        if (AdError.failLoads) {
            if (listener != null) listener.onError(ad, new AdError(1001, "No fill"));
            return;
        }
        // Set before the callback, so NativeAd getters already return text inside onAdLoaded.
        loaded = true;
        if (listener != null) listener.onAdLoaded(ad);
    }
}
