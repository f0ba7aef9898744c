/*
 * Main screen that sets up ad banners, two tabs of mod lists, a daily notification alarm and a
 * list of app links from the launching intent. When appLiveValue is true, a Facebook banner and a
 * second banner view are both requested, each into its own container. checkAdsReady and
 * showAvailableBanner then keep the first loaded banner visible. Both tabs are ModListFragment
 * pages told apart by a "name" argument. Setting the static needsRefresh flag makes the next
 * onResume rebuild them.
 */
package com.PriteVia.guns.mods;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ads.AppLink;
import app.ads.InterstitialAdCallback;
import app.ads.InterstitialLoadCallback;
import app.ads.ModListFragment;
import c.d.b.b.a.e_2;
import c.d.b.b.a.f_2;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MainStart extends AppCompatActivity {

    public e_2 adRequest;
    public c.d.b.b.a.h_2 adView;
    public LinearLayout bannerContainer;

    public LinearLayout faceBannerContainer;
    public AdView faceBannerView;
    /**
     * bannerShown and faceBannerShown record which container was made visible first; once either
     * is true, showAvailableBanner does not switch to the other.
     */
    public boolean bannerShown = false;
    public boolean faceBannerShown = false;
    public boolean faceBannerEnabled = false;
    public boolean bannerEnabled = false;
    /**
     * Static, so it outlives this activity. onCreate replaces it only when the intent carries an
     * args bundle; otherwise the earlier value, or null, remains.
     */
    public static ArrayList<AppLink> appLinksForAds;

    public e_2 secondAdRequest;

    /**
     * Static and read in onResume; setting it true causes one refreshTabs on the next resume.
     */
    public static boolean needsRefresh = false;

    /**
     * Set by the two banner callbacks before they call checkAdsReady.
     */
    public boolean googleAdLoaded, facebookAdLoaded;

    /**
     * A loaded banner becomes enabled; showAvailableBanner then shows the first one enabled.
     */
    public void checkAdsReady() {
        // Example: if only the Facebook banner has loaded, faceBannerEnabled is true and
        // bannerEnabled is false, so the Facebook container is the one shown.
        faceBannerEnabled = facebookAdLoaded;
        bannerEnabled = googleAdLoaded;
        showAvailableBanner();
    }

    @Override
    public void onBackPressed() {
        AdHelper.release();
        // Back opens StartApp explicitly and then finishes, instead of relying on the back stack.
        startActivity(new Intent(getApplicationContext(), StartApp.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        bannerContainer = findViewById(R.id.bannerContainer);
        faceBannerContainer = findViewById(R.id.faceBannerManager);

        // Without the live flag, no banner views are created; only the startAppBanner view is made
        // visible.
        if (MyApplication.prefs.getBoolean("appLiveValue", false)) {
            faceBannerView = new AdView(this,
                    d.a.a.AdIdStore.getInstance(this).get("bannerFANId",
                            "VID_HD_16_9_46S_APP_INSTALL"), AdSize.BANNER_HEIGHT_50);

            // The view is added to its container before loading; showAvailableBanner later decides
            // whether that container stays visible.
            faceBannerContainer.addView(faceBannerView);

            AdView.AdViewLoadConfig loadAdConfig =
                    faceBannerView.buildLoadAdConfig().withAdListener(new InterstitialAdCallback(this)).build();

            faceBannerView.loadAd(loadAdConfig);

            adView = new c.d.b.b.a.h_2(this);
            adView.setAdSize(f_2.l);
            adView.setAdUnitId(d.a.a.AdIdStore.getInstance(this).get("mainBannerId",
                    "ca-app-pub-3940256099942544/6300978111"));

            adRequest = new e_2(new e_2.a_2());
            adView.a(adRequest);
            bannerContainer.addView(adView);

            InterstitialLoadCallback adListener = new InterstitialLoadCallback(this);

            adView.setAdListener(adListener);

        } else {
            findViewById(R.id.startAppBanner).setVisibility(View.VISIBLE);

        }
        /*
        create view pager
         */
        ViewPager pager = findViewById(R.id.viewpager);

        /*
        create mods tab
         */
        Fragment modFragment = new ModListFragment();

        Bundle modArgs = new Bundle();
        // The name argument is all that tells the two ModListFragment tabs apart: mapDetails2
        // here, favorite below.
        modArgs.putString("name", "mapDetails2");
        modFragment.setArguments(modArgs);

        /*
        create favorite tab
         */
        Fragment favFragment = new ModListFragment();

        Bundle favArgs = new Bundle();
        favArgs.putString("name", "favorite");
        favFragment.setArguments(favArgs);

        ModTabsAdapter pagAdapter = new ModTabsAdapter(getSupportFragmentManager());

        String modTabName = getString(R.string.tab_name_mods);

        // Fragments and titles are appended in pairs, and getPageTitle(position) reads titleList by
        // the same index, so both lists must stay aligned and in tab order.
        pagAdapter.fragmentList.add(modFragment);
        pagAdapter.titleList.add(modTabName);

        String favTabName = getString(R.string.tab_name_favorite);

        pagAdapter.fragmentList.add(favFragment);
        pagAdapter.titleList.add(favTabName);

        pager.setAdapter(pagAdapter);

        TabLayout tabs = findViewById(R.id.tabs);

        // TabLayout takes its tab labels from the adapter's getPageTitle, so both titles are added
        // before this call.
        tabs.setupWithViewPager(pager);

        Toolbar toolbar = findViewById(R.id.toolbar);

        // Install the toolbar as the support action bar
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        String title = getResources().getString(R.string.ugyuzez);
        String description_Line = getResources().getString(R.string.kjhzezjlhr);

        // The strings are written to the myNotify file on every launch, under title_notify and
        // description_notify; apply writes them asynchronously.
        SharedPreferences sharedPrefNotify = getSharedPreferences("myNotify", MODE_PRIVATE);
        SharedPreferences.Editor editorNotify = sharedPrefNotify.edit();
        editorNotify.putString("title_notify", title);
        editorNotify.putString("description_notify", description_Line);
        editorNotify.apply();

        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.set(Calendar.HOUR_OF_DAY, 19);
        cal1.set(Calendar.MINUTE, 0);
        cal1.set(Calendar.SECOND, 0);
        // Picks the next 19:00:00. Example: launched at 20:15, the first alarm is tomorrow at
        // 19:00; launched at 08:30, it is today at 19:00.
        if (cal2.after(cal1)) {
            cal1.add(Calendar.DATE, 1);
        }
        // cal.HOUR_OF_DAY: 24 hours format
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time. FLAG_CANCEL_CURRENT replaces the
        // earlier PendingIntent, so repeated launches keep one daily alarm rather than adding
        // more.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, cal1.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                PendingIntent.getBroadcast(this, 0, new Intent(this, GunNotify.class), PendingIntent.FLAG_CANCEL_CURRENT));

        // The list is read only when the caller put a bundle under "args" holding the
        // appLinksForAds key.
        Bundle args = getIntent().getBundleExtra("args");
        if (args != null) {
            appLinksForAds = args.getParcelableArrayList("appLinksForAds");
        }
    }

    public static class ModTabsAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragmentList = new ArrayList<>();
        public final List<String> titleList = new ArrayList<>();

        public ModTabsAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            // The page count follows fragmentList, so onCreate fills both lists before setAdapter.
            return fragmentList.size();
        }

        /**
         * Both tabs are ModListFragment, so every page here is rebuilt on refresh. The
         * POSITION_UNCHANGED path only applies to other fragment types.
         */
        @Override
        public int getItemPosition(Object object) {
            if (object instanceof ModListFragment) {
                // the page is recreated when the data changes
                return PagerAdapter.POSITION_NONE;
            }

            // the page keeps its position
            return PagerAdapter.POSITION_UNCHANGED;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Throws IndexOutOfBoundsException if titleList is shorter than fragmentList at this
            // position.
            return titleList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            // Only request code 200 is handled, and only the first grant result is checked. The
            // length check skips the empty arrays delivered when the request is interrupted.
            if (requestCode == 200 && permissions.length != 0) {

                boolean STORAGE = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                if (!STORAGE) {
                    Toast.makeText(MainStart.this, getString(R.string.uygzerzerzrzzre), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Resources.NotFoundException ignored) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (needsRefresh) {
            // Cleared before refreshing, so one request leads to exactly one rebuild.
            needsRefresh = false;

            refreshTabs();
        }
    }

    public void showAvailableBanner() {
        // Example: if the Facebook banner loads first, faceBannerShown becomes true, and a later
        // load of the other banner fails both tests. In the reverse order, the second branch runs
        // again and just reapplies the same visibility.
        if (faceBannerEnabled && !bannerShown) {
            faceBannerContainer.setVisibility(View.VISIBLE);
            bannerContainer.setVisibility(View.GONE);
            faceBannerShown = true;

        } else if (bannerEnabled && !faceBannerShown) {
            bannerContainer.setVisibility(View.VISIBLE);
            faceBannerContainer.setVisibility(View.GONE);
            bannerShown = true;

        }
    }

    public void refreshTabs() {
        ViewPager view = findViewById(R.id.viewpager);

        // notifyDataSetChanged makes the pager ask getItemPosition for each page. getAdapter is
        // non-null only after onCreate's setAdapter.
        view.getAdapter().notifyDataSetChanged();
    }
}
