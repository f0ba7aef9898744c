package app.ads;

import com.PriteVia.guns.mods.SplashActivity;

/**
 * Posted when the links download fails while offline.
 */
public class LinksNoConnection extends ChainFailure {
    public LinksNoConnection(SplashActivity.LinksTask task) {
        super(task.activity(), false);
    }
}
