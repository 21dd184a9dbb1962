/*
 * Reshapes the rate dialog whenever the user moves its rating bar, choosing images and text by the
 * star count. Ratings from 1 to 4 share one layout, differing only in field f's background and in
 * field g's text, and each calls showRateTips. A rating of 5 logs the rating, dismisses without a
 * close event and reports onRated. A rating of 0 restores a centred state with field e shown but
 * disabled. Changes not made by the user are ignored, and stars is stored on the dialog before any
 * view work so that dismiss can label its close event.
 */
package app.feedback;

import android.widget.RatingBar;
import android.widget.TextView;

import com.lanvedor.web.dual.app.scanner.databinding.DialogRateNewBinding;

import analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import screen.ScreenUtils;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RateDialog dialog;

    public RatingChangeListener(RateDialog rateDialog) {
        this.dialog = rateDialog;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RateDialog rateDialog = this.dialog;
        Intrinsics.checkNotNullParameter(rateDialog, "this$0");
        // Changes made through code rather than by the user leave both stars and the views
        // untouched.
        if (fromUser) {
            // The cast truncates toward zero, so a rating of 3.5 would be stored as 3 and handled
            // as three stars.
            int i = (int) rating;
            rateDialog.stars = i;
            DialogRateNewBinding dialogRateNewBinding = rateDialog.binding;
            if (dialogRateNewBinding != null) {
                if (i != 0) {
                    if (i == 1) {
                        TextView textView = dialogRateNewBinding.h;
                        textView.setVisibility(0);
                        TextView textView2 = dialogRateNewBinding.g;
                        // Alignment 2 is View.TEXT_ALIGNMENT_TEXT_START. The zero-star state below
                        // switches to 4, which is centred.
                        textView2.setTextAlignment(2);
                        textView.setTextAlignment(2);
                        // In the 1 to 4 layout, field e is gone (8) and field c is visible (0),
                        // the reverse of the 5 and 0 states.
                        dialogRateNewBinding.e.setVisibility(8);
                        dialogRateNewBinding.c.setVisibility(0);
                        dialogRateNewBinding.f.setBackgroundResource(2131166421);
                        // resizeImage runs after each background change so field f is resized
                        // again for its new image.
                        rateDialog.resizeImage();
                        // Ratings 1, 2 and 3 share this string for field g, while 4 shares its
                        // string with 5.
                        textView2.setText(rateDialog.getContext().getString(2131821057));
                        textView.setText(rateDialog.getContext().getString(2131821437));
                        ScreenUtils.showRateTips(rateDialog.getContext());
                    } else if (i != 2) {
                        if (i != 3) {
                            if (i != 4) {
                                // Values above 5 match no branch and change nothing apart from the
                                // stored stars.
                                if (i == 5) {
                                    TextView textView3 = dialogRateNewBinding.h;
                                    textView3.setVisibility(0);
                                    TextView textView4 = dialogRateNewBinding.g;
                                    textView4.setTextAlignment(2);
                                    textView3.setTextAlignment(2);
                                    String string = rateDialog.getContext().getString(2131821299);
                                    TextView textView5 = dialogRateNewBinding.e;
                                    textView5.setText(string);
                                    dialogRateNewBinding.f.setBackgroundResource(2131166425);
                                    rateDialog.resizeImage();
                                    dialogRateNewBinding.c.setVisibility(8);
                                    textView5.setVisibility(0);
                                    // Field e is re-enabled here because the zero-star state
                                    // disables it.
                                    textView5.setEnabled(true);
                                    textView4.setText(rateDialog.getContext().getString(2131821604));
                                    textView3.setText(rateDialog.getContext().getString(2131821438));
                                    // The count is logged as the label under the event chosen by
                                    // rateSource, so source 1 gives first_rate_click with the
                                    // label 5.
                                    int i4 = rateDialog.stars;
                                    if (i4 == 5) {
                                        int i5 = rateDialog.rateSource;
                                        if (i5 != 1) {
                                            if (i5 != 2) {
                                                if (i5 == 3) {
                                                    AnalyticsTracker.logEventWithLabel("exit_click", String.valueOf(i4));
                                                }
                                            } else {
                                                AnalyticsTracker.logEventWithLabel("three_rate_click", String.valueOf(i4));
                                            }
                                        } else {
                                            AnalyticsTracker.logEventWithLabel("first_rate_click", String.valueOf(i4));
                                        }
                                    }
                                    // trackClose must be cleared before dismiss, otherwise dismiss
                                    // would also log a close for this rating. The callback is
                                    // notified only after the dialog has been dismissed.
                                    rateDialog.trackClose = false;
                                    rateDialog.dismiss();
                                    RatingCallback ratingCallback = rateDialog.callback;
                                    if (ratingCallback != null) {
                                        ratingCallback.onRated();
                                    }
                                }
                            } else {
                                TextView textView6 = dialogRateNewBinding.h;
                                textView6.setVisibility(0);
                                TextView textView7 = dialogRateNewBinding.g;
                                textView7.setTextAlignment(2);
                                textView6.setTextAlignment(2);
                                dialogRateNewBinding.e.setVisibility(8);
                                dialogRateNewBinding.c.setVisibility(0);
                                dialogRateNewBinding.f.setBackgroundResource(2131166424);
                                rateDialog.resizeImage();
                                textView7.setText(rateDialog.getContext().getString(2131821604));
                                textView6.setText(rateDialog.getContext().getString(2131821437));
                                ScreenUtils.showRateTips(rateDialog.getContext());
                            }
                        } else {
                            TextView textView8 = dialogRateNewBinding.h;
                            textView8.setVisibility(0);
                            TextView textView9 = dialogRateNewBinding.g;
                            textView9.setTextAlignment(2);
                            textView8.setTextAlignment(2);
                            dialogRateNewBinding.e.setVisibility(8);
                            dialogRateNewBinding.c.setVisibility(0);
                            dialogRateNewBinding.f.setBackgroundResource(2131166423);
                            rateDialog.resizeImage();
                            textView9.setText(rateDialog.getContext().getString(2131821057));
                            textView8.setText(rateDialog.getContext().getString(2131821437));
                            ScreenUtils.showRateTips(rateDialog.getContext());
                        }
                    } else {
                        TextView textView10 = dialogRateNewBinding.h;
                        textView10.setVisibility(0);
                        TextView textView11 = dialogRateNewBinding.g;
                        textView11.setTextAlignment(2);
                        textView10.setTextAlignment(2);
                        dialogRateNewBinding.e.setVisibility(8);
                        dialogRateNewBinding.c.setVisibility(0);
                        dialogRateNewBinding.f.setBackgroundResource(2131166422);
                        rateDialog.resizeImage();
                        textView11.setText(rateDialog.getContext().getString(2131821057));
                        textView10.setText(rateDialog.getContext().getString(2131821437));
                        ScreenUtils.showRateTips(rateDialog.getContext());
                    }
                } else {
                    // A rating of 0 gives the initial-style state: centred text, field c hidden,
                    // and field e visible but disabled.
                    TextView textView12 = dialogRateNewBinding.h;
                    textView12.setVisibility(0);
                    TextView textView13 = dialogRateNewBinding.g;
                    textView13.setTextAlignment(4);
                    textView12.setTextAlignment(4);
                    String string2 = rateDialog.getContext().getString(2131821393);
                    TextView textView14 = dialogRateNewBinding.e;
                    textView14.setText(string2);
                    dialogRateNewBinding.c.setVisibility(8);
                    textView14.setVisibility(0);
                    dialogRateNewBinding.f.setBackgroundResource(2131165479);
                    rateDialog.resizeImage();
                    // Field e stays disabled until a five-star rating enables it again.
                    textView14.setEnabled(false);
                    textView13.setText(rateDialog.getContext().getString(2131821300));
                    textView12.setText(rateDialog.getContext().getString(2131821301));
                }
            } else {
                // Reached only if the RateDialog constructor never bound the views, for example
                // when its window was null.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
    }
}
