/*
 * Keeps one container's house-ad state and holds the container only through a weak reference.
 * showAd reads ads and currentIndex and fills the tagged child view. A click goes through
 * AdClickListener to onAdClick, and release cancels the refresh timer and drops the container.
 * After release, isContainerValid is false, so showAd does nothing until containerRef is set
 * again.
 */
package ads.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads2.AdsHelper;
import app.billing2.ActivityTracker;
import app.billing4.BillingUtils;

import com.bumptech.glide.Glide;
import com.lanvedor.web.dual.app.scanner.R;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;

/**
 * Shows the app's own house ads in one container: the ad view that bindAds put in the container
 * shows the ad at currentIndex, and a click opens that ad.
 */
public final class AdViewController {
    /**
     * Weak, so the controller does not keep a removed container alive.
     */
    public WeakReference containerRef;
    public boolean visible;
    public Timer refreshTimer;
    /**
     * Out-of-range values are reset to 0 by showAd.
     */
    public int currentIndex;
    /**
     * Its items are cast to NativeAdInfoEntity when shown.
     */
    public List ads;
    public AdsHelper helper;

    public boolean isContainerValid() {
        return this.containerRef != null && this.containerRef.get() != null;
    }

    /**
     * The container is shown so that the ad put into it can be seen.
     */
    public static void prepareContainer(ViewGroup container) {
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }

    public void attachAdView(ViewGroup container, View view, ViewGroup.LayoutParams params) {
        if (container == null || view == null) {
            return;
        }
        if (params != null) {
            container.addView(view, params);
        } else {
            container.addView(view);
        }
    }

    /**
     * Fills the ad view of the container with the ad at currentIndex (wrapping round the list).
     */
    public void showAd() {
        // Does nothing if the container was collected or released, or if there is no ad to show.
        if (!isContainerValid() || this.ads == null || this.ads.isEmpty()) {
            return;
        }
        // For example, with three ads an index of 3 or -1 becomes 0.
        if (this.currentIndex < 0 || this.currentIndex >= this.ads.size()) {
            this.currentIndex = 0;
        }
        NativeAdInfoEntity ad = (NativeAdInfoEntity) this.ads.get(this.currentIndex);
        ViewGroup container = (ViewGroup) this.containerRef.get();
        // Looks for the descendant whose tag equals the Integer 2024. If no such view was
        // attached, nothing is filled.
        View adView = container.findViewWithTag(2024);
        if (adView == null) {
            return;
        }
        TextView headline = adView.findViewById(R.id.house_ad_headline);
        TextView body = adView.findViewById(R.id.house_ad_body);
        TextView cta = adView.findViewById(R.id.house_ad_cta);
        // With no desc, the texts already in the view stay as they are.
        if (ad.desc != null) {
            if (headline != null) {
                headline.setText(ad.desc.headline);
            }
            if (body != null) {
                body.setText(ad.desc.body);
            }
            // An empty call-to-action keeps the button's current label.
            if (cta != null && !TextUtils.isEmpty(ad.desc.callToAction)) {
                cta.setText(ad.desc.callToAction);
            }
        }
        ImageView icon = adView.findViewById(R.id.house_ad_icon);
        ImageView media = adView.findViewById(R.id.house_ad_media);
        // Glide.with(view) ties each image load to that view's lifecycle.
        if (icon != null && !TextUtils.isEmpty(ad.iconUrl)) {
            Glide.with(icon).load(ad.iconUrl).into(icon);
        }
        if (media != null && !TextUtils.isEmpty(ad.adMediaUrl)) {
            Glide.with(media).load(ad.adMediaUrl).into(media);
        }
        // The same listener serves both the whole ad view and its button, so both open the same
        // ad.
        AdClickListener listener = new AdClickListener(0, this, ad);
        adView.setOnClickListener(listener);
        if (cta != null) {
            cta.setOnClickListener(listener);
        }
    }

    /**
     * Opens the ad: a Play app's store page with its utm as referrer, any other ad's click URL.
     */
    public void onAdClick(NativeAdInfoEntity ad) {
        // Opens from whichever activity is tracked as current, not from the container's context.
        // With no current activity, the click is dropped.
        Activity activity = ActivityTracker.getCurrentActivity();
        if (activity == null || ad == null || TextUtils.isEmpty(ad.clickUrl)) {
            return;
        }
        if (ad.isGPApp) {
            BillingUtils.openMarketPageWithReferrer(activity, ad.clickUrl, ad.utm);
            return;
        }
        // A URL that no installed app can open throws here, and the click is then only logged.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.clickUrl)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void release() {
        // The field is read once, so that the null check and cancel act on the same timer.
        Timer timer = this.refreshTimer;
        if (timer != null) {
            timer.cancel();
            this.refreshTimer = null;
        }
        this.visible = false;
        this.containerRef = null;
    }
}
