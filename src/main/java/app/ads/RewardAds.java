/*
 * Static holder for a single rewarded-video flow shared across the app. initialize stores the
 * callback, creates the loader, requests the first ad and installs a listener that forwards
 * reward, failure and close events and reloads when needed. All state lives in static fields, so
 * initialize must run before loadRewardedAd, and a second call replaces the callback. initUnityAds
 * separately starts the Unity Ads SDK.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import c.d.b.b.g.a.ch;
import c.d.b.b.g.a.eo2;
import c.d.b.b.g.a.ho2;
import c.d.b.b.g.a.io2;
import c.d.b.b.g.a.kh;
import c.d.b.b.g.a.lh;
import c.d.b.b.g.a.lo2;
import c.d.b.b.g.a.nh;
import c.d.b.b.g.a.vk2;
import c.d.b.b.g.a.zk2;

import com.unity3d.ads.UnityAds;

import d.a.a.AdIdStore;

public class RewardAds {
    /**
     * Counts consecutive reload attempts made from the listener's m0 hook. It resets to zero on a
     * reward or after the third retry.
     */
    public static int retryCount;
    public static boolean rewardEarned;

    public static RewardCallback callback;
    public static c.d.b.b.a.l rewardedAd;

    public static c.d.b.b.a.c0.b_2 rewardAdLoader;

    public static void initialize(Context context, RewardCallback rewardCallback){
        callback = rewardCallback;
        rewardAdLoader = lo2.d().a(context);
        loadRewardedAd(context);
        c.d.b.b.a.c0.c_2 listener = new c.d.b.b.a.c0.c_2() {
            @Override public void E0() {
                callback.onRewardEarned();
                rewardEarned = true;
                retryCount = 0;
            }
            @Override public void F0(kh item) { callback.onAdFailed(); }
            // Example: starting at 0, three calls reload with counts 1, 2 and 3. The fourth call
            // resets to 0 without loading, so the next call starts the cycle again.
            @Override public void m0(int reason) {
                // retry loading up to three times
                if (retryCount < 3){
                    retryCount++;
                    loadRewardedAd(context);
                } else {
                    retryCount = 0;
                }
            }
            @Override public void t0() {
                // Cleared before notifying, then a new ad is requested so one is ready for the
                // next show.
                rewardEarned = false;
                callback.onAdClosed();
                loadRewardedAd(context);
            }
            @Override public void F() { }
            @Override public void onRewardedVideoCompleted() { }
            @Override public void v0() { }
            @Override public void x0() { }
        };
        nh adImpl = (nh) rewardAdLoader;
        // The listener is stored under the loader's lock and pushed to the remote object only when
        // one exists. A RemoteException is logged, not rethrown.
        synchronized (adImpl.c) {
            adImpl.d.a = listener;
            if (adImpl.a != null) {
                try {
                    adImpl.a.Y(adImpl.d);
                } catch (RemoteException e) {
                    b.w.u.j3("#007 Could not call remote method.", e);
                }
            }
        }
    }

    public static void initUnityAds(Context context){
        UnityAds.initialize((Activity)context, "YOUR_UNITY_GAME_ID",false);
    }

    public static void loadRewardedAd(Context context){
        String adUnitId = AdIdStore.getInstance(context).get("myReward", "ca-app-pub-3940256099942544/5224354917");
        ho2 requestBuilder = new ho2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        eo2 request = new eo2(requestBuilder);
        // Requires initialize to have set rewardAdLoader. If its remote object is null, no request
        // is sent and the method returns silently.
        nh adImpl = (nh) rewardAdLoader;
        synchronized (adImpl.c) {
            if (adImpl.a != null) {
                try {
                    ch remoteAd = adImpl.a;
                    vk2 requestParcel = zk2.a(adImpl.b, request);
                    remoteAd.P5(new lh(requestParcel, adUnitId));
                } catch (RemoteException e) {
                    b.w.u.j3("#007 Could not call remote method.", e);
                }
            }
        }
    }

    public static void showRewardedAd(){
        if (rewardedAd.a()){
            rewardedAd.f();
        } else {
            io2 adManager = rewardedAd.a;
            boolean loading = false;
            try {
                if (adManager.e != null) {
                    loading = adManager.e.z();
                }
            } catch (RemoteException e) {
                b.w.u.j3("#007 Could not call remote method.", e);
            }
            if (!loading){
                rewardedAd.b(new c.d.b.b.a.e_2(new c.d.b.b.a.e_2.a_2()));
            }
        }
    }

    public interface RewardCallback{
        void onRewardEarned();
        void onAdClosed();
        void onAdFailed();
    }
}
