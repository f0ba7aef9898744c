/*
 * Robolectric tests for the StartApp menu: which screen each button opens and when the
 * interstitial comes in between, the native ad or StartApp banner, and the more-apps link with its
 * web fallback. live switches "appLiveValue" in MyApplication.prefs, opened waits for and names
 * the next started activity, and onlyABrowser narrows which intents resolve; MainStartTest reuses
 * live and opened.
 */
package com.PriteVia.guns.mods;

import static com.PriteVia.guns.mods.Launch.idleUntil;
import static com.PriteVia.guns.mods.Launch.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /** From now on starting an activity that nothing takes fails, and only a browser takes http. */
    static void onlyABrowser() throws Exception {
        // With checks on, starting an intent nothing resolves throws ActivityNotFoundException,
        // which the menu's fallback must handle.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // An invented browser component, the only activity that will take an http view intent.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        packages.addIntentFilterForActivity(browser, web);
    }

    /**
     * commit, not apply, so the flag is stored before the next screen reads it.
     */
    static void live(boolean on) {
        MyApplication.prefs.edit().putBoolean("appLiveValue", on).commit();
    }

    static String opened(Activity activity) throws InterruptedException {
        return nextStarted(activity).getComponent().getClassName();
    }

    @Test
    public void buttonsOpenTheirScreensEverySecondThroughTheInterstitial() throws Exception {
        StartApp menu = Robolectric.buildActivity(StartApp.class).setup().get();
        // The first click opens its screen directly.
        menu.findViewById(R.id.main_Instruc).performClick();
        assertEquals(Instruct.class.getName(), opened(menu));
        // Waits for StartApp.interstitialAd.a() before the second click.
        idleUntil(() -> StartApp.interstitialAd.a());
        menu.findViewById(R.id.main_sett).performClick();
        // the interstitial shows first; settings open when it closes
        assertNull(shadowOf(menu).peekNextStartedActivity());
        // opened runs the looper until settings start after the interstitial.
        assertEquals(MainSettings.class.getName(), opened(menu));
        // The third click again goes straight through, to MainStart, and finishes the menu.
        menu.findViewById(R.id.gun_mode).performClick();
        assertEquals(MainStart.class.getName(), opened(menu));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void instructShowsTheInstructions() {
        Instruct instruct = Robolectric.buildActivity(Instruct.class).setup().get();
        assertTrue(Launch.screen(instruct).contains(instruct.getString(R.string.instructions)));
    }

    @Test
    public void nativeAdFillsTheSlotWhenLiveElseTheStartAppBannerShows() throws Exception {
        // With live off, the StartApp banner shows and the native ad layout stays invisible.
        StartApp off = Robolectric.buildActivity(StartApp.class).setup().get();
        assertEquals(View.VISIBLE, off.findViewById(R.id.startAppBannerStart).getVisibility());
        assertEquals(View.INVISIBLE, off.findViewById(R.id.adlayout).getVisibility());
        live(true);
        StartApp on = Robolectric.buildActivity(StartApp.class).setup().get();
        // bannerLayout is set by StartNativeAdListener.onAdLoaded, so this waits for the native ad
        // to bind.
        idleUntil(() -> on.bannerLayout != null);
        // The title is the advertiser name the listener copies in.
        assertEquals("Advertiser VID_HD_16_9_46S_APP_INSTALL", ((TextView) on.findViewById(R.id.native_ad_title)).getText());
        // The listener's last step hid the loading text.
        assertEquals(View.GONE, on.findViewById(R.id.txt_adload).getVisibility());
    }

    @Test
    public void moreAppsOpensTheMarketElseTheWebPage() throws Exception {
        StartApp menu = Robolectric.buildActivity(StartApp.class).setup().get();
        menu.findViewById(R.id.more_apps_her).performClick();
        // Activity checks are still off, so the market link starts without anything resolving it.
        assertEquals("market://search?q=pub:Example+Apps", shadowOf(menu).getNextStartedActivity().getDataString());
        // From here on the market URI no longer resolves and the menu must fall back to the web
        // page.
        onlyABrowser();
        menu.findViewById(R.id.more_apps_her).performClick();
        // An http link, the scheme the browser's filter accepts.
        assertEquals("http://play.google.com/store/apps/developer?id=Example+Apps", shadowOf(menu).getNextStartedActivity().getDataString());
    }
}
