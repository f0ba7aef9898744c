package app.ads;

import com.PriteVia.guns.mods.SplashActivity;

/**
 * Posted when the mods download fails while online.
 */
public class ModsRequestFailed extends ChainFailure {
    public ModsRequestFailed(SplashActivity.ModsTask task) {
        super(task.activity(), true);
    }
}
