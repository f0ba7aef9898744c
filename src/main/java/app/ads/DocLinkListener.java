/*
 * Opens a fixed shared-document web address on click, launched from the settings activity. No
 * handler is caught here, so an ActivityNotFoundException propagates from onClick.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.PriteVia.guns.mods.MainSettings;

public class DocLinkListener implements View.OnClickListener {
    public final MainSettings settings;

    public DocLinkListener(MainSettings activity){
        settings = activity;
    }
    @Override
    public void onClick(View view) {
        Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse( "https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?usp=sharing" ) );
        settings.startActivity( browse );
    }
}
