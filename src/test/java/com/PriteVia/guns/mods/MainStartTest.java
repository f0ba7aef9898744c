/*
 * Robolectric tests for MainStart: its two tabs and their lists, which banner shows, the daily
 * reminder alarm and notification, and back and permission handling. store writes records to the
 * prefs that ModListFragment reads, and firstItem takes the first row straight from a tab's
 * fragment. The live flag from MenuTest and the static needsRefresh flag change what a newly built
 * screen does, so each test builds its own MainStart after setting them.
 */
package com.PriteVia.guns.mods;

import static com.PriteVia.guns.mods.Launch.idleUntil;
import static com.PriteVia.guns.mods.MenuTest.live;
import static com.PriteVia.guns.mods.MenuTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import app.ads.ParcelableRecord;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainStartTest {
    /**
     * Stores a one-record JSON array under name, using commit so the write is done before any
     * activity reads it.
     */
    static void store(String name, String title) {
        ArrayList<ParcelableRecord> records = new ArrayList<>();
        // Only the title is shown; the other fields just have to parse back.
        records.add(new ParcelableRecord(new ArrayList<>(), title, "text", new String[]{"files/a"}, "id"));
        RuntimeEnvironment.getApplication().getSharedPreferences("mapDetails", 0).edit()
                .putString(name, new Gson().toJson(records)).commit();
    }

    static Object firstItem(MainStart main, int page) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Reads the fragment's own view, so that page's view must already be built, which setup
        // does for both tabs.
        ListView list = (ListView) ((MainStart.ModTabsAdapter) pager.getAdapter()).fragmentList.get(page).getView();
        // Returns null for an empty list instead of throwing on getItem(0).
        return list.getAdapter().isEmpty() ? null : list.getAdapter().getItem(0);
    }

    @Test
    public void tabsListWhatIsStoredUnderAToolbarWithoutTitleAndRefreshOnce() {
        // Stored before setup so the Mods tab's list reads it when its view is made.
        store("mapDetails2", "Modern Guns");
        ActivityController<MainStart> controller = Robolectric.buildActivity(MainStart.class).setup();
        MainStart main = controller.get();
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals("Mods", tabs.getTabAt(0).getText());
        assertEquals("Favorite", tabs.getTabAt(1).getText());
        assertEquals("Modern Guns", firstItem(main, 0));
        // Nothing is stored under "favorite" yet, so the Favorite tab is empty.
        assertEquals(null, firstItem(main, 1));
        // Masking with DISPLAY_SHOW_TITLE gives 0 only when the title is hidden.
        assertEquals(0, main.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
        store("favorite", "Tanks");
        // Set by hand; the next resume must rebuild the lists and clear the flag, so the rebuild
        // happens once.
        MainStart.needsRefresh = true;
        controller.pause().resume();
        assertEquals("Tanks", firstItem(main, 1));
        assertEquals(false, MainStart.needsRefresh);
    }

    @Test
    public void bannersShowTheFirstLoadedWhenLiveElseStartApp() throws Exception {
        // Before live is turned on, only the StartApp banner is visible.
        MainStart off = Robolectric.buildActivity(MainStart.class).setup().get();
        assertEquals(View.VISIBLE, off.findViewById(R.id.startAppBanner).getVisibility());
        live(true);
        MainStart both = Robolectric.buildActivity(MainStart.class).setup().get();
        // Both loads succeed here, and the Facebook container is the one left visible.
        idleUntil(() -> both.googleAdLoaded);
        assertEquals(View.VISIBLE, both.faceBannerContainer.getVisibility());
        assertEquals(View.GONE, both.bannerContainer.getVisibility());
        // Makes Facebook loads fail so the Google banner takes the slot; turned off in finally so
        // later loads succeed.
        com.facebook.ads.AdError.failLoads = true;
        try {
            MainStart google = Robolectric.buildActivity(MainStart.class).setup().get();
            idleUntil(() -> google.googleAdLoaded);
            assertEquals(View.VISIBLE, google.bannerContainer.getVisibility());
            assertEquals(View.GONE, google.faceBannerContainer.getVisibility());
        } finally {
            com.facebook.ads.AdError.failLoads = false;
        }
    }

    @Test
    public void reminderIsSetForTheNext1900AndPostsTheStoredTexts() {
        MainStart main = Robolectric.buildActivity(MainStart.class).setup().get();
        // The next scheduled alarm is the reminder MainStart set during setup.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(main.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(19, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        // The trigger lies within the next day; at 20:30, for example, it is tomorrow's 19:00,
        // 22.5 hours ahead.
        long ahead = alarm.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(ahead > 0 && ahead <= AlarmManager.INTERVAL_DAY);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The alarm's saved intent must target GunNotify; onReceive is then called directly
        // instead of waiting for the alarm.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(GunNotify.class.getName(), fired.getComponent().getClassName());
        new GunNotify().onReceive(main, fired);
        Notification posted = shadowOf(main.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        // The posted texts must equal R.string.ugyuzez and R.string.kjhzezjlhr, the strings
        // MainStart stored in "myNotify".
        assertEquals(main.getString(R.string.ugyuzez), shadowOf(posted).getContentTitle());
        assertEquals(main.getString(R.string.kjhzezjlhr), shadowOf(posted).getContentText());
    }

    @Test
    public void backOpensTheMenuAndADeniedStorageRequestToasts() throws Exception {
        MainStart main = Robolectric.buildActivity(MainStart.class).setup().get();
        // A denied request with code 200 must toast R.string.uygzerzerzrzzre.
        main.onRequestPermissionsResult(200, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(main.getString(R.string.uygzerzerzrzzre), ShadowToast.getTextOfLatestToast());
        // Back must open the menu and finish this screen.
        main.onBackPressed();
        assertEquals(StartApp.class.getName(), opened(main));
        assertTrue(main.isFinishing());
    }
}
