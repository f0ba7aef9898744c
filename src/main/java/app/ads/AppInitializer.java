/*
 * Start-up hook that points the ad id store's static preferences at the application's "adIds"
 * file; calling it again rebinds the same file.
 */
package app.ads;

import com.PriteVia.guns.mods.MyApplication;

/**
 * App start-up of the ads package.
 */
public class AppInitializer {
    /**
     * Binds the store of ad ids (d.a.a.AdIdStore.prefs) to the application, so that it is set
     * before any screen reads or writes it. MyApplication.appContext must be set first.
     */
    public static void initialize() {
        // The returned instance is dropped; only the side effect on AdIdStore.prefs is wanted.
        d.a.a.AdIdStore.getInstance(MyApplication.appContext);
    }
}
