package app.ads;

import com.PriteVia.guns.mods.SplashActivity;

/**
 * Posted when the mods download fails while offline.
 */
public class ModsNoConnection extends ChainFailure {
    public ModsNoConnection(SplashActivity.ModsTask task) {
        super(task.activity(), false);
    }
}
