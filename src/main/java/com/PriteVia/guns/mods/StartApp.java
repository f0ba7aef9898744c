/*
 * Runs the start screen: it sets up the mobile ads SDK once, then either shows a banner
 * placeholder or loads a native ad, and wires buttons that open other screens. Each button goes
 * through startActivityWithAd, which opens the target screen directly or, on every second call,
 * first shows the interstitial held in the static field when it is ready. Every navigation path
 * ends by calling loadInterstitialAd, which replaces that field with a fresh object, so an ad is
 * prepared for the next turn.
 */
package com.PriteVia.guns.mods;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import b.w.u;

import app.ads.RewardAds;
import app.ads.StartNativeAdListener;
import c.d.b.b.a.c_2;
import c.d.b.b.a.e_2;
import c.d.b.b.a.l;
import c.d.b.b.a.m;
import c.d.b.b.a.p;
import c.d.b.b.e.b_2;
import c.d.b.b.g.a.c0;
import c.d.b.b.g.a.lo2;
import c.d.b.b.g.a.mo2;
import c.d.b.b.g.a.oa;
import c.d.b.b.g.a.ua;
import c.d.b.b.g.a.ul2;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import d.a.a.AdIdStore;

public class StartApp extends AppCompatActivity {
    public LinearLayout bannerLayout;
    public Button gunModeButton, instructButton, settingsButton;
    /**
     * Toggles between 0 and 1 across calls to startActivityWithAd, so the ad branch is tried only
     * when it is 1.
     */
    public int navigationCount;
    /**
     * Static, so it is shared by all instances; it stays null until loadInterstitialAd first runs.
     */
    public static l interstitialAd;

    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //get the AppID from the app's config, with a default
        String appID = AdIdStore.getInstance(this).get("mainAppId","ca-app-pub-3940256099942544~3347511713");
        //AdMob Mobile Ads
        final lo2 instance=lo2.d();
        // The block runs only while both d and e are false; setting d first means a later onCreate
        // that finds it set skips the whole setup.
        synchronized (instance.b_4) {
            if(!instance.d && !instance.e) {
                instance.d=true;
                try {
                    // Creates the shared oa instance on first use and reuses it afterwards.
                    if (oa.b == null) {
                        oa.b = new oa();
                    }
                    oa.b.a(this, appID);
                    instance.c(this);
                    instance.c_4.k4(new ua());
                    instance.c_4.initialize();
                    // Passes a Runnable that calls instance.a(this) when the initialize call on
                    // c_4 reports back.
                    instance.c_4.S7(appID, new b_2<>((Runnable) () -> instance.a(this)));
                    // The stored configuration is applied only when at least one of its a and b
                    // fields is not -1.
                    if(!(instance.g.a == -1 && instance.g.b == -1))
                    {
                        p configuration=instance.g;
                        try
                        {
                            instance.c_4.k5(new c.d.b.b.g.a.h_2(configuration));
                        }
                        catch(RemoteException ex)
                        {
                            u.Z2("Unable to set request configuration parcel.",ex);
                        }
                    }
                    c0.a(this);
                    // Logs the notice and installs an mo2 only when the M2 flag reads false and
                    // instance.b() does not end in "0".
                    if(!ul2.j.f.a(c0.M2).booleanValue() && !instance.b().endsWith("0"))
                    {
                        u.o3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        instance.h=new mo2(instance);

                    }


                }
                catch(RemoteException ex){
                    // Any RemoteException in the setup is logged, and the remaining setup steps
                    // after the failing call are skipped.
                    u.d3("MobileAdsSettingManager initialization failed", ex);
                }
            }
        }
        RewardAds.initUnityAds(this);
        //Facebook Native Ads
        if(!MyApplication.prefs.getBoolean("appLiveValue",false)){
            findViewById(R.id.startAppBannerStart).setVisibility(View.VISIBLE);
            findViewById(R.id.adlayout).setVisibility(View.INVISIBLE);

        }
        else{
            TextView adLoaded=findViewById(R.id.txt_adload);
            String nativeAdFBID = AdIdStore.getInstance(this).get("FANNative","VID_HD_16_9_46S_APP_INSTALL");
            nativeAd=new NativeAd(this.getApplicationContext(),nativeAdFBID);
            NativeAdListener nativeAdListener=new StartNativeAdListener(this,adLoaded);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());


        }

        gunModeButton = findViewById(R.id.gun_mode);
        instructButton = findViewById(R.id.main_Instruc);
        settingsButton = findViewById(R.id.main_sett);
        gunModeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Uses the application context, and finish() removes this screen, so back does not
                // return to it.
                startActivityWithAd(getApplicationContext(), MainStart.class);
                finish();

            }
        });
        instructButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivityWithAd(StartApp.this, Instruct.class);
            }
        });

        settingsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivityWithAd(StartApp.this, MainSettings.class);
            }
        });

        findViewById(R.id.more_apps_her).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{

                    // Tries the market: link first; if no app handles it, the catch opens the same
                    // search as a web page.
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://search?q=pub:" + MainSettings.companyName)));

                }
                catch (ActivityNotFoundException anfe){

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=" + MainSettings.companyName)));


                }

            }
        });

    }




    /**
     * Each call builds a new object with the id from AdIdStore, falling back to the given default,
     * and then requests an ad.
     */
    public void loadInterstitialAd() {
        interstitialAd = new l(this);
        interstitialAd.d(AdIdStore.getInstance(this).get("mainInterId","ca-app-pub-3940256099942544/1033173712"));
        interstitialAd.b(new e_2(new e_2.a_2()));

    }


    /**
     * Opens an activity, showing the interstitial ad first on every second call when it is loaded
     *
     * @param context context used for the intent
     * @param cls     activity class that will be opened
     */
    public void startActivityWithAd(final Context context, final Class cls) {
        // Trace: with the count at 0, call one opens plainly and sets it to 1; call two resets it
        // to 0 and checks the ad; call three opens plainly again.
        if (navigationCount == 1) {
            navigationCount = 0;
            // The ad is shown only if a() reports it ready; otherwise the else branch opens the
            // screen at once.
            if (interstitialAd.a()) {
                // Show ad
                interstitialAd.f();

                // Listener for ad
                interstitialAd.c(new c_2() {
                    @Override
                    public void t(m error) {
                        startActivity(new Intent(context, cls));
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        loadInterstitialAd();
                    }

                    @Override
                    public void j() {
                        startActivity(new Intent(context, cls));
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        loadInterstitialAd();
                    }

                });
            } else {
                // Do not show ad, because ad is not ready
                startActivity(new Intent(context, cls));
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                loadInterstitialAd();
            }

        } else {
            // Plain path: the counter moves to 1 so the next call tries the ad.
            navigationCount++;
            startActivity(new Intent(context, cls));
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
            loadInterstitialAd();
        }
    }




}
