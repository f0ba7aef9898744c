/*
 * Drives SplashActivity under Robolectric against the local HTTPS StubServer. It checks the
 * ad-config fetch, the chain that fetches maps, then mods, then links and ends by starting
 * StartApp, how maps are sorted into buckets, and the toast, dialog and retry paths of a failed
 * fetch. Every test builds the splash through splash(), whose onCreate is expected to throw at the
 * package check, so each later step is driven by hand. Tasks are either executed against server
 * paths or have onPostExecute called directly, and idleUntil waits for results posted to the main
 * looper. The one test that changes the static AppConfig.adConfigUrl puts it back in a finally
 * block.
 */
package com.PriteVia.guns.mods;

import static com.PriteVia.guns.mods.Launch.idleUntil;
import static com.PriteVia.guns.mods.Launch.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import app.ads.AppConfig;
import app.ads.AppLink;
import app.ads.ParcelableRecord;

import com.microsoft.appcenter.AppCenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Points at the maps.json file that StubServer serves from stubs/server.
     */
    static final String MAPS = "https://" + AppConfig.serverHost + "/maps.json";

    @BeforeClass
    public static void server() throws Exception {
        // StubServer.start() returns at once if this JVM already started the server; otherwise it
        // waits up to about ten seconds for the port to accept connections.
        StubServer.start();
        // Sends AppCenter's log URL to the same host as the stub server.
        AppCenter.setLogUrl("https://" + AppConfig.serverHost);
    }

    /** Creates the splash, which stops at its package check, and returns it. */
    static SplashActivity splash() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        // create() must throw g.a.d.c_2, which g.a.c.a.a_2.b always throws. assertThrows both
        // proves that onCreate stops there and swallows the exception. The controller still holds
        // the activity, with whatever onCreate set up before the throw.
        assertThrows(g.a.d.c_2.class, controller::create);
        return controller.get();
    }

    /**
     * Collects the "firstText" field of each object in a JSON array. An entry without that key
     * makes getString throw a JSONException, so a malformed stored list fails the test.
     */
    static List<String> titles(String json) throws Exception {
        List<String> titles = new ArrayList<>();
        JSONArray records = new JSONArray(json);
        for (int i = 0; i < records.length(); i++) {
            titles.add(records.getJSONObject(i).getString("firstText"));
        }
        return titles;
    }

    @Test
    public void startPulsesAndStopsAtThePackageCheck() {
        SplashActivity splash = splash();
        assertTrue(((PulsatorLayout) splash.findViewById(R.id.pulsator)).isStarted());
        // e2.v only records the app id it is given, so this shows that OneSignal init ran before
        // the package check.
        assertEquals("YOUR_ONESIGNAL_APP_ID", c.g.e2.appId);
    }

    @Test
    public void adConfigStoresIdsFallbacksAndTheLiveFlag() throws Exception {
        SplashActivity splash = splash();
        // The ad config arrives asynchronously, so the test waits until the response has written
        // appLiveValue before reading it.
        idleUntil(() -> MyApplication.prefs.contains("appLiveValue"));
        assertTrue(MyApplication.prefs.getBoolean("appLiveValue", false));
        d.a.a.AdIdStore ids = d.a.a.AdIdStore.getInstance(splash);
        assertEquals("banner-from-config", ids.get("mainBannerId", null));
        assertEquals("native-from-config", ids.get("FANNative", null));
        // The interstitial and app ids, like the FAN banner id below, are fallback values expected
        // when the served config does not supply them.
        assertEquals("ca-app-pub-3940256099942544/1033173712", ids.get("mainInterId", null));
        assertEquals("ca-app-pub-3940256099942544~3347511713", ids.get("mainAppId", null));
        assertEquals("VID_HD_16_9_46S_APP_INSTALL", ids.get("bannerFANId", null));
        // Calling applyAdConfig directly with isAdmobOn false and only myappID turns the live flag
        // off. It replaces mainAppId and resets mainBannerId to its fallback, as the next three
        // assertions show.
        splash.applyAdConfig("{\"mGunM\":[{\"isAdmobOn\":false,\"myappID\":\"app-from-config\"}]}");
        assertFalse(MyApplication.prefs.getBoolean("appLiveValue", true));
        assertEquals("app-from-config", ids.get("mainAppId", null));
        assertEquals("ca-app-pub-3940256099942544/6300978111", ids.get("mainBannerId", null));
    }

    @Test
    public void failedAdConfigRequestShowsTheToast() throws Exception {
        String url = AppConfig.adConfigUrl;
        // /missing.json does not exist on the stub server, which answers 404 with an empty body.
        AppConfig.adConfigUrl = "https://" + AppConfig.serverHost + "/missing.json";
        try {
            splash();
            idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Please Check You Internet Connection!", ShadowToast.getTextOfLatestToast());
        } finally {
            // Restored in finally, so later tests read the original URL even if an assertion above
            // fails.
            AppConfig.adConfigUrl = url;
        }
    }

    @Test
    public void chainStoresBothListsAndOpensTheMenuWithTheLinks() throws Exception {
        SplashActivity splash = splash();
        // Starts the chain at the maps stage. Per the test below, mods and then links follow, and
        // the chain ends by starting StartApp with the links in the "args" bundle.
        splash.new MapsTask().execute(new String[]{MAPS});
        Intent menu = nextStarted(splash);
        assertEquals(StartApp.class.getName(), menu.getComponent().getClassName());
        // Only one link from the served data reaches the menu.
        ArrayList<AppLink> links = menu.getBundleExtra("args").getParcelableArrayList("appLinksForAds");
        assertEquals(1, links.size());
        assertEquals("com.example.cars.mods", links.get(0).packageName);
        android.content.SharedPreferences lists = splash.getSharedPreferences("mapDetails", 0);
        // mapDetails holds the map titles; mapDetails2 holds the mods-stage list, which the retry
        // test also shows being filled when the maps stage is skipped.
        assertEquals(Arrays.asList("Guns Arena", "Bunker"), titles(lists.getString("mapDetails", null)));
        assertEquals(Arrays.asList("Modern Guns", "Weapon Pack"), titles(lists.getString("mapDetails2", null)));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mapsGoToBucketsByTitleThenTextThenTheWindow401To619() throws Exception {
        SplashActivity splash = splash();
        JSONArray maps = new JSONArray();
        // Builds 621 maps, j = 0..620. Item 5 has "GUNS" in its title, item 7 has "guns" only in
        // its text, and all the others are plain.
        for (int j = 0; j <= 620; j++) {
            maps.put(new JSONObject().put("id", "i" + j).put("title", j == 5 ? "My GUNS" : "Item" + j)
                    .put("text", j == 7 ? "with guns" : "plain").put("images", new JSONArray())
                    .put("downloads", new JSONArray()));
        }
        SplashActivity.MapsTask task = splash.new MapsTask();
        // Sets response and calls onPostExecute on the test thread, so the bucketing runs without
        // any network fetch.
        task.response = new JSONObject().put("maps", maps).toString();
        task.onPostExecute(task.response);
        // After the maps stage the splash moves to stage 1.
        assertEquals(1, splash.stage);
        // Title matching ignores case: "My GUNS" lands first in gunsMaps, and "with guns" in the
        // text puts Item7 first in otherMaps.
        assertEquals("My GUNS", splash.gunsMaps.get(0).firstText);
        assertEquals("Item7", splash.otherMaps.get(0).firstText);
        // The window is 401..619 inclusive, so 619 - 401 + 1 = 219 entries. Index 218 is Item619,
        // and Item620 falls outside the window.
        assertEquals(219, splash.extraMaps.size());
        assertEquals("Item401", splash.extraMaps.get(0).firstText);
        assertEquals("Item619", splash.extraMaps.get(218).firstText);
    }

    @Test
    public void failedFetchWhileOnlineSaysSoAndRetryResumesAtTheStage() throws Exception {
        SplashActivity splash = splash();
        // A 404 while the network counts as online gives both the request_failed toast and a retry
        // dialog.
        splash.new MapsTask().execute(new String[]{"https://" + AppConfig.serverHost + "/missing.json"});
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(splash.getString(R.string.request_failed), ShadowToast.getTextOfLatestToast());
        // stage 1: maps are done, so the retry fetches mods and links only
        splash.stage = 1;
        // The lists are emptied so that the retry has nothing left over from the maps stage to
        // store.
        splash.gunsMaps = new ArrayList<>();
        splash.otherMaps = new ArrayList<>();
        splash.extraMaps = new ArrayList<>();
        // The positive button retries from the current stage. Starting at stage 1 skips maps, so
        // mapDetails is stored as the empty list "[]" while mapDetails2 is filled from the mods
        // fetch.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(StartApp.class.getName(), nextStarted(splash).getComponent().getClassName());
        android.content.SharedPreferences lists = splash.getSharedPreferences("mapDetails", 0);
        assertEquals("[]", lists.getString("mapDetails", null));
        assertEquals(Arrays.asList("Modern Guns", "Weapon Pack"), titles(lists.getString("mapDetails2", null)));
    }

    @Test
    public void offlineFailureShowsTheDialogWhoseOtherButtonOpensWirelessSettings() throws Exception {
        SplashActivity splash = splash();
        // Marks every network as DISCONNECTED through the shadow so that the splash takes its
        // offline branch.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo network : connectivity.getAllNetworkInfo()) {
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        splash.new ModsTask().execute(new String[]{"https://" + AppConfig.serverHost + "/missing.json"});
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // On the offline branch the dialog appears without a toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button opens the wireless settings and recreates the activity.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // recreate() runs onCreate again, on an instance whose first onCreate stopped at the check
        assertThrows(RuntimeException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        // The wireless settings intent stays recorded even though idling threw during the
        // recreate.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
    }
}
