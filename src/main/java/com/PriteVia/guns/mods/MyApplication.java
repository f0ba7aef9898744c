/*
 * Application subclass that, at process start, keeps the application context and the isAppLive
 * preferences in static fields and then runs AppInitializer.
 */
package com.PriteVia.guns.mods;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.multidex.MultiDexApplication;

import app.ads.AppInitializer;

public class MyApplication extends MultiDexApplication {

    public static String videoCategory = "video";
    public static SharedPreferences prefs;
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();

        appContext = getApplicationContext();

        // The activities read appLiveValue from this file through prefs.
        prefs = appContext.getSharedPreferences("isAppLive", MODE_PRIVATE);
        AppInitializer.initialize();
    }

}
