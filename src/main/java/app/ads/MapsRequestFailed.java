package app.ads;

import com.PriteVia.guns.mods.SplashActivity;

/**
 * Posted when the maps download fails while online.
 */
public class MapsRequestFailed extends ChainFailure {
    public MapsRequestFailed(SplashActivity.MapsTask task) {
        super(task.activity(), true);
    }
}
