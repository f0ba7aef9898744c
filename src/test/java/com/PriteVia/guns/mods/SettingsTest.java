/*
 * Checks under Robolectric that each MainSettings row starts a view intent with a fixed URL and
 * that the back arrow finishes the activity. It also checks that the ad slot shows the StartApp
 * banner while the live flag is off, and a filled native ad once MenuTest.live(true) is set.
 * clicked() is the shared helper: it clicks a row and reads back the intent Robolectric recorded.
 */
package com.PriteVia.guns.mods;

import static com.PriteVia.guns.mods.Launch.idleUntil;
import static com.PriteVia.guns.mods.MenuTest.live;
import static com.PriteVia.guns.mods.MenuTest.onlyABrowser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Clicks the view with the given id, then returns the data URI of the next activity
     * Robolectric recorded as started. Each call consumes one recorded intent, so calls must
     * follow click order. A row that starts nothing makes getNextStartedActivity() return null,
     * and this call then throws a NullPointerException.
     */
    static String clicked(MainSettings settings, int row) {
        settings.findViewById(row).performClick();
        return shadowOf(settings).getNextStartedActivity().getDataString();
    }

    @Test
    public void rowsOpenTheirPagesAndTheBackArrowCloses() throws Exception {
        MainSettings settings = Robolectric.buildActivity(MainSettings.class).setup().get();
        assertEquals("https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?usp=sharing", clicked(settings, R.id.pp_link));
        assertEquals("http://play.google.com/store/apps/details?id=com.PriteVia.guns.mods", clicked(settings, R.id.rateus_button));
        // With default intent resolution, the more-apps row opens the market: search URI.
        assertEquals("market://search?q=pub:Sample+Developer", clicked(settings, R.id.more_apps));
        onlyABrowser();
        // After MenuTest.onlyABrowser(), the same row is expected to open the http developer page
        // instead of the market URI.
        assertEquals("http://play.google.com/store/apps/developer?id=Sample+Developer", clicked(settings, R.id.more_apps));
        settings.findViewById(R.id.img_back_settings).performClick();
        // The back arrow starts nothing new and only puts the activity into its finishing state.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void nativeAdFillsTheSlotWhenLiveElseTheStartAppBannerShows() throws Exception {
        // With the live flag at its default, the StartApp banner is VISIBLE and the native ad
        // layout is INVISIBLE rather than GONE.
        MainSettings off = Robolectric.buildActivity(MainSettings.class).setup().get();
        assertEquals(View.VISIBLE, off.findViewById(R.id.startAppBannerSettings).getVisibility());
        assertEquals(View.INVISIBLE, off.findViewById(R.id.adlayout).getVisibility());
        // The flag is set before a second activity is built; the first activity is not checked
        // again.
        live(true);
        MainSettings on = Robolectric.buildActivity(MainSettings.class).setup().get();
        // The native ad answers through a Handler post on the main looper, so the test idles until
        // adContainer is set instead of asserting right after setup().
        idleUntil(() -> on.adContainer != null);
        // The body is the fixed text "Body " plus the placement id, and it is non-null only after
        // a successful load. This confirms both the load and the placement id that the activity
        // requested.
        assertEquals("Body VID_HD_16_9_46S_APP_INSTALL", ((TextView) on.findViewById(R.id.native_ad_body)).getText());
        assertEquals("Install", ((TextView) on.findViewById(R.id.native_ad_call_to_action)).getText());
        // Once the ad is bound, the loading label is GONE.
        assertEquals(View.GONE, on.findViewById(R.id.txt_adload).getVisibility());
    }
}
