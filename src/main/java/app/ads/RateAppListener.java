/*
 * Opens this app's own Play Store details page on click, building the URL from the running package
 * name. If no app can handle the link, the ActivityNotFoundException reaches the caller.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.PriteVia.guns.mods.MainSettings;

public class RateAppListener implements View.OnClickListener {
    public final MainSettings settings;

    public RateAppListener(MainSettings activity){
        settings = activity;
    }
    @Override
    public void onClick(View view) {
        final String appPackageName = settings.getPackageName();
        Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName));
        settings.startActivity(browse);
    }
}
