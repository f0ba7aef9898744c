// Stand-in for Audience Network's banner view; no network, loads answer on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    public interface AdViewLoadConfig {
    }

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig(this);
    }

    public void loadAd(AdViewLoadConfig config) {
        ((LoadAdConfig) config).post();
    }
}
