/*
 * Presents a subscription offer with two selectable plans and formatted price texts, and hands
 * billing work to a SubscriptionDelegate. initViews creates the delegate, reads cached product
 * details for the yearly product, wires five click listeners, builds 20dp and 16dp spans from one
 * font, selects the second plan and writes the first price texts. onResume then asks the delegate
 * to update the prices, and onDestroy destroys it. The chosen plan is kept only in the selected
 * state of the two plan views and their check icons. subsDelegate must be set by initViews before
 * onResume or onDestroy run, or the lateinit checks throw.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity;

import app.listener.PremiumClickListener;
import app.listener.ViewLayoutListener;

import kotlin.jvm.internal.Intrinsics;

import subscription.SubscriptionDelegate;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billingclient.api.Purchase;
import com.lanvedor.web.dual.app.scanner.base.BaseActivity;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityPremiumNewBinding;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;
import com.lanvedor.web.dual.app.scanner.utils.CustomTypefaceSpan;

import java.util.List;

import app.billing3.VipChecker;

import com.android.billingclient.api.ProductDetails;

import purchase.PurchaseListener;

import app.dispatch2.ColorUtils;

import webjs.JsUtils;

import utils.ScreenUtils;

/**
 * Implements PurchaseListener and passes itself to its SubscriptionDelegate, so the purchase
 * callbacks below are called on this activity.
 */
public final class PremiumActivity extends BaseActivity<ActivityPremiumNewBinding> implements PurchaseListener {
    public static final int defaultCode = 0;
    /**
     * Span for the larger part of a price text; it stays null if the font could not be loaded, and
     * is passed on in that state.
     */
    public CustomTypefaceSpan largeTypefaceSpan;
    /**
     * Null when the cache has no list for the yearly key; otherwise it holds the first cached
     * entry.
     */
    public ProductDetails productDetails;
    public CustomTypefaceSpan smallTypefaceSpan;
    /**
     * Lateinit-style field: each read below checks it for null and throws
     * UninitializedPropertyAccessException, so it has to be assigned in initViews first.
     */
    public SubscriptionDelegate subsDelegate;

    @Override
    public final boolean isChatToolsActivity() {
        return true;
    }

    @Override
    public final void initViews() {
        // This activity fills both constructor arguments; the delegate is created before any code
        // that reads subsDelegate.
        this.subsDelegate = new SubscriptionDelegate(this, this);

        ((ActivityPremiumNewBinding) getBinding()).yearlyPriceText.setSelected(true);
        // A missing key leaves productDetails null. A present list has to hold at least one entry,
        // because get(0) is called on it without a size check.
        List list = (List) VipChecker.vipCache.get("yearly_premium_new");
        ProductDetails x = list != null ? (ProductDetails) list.get(0) : null;
        this.productDetails = x;
        ((ActivityPremiumNewBinding) getBinding()).backButton.setOnClickListener(new PremiumClickListener(this, 0));
        ((ActivityPremiumNewBinding) getBinding()).linkText.setOnClickListener(new PremiumClickListener(this, 1));
        ((ActivityPremiumNewBinding) getBinding()).firstPlanView.setOnClickListener(new PremiumClickListener(this, 2));
        ((ActivityPremiumNewBinding) getBinding()).secondPlanView.setOnClickListener(new PremiumClickListener(this, 3));
        ((ActivityPremiumNewBinding) getBinding()).actionText.setOnClickListener(new PremiumClickListener(this, 4));
        // The same font resource is loaded twice; only the span size differs, 20dp here and 16dp
        // below.
        Typeface font = ResourcesCompat.getFont(this, 2131230725);
        if (font != null) {
            // dpToPx yields an int, which is widened to float for the span size.
            this.largeTypefaceSpan = new CustomTypefaceSpan(font, ((float) ScreenUtils.dpToPx(20.0f)));
        }
        Typeface font2 = ResourcesCompat.getFont(this, 2131230725);
        if (font2 != null) {
            this.smallTypefaceSpan = new CustomTypefaceSpan(font2, ((float) ScreenUtils.dpToPx(16.0f)));
        }
        // The second plan view is selected by default on every initViews.
        selectPlan(((ActivityPremiumNewBinding) getBinding()).secondPlanView);

        // Copied into a local for the lateinit check; setPriceText itself is static and is called
        // through the class.
        SubscriptionDelegate subscriptionDelegate5 = this.subsDelegate;
        if (subscriptionDelegate5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subsDelegate");
            throw null;
        }
        // Writes a fixed price string with a suffix built by JsUtils.concat from " / " and a
        // string resource, styled with both spans; updatePrices in onResume later works on this
        // same text view.
        SubscriptionDelegate.setPriceText(((ActivityPremiumNewBinding) getBinding()).planPriceText, JsUtils.concat(" / ", getString(2131821394)),
                "$1.99", this.largeTypefaceSpan, this.smallTypefaceSpan);

        SubscriptionDelegate subscriptionDelegate4 = this.subsDelegate;
        if (subscriptionDelegate4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subsDelegate");
            throw null;
        }
        // Same as above for the yearly price view, with its own string resource and a fixed yearly
        // price string.
        SubscriptionDelegate.setPriceText(((ActivityPremiumNewBinding) getBinding()).yearlyPriceText, JsUtils.concat(" / ", getString(2131821395)), "$29.99", this.largeTypefaceSpan, this.smallTypefaceSpan);

        ((ActivityPremiumNewBinding) getBinding()).rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener(this, 0));
    }

    /**
     * Clears the selected state of both plan views and both check icons, then selects one pair.
     * Only a view whose id equals firstPlanView's id selects the first plan; any other view,
     * including secondPlanView, selects the second.
     */
    public final void selectPlan(View rt) {
        ((ActivityPremiumNewBinding) getBinding()).firstPlanView.setSelected(false);
        ((ActivityPremiumNewBinding) getBinding()).secondPlanView.setSelected(false);
        ((ActivityPremiumNewBinding) getBinding()).firstPlanCheck.setSelected(false);
        ((ActivityPremiumNewBinding) getBinding()).secondPlanCheck.setSelected(false);
        // Example: selectPlan(firstPlanView) leaves firstPlanView and firstPlanCheck selected and
        // returns early; selectPlan(actionText) would select the second pair.
        if (rt.getId() == ((ActivityPremiumNewBinding) getBinding()).firstPlanView.getId()) {
            ((ActivityPremiumNewBinding) getBinding()).firstPlanView.setSelected(true);
            ((ActivityPremiumNewBinding) getBinding()).firstPlanCheck.setSelected(true);
            return;
        }
        ((ActivityPremiumNewBinding) getBinding()).secondPlanView.setSelected(true);
        ((ActivityPremiumNewBinding) getBinding()).secondPlanCheck.setSelected(true);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        setResult(8);
    }

    @Override  // com.lanvedor.web.dual.app.scanner.base.BaseActivity
    public final boolean isNotFeedbackActivity() {
        return true;
    }

    /**
     * The delegate is destroyed before super.onDestroy, while the activity is still alive.
     */
    @Override
    public final void onDestroy() {
        SubscriptionDelegate subscriptionDelegate = this.subsDelegate;
        if (subscriptionDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subsDelegate");
            throw null;
        }
        subscriptionDelegate.destroy();
        super.onDestroy();
    }

    @Override
    public final void onLaunchError(String errorMsg) {
        ColorUtils.ensureString(errorMsg);
    }

    /**
     * Part of PurchaseListener; this screen takes no action when a purchase update ends.
     */
    @Override
    public final void onPurchasesUpdatedEnd(boolean b, Purchase purchase) {
    }

    /**
     * Part of PurchaseListener; this screen takes no action when a purchase update starts.
     */
    @Override
    public final void onPurchasesUpdatedStart() {
    }

    /**
     * On each resume after super.onResume, passes both price views, the description view and the
     * two spans to updatePrices.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SubscriptionDelegate subscriptionDelegate = this.subsDelegate;
        if (subscriptionDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subsDelegate");
            throw null;
        }
        subscriptionDelegate.updatePrices(((ActivityPremiumNewBinding) getBinding()).planPriceText, ((ActivityPremiumNewBinding) getBinding()).yearlyPriceText, ((ActivityPremiumNewBinding) getBinding()).descriptionText, this.largeTypefaceSpan, this.smallTypefaceSpan);
    }

    /**
     * Inflates the layout and checks each required child in turn; i is set before each lookup so
     * the exception names the first missing view.
     */
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(2131492907, null, false);
        int i = 2131296455;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131296455);
        if (textView != null) {
            i = 2131296571;
            // This container, like the LinearLayout and StatusBarView further down, is only
            // checked for presence and is not stored in the binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296571) != null) {
                i = 2131296923;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296923);
                if (imageView != null) {
                    i = 2131296953;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296953);
                    if (imageView2 != null) {
                        i = 2131297018;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131297018);
                        if (imageView3 != null) {
                            i = 2131297019;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, 2131297019);
                            if (imageView4 != null) {
                                i = 2131297049;
                                if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131297049) != null) {
                                    i = 2131297551;
                                    Space space = (Space) ViewBindings.findChildViewById(inflate, 2131297551);
                                    if (space != null) {
                                        i = 2131297556;
                                        Space space2 = (Space) ViewBindings.findChildViewById(inflate, 2131297556);
                                        if (space2 != null) {
                                            i = 2131297557;
                                            Space space3 = (Space) ViewBindings.findChildViewById(inflate, 2131297557);
                                            if (space3 != null) {
                                                i = 2131297594;
                                                if ((StatusBarView) ViewBindings.findChildViewById(inflate, 2131297594) != null) {
                                                    i = 2131297720;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131297720);
                                                    if (textView2 != null) {
                                                        i = 2131297725;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131297725);
                                                        if (textView3 != null) {
                                                            i = 2131297726;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131297726);
                                                            if (textView4 != null) {
                                                                i = 2131297784;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131297784);
                                                                if (textView5 != null) {
                                                                    i = 2131297830;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131297830);
                                                                    if (textView6 != null) {
                                                                        i = 2131297889;
                                                                        View findChildViewById = ViewBindings.findChildViewById(inflate, 2131297889);
                                                                        if (findChildViewById != null) {
                                                                            i = 2131297890;
                                                                            View findChildViewById2 = ViewBindings.findChildViewById(inflate, 2131297890);
                                                                            if (findChildViewById2 != null) {
                                                                                i = 2131297934;
                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 2131297934);
                                                                                if (textView7 != null) {
                                                                                    // Arguments follow the binding constructor's order,
                                                                                    // with the inflated root cast to ConstraintLayout
                                                                                    // first.
                                                                                    return new ActivityPremiumNewBinding((ConstraintLayout) inflate, textView, imageView, imageView2, imageView3, imageView4, space, space2, space3, textView2, textView3, textView4, textView5, textView6, findChildViewById, findChildViewById2, textView7);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the id held in i is turned into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
