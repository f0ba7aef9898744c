/*
 * Opens the developer's page in a store app on click, and falls back to the Play Store web address
 * when that fails.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.PriteVia.guns.mods.MainSettings;

public class DeveloperPageListener implements View.OnClickListener {
    public final MainSettings settings;

    public DeveloperPageListener(MainSettings activity){
        settings = activity;
    }
    @Override
    public void onClick(View view) {
        try {
            settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Developer")));
        } catch (ActivityNotFoundException anfe) {
            settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=" + "Sample+Developer")));
        }
    }
}
