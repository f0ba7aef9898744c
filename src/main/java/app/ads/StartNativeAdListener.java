/*
 * Fills a native ad slot on the StartApp menu once the ad loads. It inflates the ad layout into
 * the menu's container, puts an AdOptionsView in the choices slot, copies the ad's texts into the
 * views, registers the title and call to action as click targets and finally hides the status
 * text. The other callbacks do nothing, so a failed load leaves the slot empty and the status text
 * showing. The menu's nativeAd must already exist when onAdLoaded runs.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.PriteVia.guns.mods.R;
import com.PriteVia.guns.mods.StartApp;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

/**
 * Fills the menu's native ad slot, as NativeAdLoadListener does for settings; the inflated ad
 * goes into StartApp's bannerLayout.
 */
public class StartNativeAdListener implements NativeAdListener {
    /**
     * The menu whose nativeAd this listener reads and whose nativeAdLayout and bannerLayout it
     * sets.
     */
    public final StartApp activity;
    /**
     * Loading text that stays visible until an ad has been bound.
     */
    public final TextView statusView;

    public StartNativeAdListener(StartApp menu, TextView status) {
        activity = menu;
        statusView = status;
    }

    @Override
    public void onMediaDownloaded(Ad ad) { }

    @Override
    public void onError(Ad ad, AdError adError) { }

    @Override
    public void onAdLoaded(Ad ad) {
        // Drops any views registered by an earlier load before new ones are built.
        activity.nativeAd.unregisterView();
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity.getApplicationContext());
        // attachToRoot is false, so the inflated root itself is returned as the LinearLayout and
        // added on the next line.
        activity.bannerLayout = (LinearLayout)inflater.inflate(R.layout.fbnative_adblack, activity.nativeAdLayout, false);
        activity.nativeAdLayout.addView(activity.bannerLayout);

        // Looked up from the activity's whole view tree, which by now includes the layout added
        // above.
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity.getApplicationContext(), activity.nativeAd, activity.nativeAdLayout);
        // Cleared first so repeated loads keep a single AdOptionsView at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView adTitle = activity.bannerLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.bannerLayout.findViewById(R.id.native_ad_media);
        TextView adSocialContext = activity.bannerLayout.findViewById(R.id.native_ad_social_context);
        TextView adBody = activity.bannerLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.bannerLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.bannerLayout.findViewById(R.id.native_ad_call_to_action);

        adTitle.setText(activity.nativeAd.getAdvertiserName());
        adBody.setText(activity.nativeAd.getAdBodyText());
        adSocialContext.setText(activity.nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(activity.nativeAd.getSponsoredTranslation());

        // Only the title and the call to action take clicks; body, social context and media are
        // left out.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(adTitle);
        clickableViews.add(nativeAdCallToAction);

        // Binds the whole banner with its media view after all texts are set.
        activity.nativeAd.registerViewForInteraction(
                activity.bannerLayout,
                nativeAdMedia,
                clickableViews);

        // Hidden last, so an exception above leaves the status text visible.
        statusView.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(Ad ad) { }

    @Override
    public void onLoggingImpression(Ad ad) { }
}
