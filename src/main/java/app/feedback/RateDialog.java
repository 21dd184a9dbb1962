/*
 * Rating prompt dialog built from a DialogBuilder whose content view already holds the layout. The
 * constructor sizes the window to about 78 percent of screen width, binds the views with a
 * fail-fast missing-view check and attaches four listeners. RatingChangeListener writes stars and
 * trackClose and calls resizeImage when the user rates. dismiss reads stars, trackClose and
 * rateSource to log a close event whose name and label depend on them.
 */
package app.feedback;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.databinding.DialogRateNewBinding;

import analytics.AnalyticsTracker;
import dialogs.BuiltDialog;
import dialogs.DialogBuilder;
import app.listener.ActionClickListener;
import app.listener.NoOpClickListener;
import kotlin.jvm.internal.Intrinsics;
import screen.ScreenUtils;

public final class RateDialog extends BuiltDialog {
    /** Read by NoOpClickListener for its default kind. */
    public static int defaultType;
    /**
     * Bound in the constructor. If getWindow returns null there, nothing is bound, and every later
     * access throws the uninitialized-property exception.
     */
    public DialogRateNewBinding binding;
    /**
     * Assigned only after all views are found. RatingChangeListener calls onRated on it after a
     * five-star rating.
     */
    public RatingCallback callback;
    /**
     * 1, 2 and 3 select the event names first_rate_click, three_rate_click and exit_click. Any
     * other value logs nothing on close or on a five-star rating.
     */
    public final int rateSource;
    /**
     * The last user-chosen rating truncated to an int, 0 until the user rates.
     */
    public int stars;
    /**
     * Starts true. A five-star rating clears it just before dismissing, so that dismiss logs no
     * close event.
     */
    public boolean trackClose;

    public RateDialog(FragmentActivity fragmentActivity, DialogBuilder dialogBuilder, int rateSource, RatingCallback ratingCallback) {
        super(dialogBuilder);
        this.rateSource = rateSource;
        this.trackClose = true;
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // 0.7777778 is 7/9, so a display 1080 pixels wide gives a window width of 840
                // pixels.
                attributes.width = (int) (fragmentActivity.getResources().getDisplayMetrics().widthPixels * 0.7777778f);
            }
            window.setAttributes(attributes);
            // Replaces the window's default background with a transparent colour.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            View view = this.builder.contentView;
            // The builder must already hold a content view; checkNotNull throws if it does not.
            Intrinsics.checkNotNull(view);
            // i tracks the id of the view being checked, so the exception at the end can name
            // whichever view is missing.
            int i = R.id.bt_rate_now;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.bt_rate_now);
            if (lottieAnimationView != null) {
                if (((Barrier) ViewBindings.findChildViewById(view, R.id.bt_rate_now_barrier)) != null) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.bt_rate_now_bg);
                    if (textView != null) {
                        Group group = (Group) ViewBindings.findChildViewById(view, R.id.optional_group);
                        if (group != null) {
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.rate_btn_reject);
                            if (textView2 != null) {
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.rate_btn_reject_arrow)) != null) {
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.rate_imageview);
                                    if (imageView != null) {
                                        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.rate_ratingBar);
                                        if (ratingBar != null) {
                                            if (((Space) ViewBindings.findChildViewById(view, R.id.rate_space)) != null) {
                                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.rate_sub_icon_logo)) != null) {
                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.rate_sub_title)) != null) {
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.rate_title);
                                                        if (textView3 != null) {
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.state_description_txt_view);
                                                            if (textView4 != null) {
                                                                this.binding = new DialogRateNewBinding((ConstraintLayout) view, lottieAnimationView, textView, group, textView2, imageView, ratingBar, textView3, textView4);
                                                                this.callback = ratingCallback;
                                                                // The reject view gets a NoOpClickListener of kind
                                                                // 2, and the rate-now background gets an
                                                                // ActionClickListener of kind 8 tied to this dialog.
                                                                textView2.setOnClickListener(new NoOpClickListener(2));
                                                                textView.setOnClickListener(new ActionClickListener(this, 8));
                                                                ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
                                                                // Lets RateAnimatorListener swap views when the
                                                                // button animation ends.
                                                                lottieAnimationView.addAnimatorListener(new RateAnimatorListener(this));
                                                                return;
                                                            }
                                                            i = R.id.state_description_txt_view;
                                                        } else {
                                                            i = R.id.rate_title;
                                                        }
                                                    } else {
                                                        i = R.id.rate_sub_title;
                                                    }
                                                } else {
                                                    i = R.id.rate_sub_icon_logo;
                                                }
                                            } else {
                                                i = R.id.rate_space;
                                            }
                                        } else {
                                            i = R.id.rate_ratingBar;
                                        }
                                    } else {
                                        i = R.id.rate_imageview;
                                    }
                                } else {
                                    i = R.id.rate_btn_reject_arrow;
                                }
                            } else {
                                i = R.id.rate_btn_reject;
                            }
                        } else {
                            i = R.id.optional_group;
                        }
                    } else {
                        i = R.id.bt_rate_now_bg;
                    }
                } else {
                    i = R.id.bt_rate_now_barrier;
                }
            }
            // Reached only when a lookup returned null. The resource name of the recorded id goes
            // into the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public final void dismiss() {
        super.dismiss();
        // For example, rateSource 2 with stars 3 logs three_rate_click with the label 3_close.
        // Stars of 0 or 5 log the plain label close under the same event.
        if (this.trackClose) {
            int i = this.rateSource;
            if (i != 1) {
                if (i != 2) {
                    // A rateSource outside 1 to 3 skips logging entirely.
                    if (i == 3) {
                        int i2 = this.stars;
                        if (i2 == 1 || i2 == 2 || i2 == 3 || i2 == 4) {
                            AnalyticsTracker.logEventWithLabel("exit_click", i2 + "_close");
                        } else {
                            AnalyticsTracker.logEventWithLabel("exit_click", "close");
                        }
                    }
                } else {
                    int i3 = this.stars;
                    if (i3 == 1 || i3 == 2 || i3 == 3 || i3 == 4) {
                        AnalyticsTracker.logEventWithLabel("three_rate_click", i3 + "_close");
                    } else {
                        AnalyticsTracker.logEventWithLabel("three_rate_click", "close");
                    }
                }
            } else {
                int i4 = this.stars;
                if (i4 == 1 || i4 == 2 || i4 == 3 || i4 == 4) {
                    AnalyticsTracker.logEventWithLabel("first_rate_click", i4 + "_close");
                } else {
                    AnalyticsTracker.logEventWithLabel("first_rate_click", "close");
                }
            }
        }
    }

    /**
     * Resizes the image field f: its width becomes 7/9 of the screen width and its height 2/7 of
     * f's current width. The width is read before the layout params are changed. For example, a
     * view currently 630 pixels wide gets a height of 180 pixels. If f has not been laid out yet,
     * getWidth returns 0 and the height becomes 0.
     */
    public final void resizeImage() {
        DialogRateNewBinding dialogRateNewBinding = this.binding;
        if (dialogRateNewBinding != null) {
            ViewGroup.LayoutParams layoutParams = dialogRateNewBinding.f.getLayoutParams();
            DialogRateNewBinding dialogRateNewBinding2 = this.binding;
            if (dialogRateNewBinding2 != null) {
                int width = dialogRateNewBinding2.f.getWidth();
                layoutParams.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.7777778f);
                layoutParams.height = (int) (width * 0.2857143f);
                DialogRateNewBinding dialogRateNewBinding3 = this.binding;
                if (dialogRateNewBinding3 != null) {
                    dialogRateNewBinding3.f.setLayoutParams(layoutParams);
                    DialogRateNewBinding dialogRateNewBinding4 = this.binding;
                    if (dialogRateNewBinding4 != null) {
                        dialogRateNewBinding4.f.requestLayout();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Every null-binding branch throws the same uninitialized-property exception before any
        // layout change is made.
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
