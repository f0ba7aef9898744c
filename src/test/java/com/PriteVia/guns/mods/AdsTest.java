/*
 * Robolectric tests for the rewarded ad flow and for parcel round-trips. They drive RewardAds
 * through its static fields, the fail switch on c.d.b.b.a.m and the inner objects of the nh
 * loader, stepping the main looper by hand to watch each retry or reload. Static state such as
 * retryCount, the fail switch and rewardedAd carries across tests, so each test sets what it
 * relies on first.
 */
package com.PriteVia.guns.mods;

import static com.PriteVia.guns.mods.Launch.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Parcel;

import app.ads.AppLink;
import app.ads.InterstitialListener;
import app.ads.ParcelableRecord;
import app.ads.RewardAds;

import c.d.b.b.g.a.nh;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Callback names in the order RewardAds delivered them.
     */
    final List<String> events = new ArrayList<>();
    /**
     * Records each callback so a test can check which ones came and in what order.
     */
    final RewardAds.RewardCallback recorder = new RewardAds.RewardCallback() {
        public void onRewardEarned() { events.add("earned"); }
        public void onAdClosed() { events.add("closed"); }
        public void onAdFailed() { events.add("failed"); }
    };
    final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void failedRewardedLoadsRetryThreeTimesThenResetTheCount() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Drains tasks left from earlier work so the steps below count only this test's retries.
        looper.idle();
        // retryCount is static and can carry a value from an earlier test, so it starts from 0
        // here.
        RewardAds.retryCount = 0;
        // Makes every load fail until the finally block turns it off, even when an assertion
        // fails.
        c.d.b.b.a.m.fail = true;
        try {
            RewardAds.initialize(app, recorder);
            // Each looper task is one failed load's retry: the count reads 1, 2, 3, and after the
            // fourth step it is back to 0.
            for (int expected : new int[]{1, 2, 3, 0}) {
                looper.runOneTask();
                assertEquals(expected, RewardAds.retryCount);
            }
            // Running all remaining tasks must still leave the count at 0.
            looper.idle();
            assertEquals(0, RewardAds.retryCount);
        } finally {
            c.d.b.b.a.m.fail = false;
        }
    }

    @Test
    public void rewardResetsTheCountAndACloseReloads() throws Exception {
        RewardAds.initialize(app, recorder);
        shadowOf(Looper.getMainLooper()).idle();
        // The cast reaches the loader's inner objects so the test can fire their callbacks
        // directly.
        nh loader = (nh) RewardAds.rewardAdLoader;
        RewardAds.retryCount = 2;
        // Firing E0 must count as a reward: rewardEarned turns true and retryCount drops from 2 to
        // 0.
        loader.d.a.E0();
        assertTrue(RewardAds.rewardEarned);
        assertEquals(0, RewardAds.retryCount);
        // Firing t0 then clears the reward flag and must leave loader.a.z() true; events show the
        // reward before the close.
        loader.d.a.t0();
        assertFalse(RewardAds.rewardEarned);
        assertTrue(loader.a.z());
        assertEquals(Arrays.asList("earned", "closed"), events);
    }

    @Test
    public void showRequestsAnAdWhenNoneIsLoadedThenShowsItAndReloadsAfterClose() throws Exception {
        // A fresh ad with InterstitialListener attached, so nothing is loaded yet.
        RewardAds.rewardedAd = new c.d.b.b.a.l(app);
        RewardAds.rewardedAd.c(new InterstitialListener());
        // With nothing loaded, the call must leave rewardedAd.a.e.z() true rather than show
        // anything.
        RewardAds.showRewardedAd();
        assertTrue(RewardAds.rewardedAd.a.e.z());
        // Waits, up to ten seconds of looper runs, for rewardedAd.a() to turn true before the
        // second call.
        idleUntil(() -> RewardAds.rewardedAd.a());
        RewardAds.showRewardedAd();
        // One task lets the show go through: a() is false again and a.e.z() holds once more, from
        // the listener's j.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(RewardAds.rewardedAd.a());
        assertTrue(RewardAds.rewardedAd.a.e.z());
    }

    @Test
    public void recordsCrossAParcelIntact() {
        // Both objects go into one parcel; reading them back in the same order checks that each
        // reads exactly what it wrote.
        Parcel parcel = Parcel.obtain();
        new ParcelableRecord(new ArrayList<>(Arrays.asList("a.png", "b.png")), "Title", "Text", new String[]{"f1", "f2"}, "id7").writeToParcel(parcel, 0);
        new AppLink("com.example.app", "App", "market://details?id=com.example.app").writeToParcel(parcel, 0);
        // Rewinds before reading, since writing leaves the position at the end.
        parcel.setDataPosition(0);
        ParcelableRecord record = ParcelableRecord.CREATOR.createFromParcel(parcel);
        assertEquals(Arrays.asList("a.png", "b.png"), record.stringList);
        assertEquals("Title", record.firstText);
        assertEquals("Text", record.secondText);
        assertArrayEquals(new String[]{"f1", "f2"}, record.stringArray);
        assertEquals("id7", record.thirdText);
        AppLink link = AppLink.CREATOR.createFromParcel(parcel);
        assertEquals("com.example.app", link.packageName);
        assertEquals("App", link.text);
        assertEquals("market://details?id=com.example.app", link.link);
    }
}
