/*
 * Shows a full-screen pulsing splash while it prepares ads and downloads the app's content lists,
 * then hands off to StartApp. onCreate sends an async request for ad-unit IDs, starts the
 * analytics, push and ad SDKs, checks that a decrypted constant equals the package name, and
 * starts MapsTask if a network is connected. MapsTask, ModsTask and LinksTask run strictly in that
 * order: each one's onPostExecute fills the shared lists, advances stage and starts the next. Only
 * the last calls openMainScreen, which merges the lists, saves them to preferences and finishes
 * the splash. When no network is connected, showConnectionDialog uses stage to retry the step that
 * has not yet succeeded.
 */
package com.PriteVia.guns.mods;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppConfig;
import app.ads.AppLink;
import app.ads.InterstitialListener;
import app.ads.JSONParser;
import app.ads.LinksNoConnection;
import app.ads.LinksRequestFailed;
import app.ads.MapsNoConnection;
import app.ads.MapsRequestFailed;
import app.ads.ModsNoConnection;
import app.ads.ModsRequestFailed;
import app.ads.RewardAds;
import app.ads.ParcelableRecord;
import app.ads.SplashCallback;
import c.d.b.b.a.l;
import c.g.e2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.facebook.ads.AudienceNetworkAds;
import com.google.gson.Gson;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import g.a.d.c_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class SplashActivity extends AppCompatActivity {
    /**
     * Each list is filled by one task's onPostExecute and read by openMainScreen. After
     * openMainScreen, gunsMaps and gunsMods also hold the other and extra entries appended to
     * them.
     */
    public ArrayList<ParcelableRecord> gunsMaps,gunsMods, otherMaps, otherMods, extraMaps, extraMods;
    public ArrayList<AppLink> appLinks;
    /**
     * Progress marker: 0 until maps are parsed, 1 after maps, 2 after mods, 3 after links. The
     * connection dialog's retry button reads it to decide which download to start again.
     */
    public int stage=0;
    /**
     * Holds the last element that applyAdConfig read from the mGunM array.
     */
    public JSONObject lastJsonObject;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        BasicNetwork network = new BasicNetwork(new HurlStack());
        // The queue's disk cache is a volley folder under the app cache directory.
        File file = new File(getCacheDir(), "volley");
        RequestQueue queue = new RequestQueue(new DiskBasedCache(file), network);
        // Stop any running dispatchers, then start the cache and network dispatchers
        queue.start();
        // The reply is handled asynchronously, so everything below runs before
        // applyAdConfig. On failure the only effect is a toast, and the IDs saved on an earlier
        // launch stay in use.
        Request<String> request = new StringRequest(Request.Method.GET, AppConfig.adConfigUrl, this::applyAdConfig,
                error -> Toast.makeText(SplashActivity.this, "Please Check You Internet Connection!", Toast.LENGTH_SHORT).show());
        // Add the request to the queue
        queue.add(request);
        PulsatorLayout pulsator = findViewById(R.id.pulsator);
        pulsator.start();
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        // Sticky immersive mode keeps the status and navigation bars hidden, so the bars return
        // only briefly after a swipe.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        Application application = getApplication();
        // Start App Center analytics and crash reporting
        AppCenter.start(application, "YOUR_APPCENTER_APP_SECRET", Analytics.class, Crashes.class);
        // Initialize OneSignal
        e2.g_2 s = e2.I(this);
        // The new settings object is filled here and only then stored in e2.L, replacing the
        // previous one.
        e2.s displayOption = e2.s.Notification;
        s.i = false;
        s.j = displayOption;
        s.g = true;
        e2.g_2 current = e2.L;
        // When the current e2.L has i set, its j value is carried into the new object before the
        // replacement.
        if (current.i) {
            s.j = current.j;
        }
        e2.L = s;
        // The context is read from s.a and s.a is then cleared, so the context is used only within
        // the try below.
        Context context = s.a;
        s.a = null;
        try {
            // Missing meta-data or keys end up in the catch, so a failed init is only logged.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // A value longer than 4 characters loses its first 4, so "abcd12345" is passed as
            // "12345". A null value, or one of 4 characters or fewer, is passed unchanged.
            String projectNumber = metaData.getString("onesignal_google_project_number");
            e2.v(context, projectNumber != null && projectNumber.length() > 4 ? projectNumber.substring(4) : projectNumber,
                    metaData.getString("onesignal_app_id"), e2.L.b, e2.L.c_4);
        } catch (Throwable t2) {
            t2.printStackTrace();
        }

        g.a.g.a.a_2 encryptor = new g.a.g.a.a_2();
        g.a.c.a.a_2 pbeEncryptor = encryptor.a.e;
        // The password array is replaced under the object's lock. If the object already holds an
        // array, that array goes to a_2.a before the new one is stored. When flag o is set,
        // g.a.d.a_2 is thrown and the password is left as it was.
        synchronized (pbeEncryptor) {
            g.a.a.a_2.c("jshfGKKBzejeiohfhj", "Password cannot be set empty");
            if (pbeEncryptor.o) {
                throw new g.a.d.a_2();
            }
            if (pbeEncryptor.d != null) {
                g.a.c.a.a_2.a(pbeEncryptor.d);
            }
            pbeEncryptor.d = "jshfGKKBzejeiohfhj".toCharArray();
            pbeEncryptor.j = true;
        }

        // verify
        g.a.c.a.b_2 stringEncryptor = encryptor.a;
        if (!stringEncryptor.e.o) {
            synchronized (stringEncryptor) {
                // The flag is read again after taking the lock, so a thread that waited for the
                // lock skips the setup if the flag was set in the meantime.
                if (!stringEncryptor.e.o) {
                    g.a.c.a.c.b_2 config = stringEncryptor.a;
                    if (config != null) {
                        String outputType = config.c();
                        // The config's output type replaces b only when d is false and the config
                        // returns a non-null type. Otherwise b keeps its value.
                        stringEncryptor.b = stringEncryptor.d || outputType == null ? stringEncryptor.b : outputType;
                    }

                    stringEncryptor.c = "base64".equalsIgnoreCase(stringEncryptor.b);
                    stringEncryptor.e.c();
                }
            }
        }

        String decrypted;
        try {
            byte[] encryptedBytes;

            // The flag set earlier, true only when b equals "base64" ignoring case, decides which
            // routine turns the constant into bytes. The result then goes to e.b and is read back
            // as UTF-8.
            if (stringEncryptor.c) {
                byte[] asciiBytes = "g2qWyp+cvxcKPWaxsCH62JK2UXU18YQOKb1Irjg+n1E=".getBytes("US-ASCII");
                encryptedBytes = stringEncryptor.f.a(asciiBytes);
            } else {
                encryptedBytes = g.a.a.a_2.a("g2qWyp+cvxcKPWaxsCH62JK2UXU18YQOKb1Irjg+n1E=");
            }

            byte[] decryptedBytes = stringEncryptor.e.b(encryptedBytes);
            decrypted = new String(decryptedBytes, "UTF-8");
        } catch (g.a.d.b_2 bVar) {
            throw bVar;
        } catch (c_2 e) {
            throw e;
        } catch (Exception e2) {
            throw new c_2();
        }

        // On a mismatch, throw null raises a NullPointerException, so onCreate stops and no SDK
        // setup or download below runs.
        if (!decrypted.equals(getPackageName())) {
            throw null;
        }
        // This flag is the value saved by an earlier launch. Volley delivers applyAdConfig on the
        // main thread only after onCreate returns, so this launch's reply cannot affect it yet.
        // The default is false, so a first launch always takes the else branch.
        if (MyApplication.prefs.getBoolean("appLiveValue", false)) {
            AudienceNetworkAds.initialize(this);
            RewardAds.rewardedAd = new l(this);
            // The ID comes from storage, which may still hold a previous launch's value because
            // the ad-config request is not answered yet. The given ID is used only when nothing
            // is stored.
            RewardAds.rewardedAd.d(d.a.a.AdIdStore.getInstance(this).get("mainInterId", "ca-app-pub-3940256099942544/1033173712"));
            // The same rewarded-ad object receives a request built from a new e_2.a_2 builder and
            // then an InterstitialListener.
            l interstitial = RewardAds.rewardedAd;
            c.d.b.b.a.e_2.a_2 requestBuilder = new c.d.b.b.a.e_2.a_2();
            interstitial.b(new c.d.b.b.a.e_2(requestBuilder));
            RewardAds.rewardedAd.c(new InterstitialListener());
            RewardAds.initialize(this, new SplashCallback(this));
        } else {
            // When the flag is false, Unity Ads and StartApp are started instead, with StartApp's
            // own splash and automatic interstitials turned off.
            RewardAds.initUnityAds(this);
            StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
            StartAppAd.disableSplash();
            StartAppAd.disableAutoInterstitial();
        }
        // The return keeps the dialog from appearing when online. When offline the dialog opens
        // with stage 0, so its retry button starts MapsTask.
        if (isOnline()) {
            new MapsTask().execute(new String[]{"https://" + AppConfig.serverHost + "/maps.json"});
            return;
        }
        showConnectionDialog(this);

    }

    /**
     * Returns true as soon as any network reports CONNECTED. A missing service, a null array or no
     * connected entry gives false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            if (netInfo != null) {
                for (NetworkInfo ni : netInfo) {
                    if (ni.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    /**
     * Called by Volley on the main thread with the reply body. A null body, or a body without an
     * mGunM array, changes nothing.
     */
    public void applyAdConfig(String response) {
        if (response != null) {
            try {
                JSONObject string_data = new JSONObject(response);
                JSONArray jsonArray = string_data.getJSONArray("mGunM");
                boolean admobOn = false;
                String myappID = "", myBanner = "", myNative = "", myInter = "", myReward = "", myFANBanner = "", myFANInter = "", myFANNative = "";
                // Every element overwrites all eight stored IDs and appLiveValue, so with several
                // elements the last one wins. An empty array stores nothing.
                for (int i = 0; i < jsonArray.length(); i++) {
                    lastJsonObject = jsonArray.getJSONObject(i);
                    // A missing key stops reading this element. The fields not yet read keep the
                    // previous element's values, or are empty in the first and take the fallback.
                    try {
                        admobOn = lastJsonObject.getBoolean("isAdmobOn");
                        myappID = lastJsonObject.getString("myappID");
                        myBanner = lastJsonObject.getString("myBanner");
                        myInter = lastJsonObject.getString("myInter");
                        myNative= lastJsonObject.getString("myNative");
                        myReward= lastJsonObject.getString("myReward");
                        myFANBanner = lastJsonObject.getString("myFANBanner");
                        myFANInter = lastJsonObject.getString("myFANInter");
                        myFANNative= lastJsonObject.getString("myFANNative");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Empty values are replaced by fixed fallback IDs before storing. For example,
                    // an element with "myBanner": "" stores the fallback banner ID under
                    // mainBannerId.
                    if (myFANBanner.equals("")) myFANBanner = "VID_HD_16_9_46S_APP_INSTALL";
                    if (myFANInter.equals("")) myFANInter = "VID_HD_16_9_46S_APP_INSTALL";
                    if (myFANNative.equals("")) myFANNative = "VID_HD_16_9_46S_APP_INSTALL";

                    if (myBanner.equals("")) myBanner = "ca-app-pub-3940256099942544/6300978111";
                    if (myInter.equals("")) myInter = "ca-app-pub-3940256099942544/1033173712";
                    if (myNative.equals("")) myNative= "ca-app-pub-3940256099942544/2247696110";
                    if (myReward.equals("")) myReward = "ca-app-pub-3940256099942544/5224354917";
                    if (myappID.equals("")) myappID = "ca-app-pub-3940256099942544~3347511713";

                    // The stored keys differ from the JSON keys, for example myInter is saved as
                    // mainInterId. That is the key onCreate reads on the next launch.
                    d.a.a.AdIdStore.getInstance(this).put("mainBannerId", myBanner);
                    d.a.a.AdIdStore.getInstance(this).put("mainInterId", myInter);
                    d.a.a.AdIdStore.getInstance(this).put("myNative", myNative);
                    d.a.a.AdIdStore.getInstance(this).put("myReward", myReward);
                    d.a.a.AdIdStore.getInstance(this).put("mainAppId", myappID);
                    d.a.a.AdIdStore.getInstance(this).put("bannerFANId", myFANBanner);
                    d.a.a.AdIdStore.getInstance(this).put("interFANId", myFANInter);
                    d.a.a.AdIdStore.getInstance(this).put("FANNative", myFANNative);

                    d.a.a.AdIdStore.getInstance(this);
                    // apply writes asynchronously. The value takes effect on the next launch, when
                    // onCreate checks appLiveValue.
                    MyApplication.prefs.edit().putBoolean("appLiveValue", admobOn).apply();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The dialog cannot be dismissed with back or an outside touch, so the user must either retry
     * or open settings.
     */
    public void showConnectionDialog(final Activity activity) {
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(getString(R.string.jzerjhzerz))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.uygzersdfkjh), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Retries only the step that has not yet succeeded, based on stage. At
                        // stage 3 the button does nothing, because LinksTask has already opened
                        // the main screen.
                        if (stage==0) new MapsTask().execute(new String[]{"https://" + AppConfig.serverHost + "/maps.json"});
                        else if (stage==1) new ModsTask().execute(new String[]{"https://" + AppConfig.serverHost + "/mods.json"});
                        else if (stage==2) new LinksTask().execute(new String[]{AppConfig.appLinksUrl});
                    }
                })
                .setNegativeButton(getString(R.string.uygzer), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // recreate builds a new activity instance, so onCreate runs again from the
                        // start with stage back at 0 and every request repeated.
                        startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                        recreate();
                    }
                }).create();
        // If the dialog is cancelled while still offline, it is shown again.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                boolean online = isOnline();
                if (!online)
                    dialog.show();
            }
        });
        dialog.show();
    }
    /**
     * Must run only after MapsTask and ModsTask have succeeded, because their onPostExecute
     * creates the lists read here. Otherwise a NullPointerException follows.
     */
    public static void openMainScreen(SplashActivity activity) {
        Intent intent = new Intent(activity, StartApp.class);
        Bundle mBundle = new Bundle();
        // Appends in order guns, other, extra. For example, 3 guns maps, 2 other and 1 extra leave
        // gunsMaps with 6 entries in that order.
        activity.gunsMaps.addAll(activity.otherMaps);
        activity.gunsMaps.addAll(activity.extraMaps);
        activity.gunsMods.addAll(activity.otherMods);
        activity.gunsMods.addAll(activity.extraMods);
        String mapDetails = new Gson().toJson(activity.gunsMaps);
        // Maps are saved as JSON under mapDetails and mods under mapDetails2, both in the
        // preferences file named mapDetails.
        activity.getSharedPreferences("mapDetails", Context.MODE_PRIVATE).edit().putString("mapDetails", mapDetails).putString("mapDetails2", new Gson().toJson(activity.gunsMods)).apply();
        // appLinks travels inside a Bundle under the extra key args. It is null if LinksTask
        // failed to parse before creating the list.
        mBundle.putParcelableArrayList("appLinksForAds", activity.appLinks);
        intent.putExtra("args", mBundle);
        activity.startActivity(intent);
        // finish removes the splash, so back from StartApp does not return to it.
        activity.finish();
    }
    /**
     * First link of the download chain. It fetches maps.json and, on success, starts ModsTask.
     */
    public class MapsTask extends AsyncTask {
        public String response=null;
        /**
         * Gives the failure runnables, which receive the task, a way to reach the enclosing
         * activity.
         */
        public SplashActivity activity() { return SplashActivity.this; }
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] params) {
            // The cast works because every caller passes a new String[] as the varargs array. Any
            // other argument type throws ClassCastException.
            String urlString = ((String[])params)[0];
            JSONParser jParser = new JSONParser();
            HashMap<String, String> map = new HashMap<>();
            JSONObject json = jParser.makeHttpRequest(urlString, "GET", map);

            // The three outcomes are a parsed reply, failure while a network is connected, and
            // failure with none. The two failure cases post different runnables to the UI thread
            // and leave response null.
            if (json != null) {
                response = json.toString();
            } else if (isOnline()) {
                runOnUiThread(new MapsRequestFailed(this));
            } else {
                runOnUiThread(new MapsNoConnection(this));
            }
            return response;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onPostExecute(Object arg0){
            // A null response means a failure runnable was already posted. Nothing more happens
            // here, so the chain stops until a retry.
            if(response != null) {
                try {
                    // stage is set before parsing. If parsing throws, a retry from the dialog
                    // therefore starts ModsTask rather than MapsTask.
                    stage = 1;
                    gunsMaps = new ArrayList<>();
                    otherMaps = new ArrayList<>();
                    extraMaps = new ArrayList<>();

                    JSONArray juegos = new JSONObject(response).getJSONArray("maps");
                    for(int j=0;j<juegos.length();j++){
                        ArrayList<String> imagenes = new ArrayList<>();
                        JSONObject juego = juegos.getJSONObject(j);

                        JSONArray images = juego.getJSONArray("images");
                        for(int k=0; k < images.length();k++){
                            imagenes.add(images.getJSONObject(k).getString("url"));
                        }

                        String id = juego.getString("id");
                        String titulo = juego.getString("title");

                        JSONArray downloads = juego.getJSONArray("downloads");
                        // One URL per download entry, in the same order as the downloads array.
                        String[] URLs = new String[downloads.length()];
                        for(int s=0; s < downloads.length();s++){
                            URLs[s]= downloads.getJSONObject(s).getString("url");
                        }

                        String contenido = juego.getString("text");
                        // The "ABCDYIGHREW" terms are uppercase and are compared with a lowercased
                        // string, so only "guns" decides here. A title containing "guns" goes to
                        // gunsMaps. Otherwise an entry whose text contains "guns" goes to
                        // otherMaps, and a remaining entry goes to extraMaps only when its index
                        // lies in 401..619.
                        if(titulo.toLowerCase().contains("guns") || titulo.toLowerCase().contains("ABCDYIGHREW") || titulo.toLowerCase().contains("ABCDYIGHREW") || titulo.toLowerCase().contains("ABCDYIGHREW")) {
                            ParcelableRecord r = new ParcelableRecord(imagenes,titulo,contenido,URLs,id);
                            gunsMaps.add(r);
                        } else if (!titulo.toLowerCase().contains("ABCDYIGHREW")) {
                            if ((contenido.toLowerCase().contains("guns") || contenido.toLowerCase().contains("ABCDYIGHREW") || contenido.toLowerCase().contains("ABCDYIGHREW") || contenido.toLowerCase().contains("ABCDYIGHREW") || contenido.toLowerCase().contains("ABCDYIGHREW")) && !(titulo.toLowerCase().contains("guns") ||  titulo.toLowerCase().contains("ABCDYIGHREW") || titulo.toLowerCase().contains("ABCDYIGHREW") || titulo.toLowerCase().contains("ABCDYIGHREW") || titulo.toLowerCase().contains("ABCDYIGHREW"))) {
                                ParcelableRecord r = new ParcelableRecord(imagenes,titulo,contenido,URLs,id);
                                otherMaps.add(r);
                            } else if(j>400 && j<620) {
                                ParcelableRecord r = new ParcelableRecord(imagenes,titulo,contenido,URLs,id);
                                extraMaps.add(r);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String url = "https://" + AppConfig.serverHost + "/mods.json";
                new ModsTask().execute(new String[]{url});
            }
        }
    }
    /**
     * Second link of the chain. It fetches mods.json, fills the mod lists and, on success, starts
     * LinksTask.
     */
    public class ModsTask extends AsyncTask {
        public String response=null;
        public SplashActivity activity() { return SplashActivity.this; }
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] params) {
            String urlString = ((String[])params)[0];
            JSONParser jParser = new JSONParser();
            HashMap<String, String> map = new HashMap<>();
            JSONObject json = jParser.makeHttpRequest(urlString, "GET", map);

            if (json != null) {
                response = json.toString();
            } else if (isOnline()) {
                runOnUiThread(new ModsRequestFailed(this));
            } else {
                runOnUiThread(new ModsNoConnection(this));
            }
            return response;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onPostExecute(Object arg0){
            if(response != null) {
                try {
                    // Set before parsing, so after a parse failure a dialog retry starts
                    // LinksTask.
                    stage = 2;
                    gunsMods = new ArrayList<>();
                    otherMods = new ArrayList<>();
                    extraMods = new ArrayList<>();

                    // Mods are read from the "maps" key of mods.json, the same key MapsTask uses.
                    JSONArray juegos = new JSONObject(response).getJSONArray("maps");
                    for(int j=0;j<juegos.length();j++){
                        ArrayList<String> imagenes = new ArrayList<>();
                        JSONObject juego = juegos.getJSONObject(j);

                        JSONArray images = juego.getJSONArray("images");
                        for(int k=0; k < images.length();k++){
                            imagenes.add(images.getJSONObject(k).getString("url"));
                        }

                        String id = juego.getString("id");
                        String titulo = juego.getString("title");

                        JSONArray downloads = juego.getJSONArray("downloads");
                        String[] URLs = new String[downloads.length()];
                        for(int s=0; s < downloads.length();s++){
                            URLs[s]= downloads.getJSONObject(s).getString("url");
                        }

                        String contenido = juego.getString("text");
                        // Same routing as MapsTask: "guns" in the title goes to gunsMods, "guns"
                        // in the text to otherMods, and indices 401..619 to extraMods.
                        if (titulo.toLowerCase().contains("guns".toLowerCase())) {
                            ParcelableRecord r = new ParcelableRecord(imagenes,titulo,contenido,URLs,id);
                            gunsMods.add(r);
                        } else if (!titulo.toLowerCase().contains("ABCDYIGHREW".toLowerCase())) {
                            if ((contenido.toLowerCase().contains("guns") || contenido.toLowerCase().contains("ABCDYIGHREW") || contenido.toLowerCase().contains("ABCDYIGHREW") || contenido.toLowerCase().contains("ABCDYIGHREW")) && !(titulo.toLowerCase().contains("guns") ||  titulo.toLowerCase().contains("ABCDYIGHREW") || titulo.toLowerCase().contains("ABCDYIGHREW") || titulo.toLowerCase().contains("ABCDYIGHREW"))) {
                                ParcelableRecord r = new ParcelableRecord(imagenes,titulo,contenido,URLs,id);
                                otherMods.add(r);
                            } else if(j>400 && j<620) {
                                ParcelableRecord r = new ParcelableRecord(imagenes,titulo,contenido,URLs,id);
                                extraMods.add(r);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Like MapsTask, a parse error still moves on to the next download.
                String url = AppConfig.appLinksUrl;
                new LinksTask().execute(new String[]{url});
            }
        }
    }
    /**
     * Last link of the chain. It fetches the app-links list and then opens the main screen.
     */
    public class LinksTask extends AsyncTask {
        public String response=null;
        public SplashActivity activity() { return SplashActivity.this; }
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] params) {
            String urlString = ((String[])params)[0];
            JSONParser jParser = new JSONParser();
            HashMap<String, String> map = new HashMap<>();
            JSONObject json = jParser.makeHttpRequest(urlString, "GET", map);

            if (json != null) {
                response = json.toString();
            } else if (isOnline()) {
                runOnUiThread(new LinksRequestFailed(this));
            } else {
                runOnUiThread(new LinksNoConnection(this));
            }
            return response;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onPostExecute(Object arg0){
            // Reads the value returned by doInBackground, which is the same string stored in
            // response.
            String resp = (String)arg0;
            if(resp != null) {
                JSONObject json = null;
                try {
                    // Stage 3 has no branch in the retry dialog, since this step ends the chain.
                    stage = 3;
                    json = new JSONObject(resp);
                    JSONArray juegos = json.getJSONArray("links");
                    appLinks = new ArrayList<>();

                    for(int j=0;j<juegos.length();j++){
                        JSONObject juego = juegos.getJSONObject(j);
                        String pkg = juego.getString("package");
                        String titulo = juego.getString("text");
                        String link = juego.getString("link");

                        // Links to this app's own package, compared ignoring case, are left out of
                        // the list.
                        if (!pkg.equalsIgnoreCase(getPackageName())) {
                            AppLink r = new AppLink(pkg, titulo, link);
                            appLinks.add(r);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                }
                // The main screen opens even if parsing failed, carrying whatever appLinks holds
                // at that point: null, partial or complete.
                openMainScreen(SplashActivity.this);
            }
        }
    }

}
