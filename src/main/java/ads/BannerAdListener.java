/*
 * Restyles a NativeBannerProvider as ad outcomes arrive. On failure it paints the card color and
 * brings the internal referral view to the front in place of the ad. On display it picks a
 * theme-dependent color resource and hides the content view. A load event on its own changes
 * nothing.
 */
package ads;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.lanvedor.web.dual.app.scanner.ad.InternalReferralView;
import com.lanvedor.web.dual.app.scanner.ad.NativeBannerProvider;

import webstate.DeviceCheck;
import webstate.ThemeMode;

public final class BannerAdListener implements AdListener2 {
    public final NativeBannerProvider bannerProvider;
    public final InternalReferralView referralView;

    public BannerAdListener(NativeBannerProvider nativeBannerProvider, InternalReferralView internalReferralView) {
        this.bannerProvider = nativeBannerProvider;
        this.referralView = internalReferralView;
    }

    @Override
    public final void onAdFailed() {
        NativeBannerProvider provider = this.bannerProvider;
        provider.backgroundPaint.setColor(ResourcesCompat.getColor(provider.getResources(), provider.cardColor, null));
        // invalidate redraws the new background color. The final requestLayout is needed because a
        // content view was attached and the children were restacked.
        provider.invalidate();
        provider.attachContentView();
        provider.bringChildToFront(this.referralView);
        provider.requestLayout();
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdShown() {
        // The light theme selects the first color resource id and any other theme mode selects the
        // second. The choice is stored in defaultColor before it is resolved through the
        // resources.
        int colorResId = (DeviceCheck.themeMode == ThemeMode.LIGHT) ? 2131034211 : 2131034189;
        NativeBannerProvider provider = this.bannerProvider;
        provider.defaultColor = colorResId;
        provider.backgroundPaint.setColor(ResourcesCompat.getColor(provider.getResources(), provider.defaultColor, null));
        provider.invalidate();
        View contentView = provider.contentView;
        if (contentView != null) {
            // 8 is View.GONE, so the content view stops taking layout space as well as becoming
            // invisible.
            contentView.setVisibility(8);
        }
    }
}
