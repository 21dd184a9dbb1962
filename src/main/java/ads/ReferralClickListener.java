/*
 * Click handler that opens the market page for the referral currently shown by an
 * InternalReferralView and tags the visit with a fixed referrer string. Mode 0 and every other
 * mode value run the same steps.
 */
package ads;

import android.app.Activity;
import android.view.View;

import com.lanvedor.web.dual.app.scanner.ad.InternalReferralView;

import kotlin.jvm.internal.Intrinsics;
import app.billing2.ActivityTracker;
import app.billing4.BillingUtils;

public final class ReferralClickListener implements View.OnClickListener {
    public final InternalReferralView referralView;
    public final int mode;

    public ReferralClickListener(InternalReferralView internalReferralView, int i) {
        this.mode = i;
        this.referralView = internalReferralView;
    }

    @Override
    public final void onClick(View view) {
        InternalReferralView internalReferralView = this.referralView;

        switch (mode) {
            case 0:
                Suit suit = InternalReferralView.PHOTO_RECOVERY_REFERRAL;
                Intrinsics.checkNotNullParameter(internalReferralView, "this$0");
                // The target is whatever activity ActivityTracker reports as current. When none is
                // available, the click does nothing.
                Activity currentActivity = ActivityTracker.getCurrentActivity();
                if (currentActivity != null) {
                    // The label is read from currentReferral at click time, not when the listener
                    // is built, so a later change of referral is picked up.
                    BillingUtils.openMarketPageWithReferrer(currentActivity, internalReferralView.currentReferral.label, "84web_ads");
                    break;
                }
                break;
            default:
                Suit suit2 = InternalReferralView.PHOTO_RECOVERY_REFERRAL;
                Intrinsics.checkNotNullParameter(internalReferralView, "this$0");
                Activity currentActivity2 = ActivityTracker.getCurrentActivity();
                if (currentActivity2 != null) {
                    BillingUtils.openMarketPageWithReferrer(currentActivity2, internalReferralView.currentReferral.label, "84web_ads");
                    break;
                }
                break;
        }
    }
}
