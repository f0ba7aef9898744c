/*
 * Renders a loaded Facebook native ad into the settings screen. On load it inflates a layout into
 * the native ad container, attaches the ad-choices view, fills the text views from
 * settings.nativeAd, registers the clickable views, then hides the status text. It reads and
 * writes fields owned by MainSettings (nativeAd, nativeAdLayout, adContainer), so nativeAd must be
 * set before loading starts. The error callback does nothing, which leaves the status view
 * visible.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.PriteVia.guns.mods.MainSettings;
import com.PriteVia.guns.mods.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public class NativeAdLoadListener implements NativeAdListener {
    public final MainSettings settings;
    public final TextView statusView;

    public NativeAdLoadListener(MainSettings activity, TextView status) {
        settings = activity;
        statusView = status;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Detaches any views registered by an earlier load before the new layout is bound.
        settings.nativeAd.unregisterView();
        settings.nativeAdLayout = settings.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(settings.getApplicationContext());
        settings.adContainer = (LinearLayout)inflater.inflate(R.layout.fbnative_adblack, settings.nativeAdLayout, false);
        // Inflating with false keeps the view unattached, so this addView is the only place it
        // joins the container.
        settings.nativeAdLayout.addView(settings.adContainer);

        LinearLayout adChoicesContainer = settings.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(settings.getApplicationContext(), settings.nativeAd, settings.nativeAdLayout);
        // Clearing first keeps repeated loads from stacking several options views.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView adTitle = settings.adContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = settings.adContainer.findViewById(R.id.native_ad_media);
        TextView adSocialContext = settings.adContainer.findViewById(R.id.native_ad_social_context);
        TextView adBody = settings.adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = settings.adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = settings.adContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        adTitle.setText(settings.nativeAd.getAdvertiserName());
        adBody.setText(settings.nativeAd.getAdBodyText());
        adSocialContext.setText(settings.nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(settings.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(settings.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(settings.nativeAd.getSponsoredTranslation());

        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(adTitle);
        clickableViews.add(nativeAdCallToAction);

        // Only the title and button respond to clicks, and the media view shows the creative.
        settings.nativeAd.registerViewForInteraction(
                settings.adContainer,
                nativeAdMedia,
                clickableViews);

        // The status is hidden only after the ad is fully bound.
        statusView.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(Ad ad) { }


    @Override
    public void onLoggingImpression(Ad ad) { }
}
