package app.ads;

import com.PriteVia.guns.mods.MyApplication;

/**
 * App start-up of the ads package.
 */
public class AppInitializer {
    /**
     * Binds the store of ad ids (d.a.a.a_2.a) to the application, so that it is set before any
     * screen reads or writes it. MyApplication.appContext must be set first.
     */
    public static void initialize() {
        d.a.a.a_2.b(MyApplication.appContext);
    }
}
