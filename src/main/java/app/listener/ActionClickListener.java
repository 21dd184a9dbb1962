/*
 * Routes clicks from many unrelated activities, dialogs and views through one listener class. The
 * constructor stores an owner object and an integer kind, and onClick casts the owner to the type
 * that kind expects and runs that owner's close, dismiss or click action. Nothing checks that
 * target and kind match when the listener is built, so a mismatched pair only fails at click time
 * with a ClassCastException. Both fields are final, so one instance always performs the same
 * action.
 */
package app.listener;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.applovin.impl.a1_2;
import com.applovin.impl.i1_2;
import com.applovin.impl.p1_2;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.inmobi.media.O6;
import com.inmobi.media.k2_2;
import com.inmobi.media.o8_2;
import com.lanvedor.web.dual.app.scanner.ui.activity.KaomojiActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.PermissionStorageGuideActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.CountryActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.landenor.LandeNorHistoryActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserListActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.quotes.QuotesActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.quotes.QuotesDetailsActivity;

import kotlin.jvm.internal.Intrinsics;
import ads.web.AdViewController;
import ads.web.NativeAdInfoEntity;
import analytics.AnalyticsTracker;
import app.feedback.AudioTextLanguageDialog;
import app.feedback.ConfirmDialog2;
import app.feedback.RateDialog;
import app.feedback.RatingCallback;
import app.webui.WhatsWebView;

// kind selects which owner's click handling runs
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 17 select a case; any other value, negative ones included, is not rejected but
     * goes to the default branch.
     */
    public final int kind;
    /**
     * Held as a plain Object and cast only inside onClick, so its real type must be the one the
     * chosen kind expects.
     */
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        // Cases 0 to 10 each pass the cast owner to checkNotNullParameter, which throws a
        // NullPointerException if the listener was built with a null target.
        switch (this.kind) {
            case 0:
                int i = KaomojiActivity.DEFAULT_PAGE;
                // Kinds 0, 1, 3, 5 and 6 close their activity with finish(). Kinds 2 and 4 call
                // onBackPressed() instead, so any back handling those two activities override also
                // runs.
                Activity activity = (KaomojiActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                int i2 = PermissionStorageGuideActivity.defaultMode;
                Activity activity2 = (PermissionStorageGuideActivity) target;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.finish();
                return;
            case 2:
                int i3 = CountryActivity.DEFAULT_FLAG;
                CountryActivity countryActivity = (CountryActivity) target;
                Intrinsics.checkNotNullParameter(countryActivity, "this$0");
                countryActivity.onBackPressed();
                return;
            case 3:
                int i4 = LandeNorHistoryActivity.initialIndex;
                Activity activity3 = (LandeNorHistoryActivity) target;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                activity3.finish();
                return;
            case 4:
                boolean z = UserListActivity.entered;
                UserListActivity userListActivity = (UserListActivity) target;
                Intrinsics.checkNotNullParameter(userListActivity, "this$0");
                userListActivity.onBackPressed();
                return;
            case 5:
                int i5 = QuotesActivity.defaultIndex;
                Activity activity4 = (QuotesActivity) target;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                activity4.finish();
                return;
            case 6:
                int i6 = QuotesDetailsActivity.defaultIndex;
                Activity activity5 = (QuotesDetailsActivity) target;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                activity5.finish();
                return;
            case 7:
                Dialog audioTextLanguageDialog = (AudioTextLanguageDialog) target;
                Intrinsics.checkNotNullParameter(audioTextLanguageDialog, "this$0");
                audioTextLanguageDialog.dismiss();
                return;
            case 8:
                RateDialog rateDialog = (RateDialog) target;
                Intrinsics.checkNotNullParameter(rateDialog, "this$0");
                // Only ratings 1 to 4 are logged, under an event chosen by rateSource: 1 gives
                // first_rate_click, 2 gives three_rate_click and 3 gives exit_click. Any other
                // source, or a rating of 0 or 5, logs nothing. For example stars 3 with source 2
                // sends three_rate_click with the label "3".
                int i7 = rateDialog.stars;
                if (i7 == 1 || i7 == 2 || i7 == 3 || i7 == 4) {
                    int i8 = rateDialog.rateSource;
                    if (i8 != 1) {
                        if (i8 != 2) {
                            if (i8 == 3) {
                                AnalyticsTracker.logEventWithLabel("exit_click", String.valueOf(i7));
                            }
                        } else {
                            AnalyticsTracker.logEventWithLabel("three_rate_click", String.valueOf(i7));
                        }
                    } else {
                        AnalyticsTracker.logEventWithLabel("first_rate_click", String.valueOf(i7));
                    }
                }
                // The flag is set to false before dismiss() runs, so any dismissal handling in the
                // dialog already reads it as false. The callback is notified last, and only when
                // one is set.
                rateDialog.trackClose = false;
                rateDialog.dismiss();
                RatingCallback ratingCallback = rateDialog.callback;
                if (ratingCallback != null) {
                    ratingCallback.onDismissed();
                    return;
                }
                return;
            case 9:
                ConfirmDialog2 confirmDialog = (ConfirmDialog2) target;
                // The stored action is cast to SpiedAdRunnable and run before the dialog is
                // dismissed. An action of another type throws ClassCastException, and the dialog
                // then stays open.
                Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                ((SpiedAdRunnable) confirmDialog.action).run();
                confirmDialog.dismiss();
                return;
            case 10:
                WhatsWebView whatsWebView = (WhatsWebView) target;
                Intrinsics.checkNotNullParameter(whatsWebView, "this$0");
                whatsWebView.loadHomePage();
                return;
            case 11:
                // Kinds 11 to 13 and 15 to 17 pass the cast owner and the clicked view to a static
                // method on the owner's own class, with no null check here.
                a1_2.h((a1_2) target, view);
                return;
            case 12:
                i1_2.a((i1_2) target, view);
                return;
            case 13:
                p1_2.i((p1_2) target, view);
                return;
            case 14:
                // ads.get(currentIndex) throws IndexOutOfBoundsException when currentIndex lies
                // outside the list, for example when the list is empty.
                AdViewController dispatcher = (AdViewController) target;
                // Opens the controller's current ad, so the click carries no data from
                // the view.
                dispatcher.onAdClick((NativeAdInfoEntity) dispatcher.ads.get(dispatcher.currentIndex));
                return;
            case 15:
                O6.a((O6) target, view);
                return;
            case 16:
                k2_2.a((k2_2) target, view);
                return;
            case 17:
                o8_2.a((o8_2) target, view);
                return;
            default:
                // Every kind not matched above ends up here, including values over 17 and negative
                // values.
                MaxNativeAdView.b((MaxNativeAd) target, view);
                return;
        }
    }
}
