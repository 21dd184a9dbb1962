/*
 * Shows a medium-rectangle banner on the home screen and falls back to an in-app referral card
 * when the banner fails. The constructor inflates the layout and binds the banner slot and the
 * referral card. showAd resets the banner slot, starts a load through AdLoader and picks which
 * referral to show, while an anonymous listener swaps visibility and background when the load
 * succeeds or fails. activity and adIds are kept from the last showAd so that resumeAd can either
 * retry an unloaded banner or resume the existing one.
 */
package com.lanvedor.web.dual.app.scanner.ad;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.mediation.ad.sdk.core.AdIds;
import com.mediation.ad.sdk.core.AdLoader;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.banner.BannerLoadListener;
import com.lanvedor.web.dual.app.scanner.banner.BannerRetryCallback;
import com.lanvedor.web.dual.app.scanner.banner.BaseBannerLayout;
import com.lanvedor.web.dual.app.scanner.databinding.LayoutHomeAdBinding;
import com.lanvedor.web.dual.app.scanner.ui.view.InPushAdsView;

public final class HomeAdView extends ConstraintLayout {
    /**
     * Built once in the constructor; every later method reads the banner slot, the referral card
     * and the root through it.
     */
    public final LayoutHomeAdBinding binding;
    /**
     * Both are null until the first showAd that runs past its early return; resumeAd retries only
     * when both are set.
     */
    public AdIds adIds;
    public Activity activity;

    public HomeAdView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // With a non-null root, View.inflate attaches the layout to this view and returns this
        // view, so the ConstraintLayout casts and clAdRoot all refer to HomeAdView itself.
        View inflate = View.inflate(context, R.layout.layout_home_ad, this);
        ConstraintLayout clAdRoot = (ConstraintLayout) inflate;
        // i always holds the id being looked up, so the exception names the first missing view: if
        // rectangle_ad_view is found but view_internal_referral is not, i is
        // view_internal_referral's id.
        int i = R.id.rectangle_ad_view;
        RectangleADView rectangleADView = (RectangleADView) inflate.findViewById(R.id.rectangle_ad_view);
        if (rectangleADView != null) {
            i = R.id.view_internal_referral;
            InternalReferralRectangleView internalReferralRectangleView = (InternalReferralRectangleView) inflate.findViewById(R.id.view_internal_referral);
            if (internalReferralRectangleView != null) {
                LayoutHomeAdBinding layoutHomeAdBinding = new LayoutHomeAdBinding((ConstraintLayout) inflate, clAdRoot, rectangleADView, internalReferralRectangleView);
                this.binding = layoutHomeAdBinding;
                return;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void showAd(Activity activity, AdIds adIds) {
        // Once the banner has loaded, further calls change nothing, including the stored activity
        // and adIds.
        if (this.binding.rectangleAdView.loaded) {
            return;
        }
        this.activity = activity;
        this.adIds = adIds;
        ViewGroup viewGroup = this.binding.clAdRoot;
        // The background shown while the banner loads; onAdFailed sets the same one.
        viewGroup.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_springboard_interpolating, null));
        RectangleADView rectangleADView = this.binding.rectangleAdView;
        BaseBannerLayout.AdListener adListener = new BaseBannerLayout.AdListener() {
            @Override
            public void onAdLoaded() {
                ViewGroup viewGroup = HomeAdView.this.binding.viewInternalReferral;
                viewGroup.setVisibility(8);
                ViewGroup viewGroup2 = HomeAdView.this.binding.clAdRoot;
                viewGroup2.setBackground(ResourcesCompat.getDrawable(HomeAdView.this.getResources(), R.drawable.bg_springboard_ad, null));
                FrameLayout frameLayout = HomeAdView.this.binding.rectangleAdView;
                frameLayout.setVisibility(0);
            }

            @Override
            public void onAdFailed() {
                ViewGroup viewGroup = HomeAdView.this.binding.viewInternalReferral;
                viewGroup.setVisibility(0);
                ViewGroup viewGroup2 = HomeAdView.this.binding.clAdRoot;
                viewGroup2.setBackground(ResourcesCompat.getDrawable(HomeAdView.this.getResources(), R.drawable.bg_springboard_interpolating, null));
                FrameLayout frameLayout = HomeAdView.this.binding.rectangleAdView;
                frameLayout.setVisibility(8);
            }
        };
        // Any banner from an earlier call is destroyed before the slot's flags are cleared and a
        // new load starts.
        BaseAdView baseAdView = rectangleADView.bannerView;
        if (baseAdView != null) {
            baseAdView.destroy();
        }
        rectangleADView.activity = activity;
        rectangleADView.adIds = adIds;
        rectangleADView.adListener = adListener;
        // Counters and flags are reset so that the new load starts from a clean state, even after
        // a failed attempt.
        rectangleADView.retryCount = 0;
        rectangleADView.loaded = false;
        rectangleADView.loading = false;
        // The retry callback is bound to the same slot, activity and ids, so retries reload this
        // banner with the same settings.
        BannerRetryCallback retryCallback = new BannerRetryCallback(rectangleADView, activity, adIds);
        AdLoader.loadBanner(activity, rectangleADView, adIds, AdSize.MEDIUM_RECTANGLE, new BannerLoadListener(rectangleADView, retryCallback));
        InternalReferralRectangleView internalReferralRectangleView = this.binding.viewInternalReferral;
        InternalReferralRectangleView.ReferralContent referralContent = InternalReferralRectangleView.recoveryItem;
        // Both installs are checked on every showAd, so the card can change between calls. When
        // neither app, both apps or only the status app is installed, the recovery item is shown.
        boolean recoveryInstalled = InPushAdsView.isAppInstalled(internalReferralRectangleView.getContext(), referralContent.packageName);
        InternalReferralRectangleView.ReferralContent referralContent2 = InternalReferralRectangleView.statusItem;
        boolean statusInstalled = InPushAdsView.isAppInstalled(internalReferralRectangleView.getContext(), referralContent2.packageName);
        // Promote the status app only when the recovery app is installed and the status app is not
        internalReferralRectangleView.setContent(recoveryInstalled && !statusInstalled ? referralContent2 : referralContent);
    }

    /**
     * If the banner never loaded and showAd has run before, this restarts the whole load with the
     * stored activity and ids. Otherwise it resumes the existing banner view, if there is one.
     */
    public final void resumeAd() {
        Activity activity;
        if (!this.binding.rectangleAdView.loaded && (activity = this.activity) != null) {
            AdIds adIds = this.adIds;
            if (adIds != null) {
                showAd(activity, adIds);
                return;
            }
        }
        BaseAdView baseAdView = this.binding.rectangleAdView.bannerView;
        if (baseAdView != null) {
            baseAdView.resume();
        }
    }
}
