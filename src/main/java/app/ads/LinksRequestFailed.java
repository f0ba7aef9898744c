package app.ads;

import com.PriteVia.guns.mods.SplashActivity;

/**
 * Posted when the links download fails while online.
 */
public class LinksRequestFailed extends ChainFailure {
    public LinksRequestFailed(SplashActivity.LinksTask task) {
        super(task.activity(), true);
    }
}
