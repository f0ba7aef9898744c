/*
 * Each subclass fixes only the online flag and takes the splash activity from its task. run shows
 * a toast and a dialog, so it belongs on the main thread.
 */
package app.ads;

import android.widget.Toast;

import com.PriteVia.guns.mods.R;
import com.PriteVia.guns.mods.SplashActivity;

/**
 * Posted by a splash download task whose request failed. A failure while online also says that
 * the server could not be reached; both show the connection dialog, whose retry resumes at the
 * splash's stage.
 */
public class ChainFailure implements Runnable {
    public final SplashActivity activity;
    public final boolean online;

    public ChainFailure(SplashActivity splash, boolean isOnline) {
        activity = splash;
        online = isOnline;
    }

    @Override
    public void run() {
        // Offline failures skip the toast and go straight to the dialog.
        if (online) {
            Toast.makeText(activity, R.string.request_failed, Toast.LENGTH_SHORT).show();
        }
        // The activity is both the dialog's owner and its argument.
        activity.showConnectionDialog(activity);
    }
}
