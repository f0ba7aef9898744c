package app.ads;

import com.PriteVia.guns.mods.SplashActivity;

/**
 * Posted when the maps download fails while offline.
 */
public class MapsNoConnection extends ChainFailure {
    public MapsNoConnection(SplashActivity.MapsTask task) {
        super(task.activity(), false);
    }
}
