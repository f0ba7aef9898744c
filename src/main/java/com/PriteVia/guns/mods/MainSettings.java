/*
 * Settings screen with three clickable rows (policy document, app rating, developer page) and one
 * ad slot. If the stored appLiveValue flag is true, it requests a native ad whose id comes from
 * AdIdStore. Otherwise it shows a fallback banner view and hides the native ad layout. Back, from
 * either the system key or the toolbar image, releases AdHelper and closes with a slide animation.
 */
package com.PriteVia.guns.mods;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.DeveloperPageListener;
import app.ads.DocLinkListener;
import app.ads.NativeAdLoadListener;
import app.ads.RateAppListener;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

public class MainSettings extends AppCompatActivity {

    public RelativeLayout ppLinkLayout, rateUsLayout, moreAppsLayout;

    /**
     * Public, static and mutable, so any class can read or replace it; nothing in this class reads
     * it.
     */
    public static String privacyPolicyUrl = "https://docs.google.com/document/d/PRIVACY_POLICY_DOCUMENT_ID/edit?usp=sharing";
    public static String companyName = "Example+Apps";

    public LinearLayout adContainer;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;


    @Override
    public void onBackPressed() {
        AdHelper.release();
        finish();
        // Called after finish so the closing transition uses these animations instead of the
        // default one.
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);

        ppLinkLayout = findViewById(R.id.pp_link);
        rateUsLayout = findViewById(R.id.rateus_button);
        moreAppsLayout = findViewById(R.id.more_apps);

        // The default is false, so a missing key takes the non-live branch. MyApplication.onCreate
        // fills prefs, and Android runs it before any activity's onCreate.
        if (MyApplication.prefs.getBoolean("appLiveValue", false)) {

            final TextView adBtn = findViewById(R.id.txt_adload);

            nativeAd = new NativeAd(getApplicationContext(), d.a.a.AdIdStore.getInstance(this).get("FANNative",
                    "VID_HD_16_9_46S_APP_INSTALL"));

            NativeAdListener nativeAdListener = new NativeAdLoadListener(this, adBtn);

            // Request an ad
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

        } else {
            findViewById(R.id.startAppBannerSettings).setVisibility(View.VISIBLE);
            // INVISIBLE, not GONE, so the native ad area keeps its space in the layout.
            findViewById(R.id.adlayout).setVisibility(View.INVISIBLE);
        }

        ppLinkLayout.setOnClickListener(new DocLinkListener(this));
        rateUsLayout.setOnClickListener(new RateAppListener(this));
        moreAppsLayout.setOnClickListener(new DeveloperPageListener(this));
        findViewById(R.id.img_back_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back image goes through the same release, finish and animation path
                // as the system back key.
                onBackPressed();
            }
        });

    }
}
