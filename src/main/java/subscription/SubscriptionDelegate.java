package subscription;

import android.text.SpannableString;
import android.text.Spanned;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.lanvedor.web.dual.app.scanner.utils.CustomTypefaceSpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.billing3.VipChecker;

import app.ads2.AdsHelper;

import factory.AdFactory;
import purchase.PurchaseListener;

/**
 * Holds what a subscription flow or the update prompt works with. For the update prompt (built
 * with a type): adsHelper builds the bottom prompt, resumeHelper is asked on resume, dialogHelper
 * chooses the prompt shown from the splash screen, target is the prompt's callback and factory its
 * view factory. For a purchase screen (built with an activity): host is the screen and callback
 * gets the purchase results. primary/secondary and first/second/third hold the values of the
 * callers that use it as a pair or a triple.
 */
public final class SubscriptionDelegate {
    public final int type;
    public final boolean started;
    public AdsHelper adsHelper;
    public AdsHelper resumeHelper;
    public AdsHelper dialogHelper;
    public Object target;
    public AdFactory factory;
    public FragmentActivity host;
    public Object callback;
    /** Values held for other users of the delegate (a pair or a triple of values). */
    public Object primary;
    public Object secondary;
    public Object first;
    public Object second;
    public Object third;
    /** For a house ad's texts (type 10): their language, headline, body and button text. */
    public String lang;
    public String headline;
    public String body;
    public String callToAction;
    /** The purchase screen's billing connection, made on the first purchase and dropped by release. */
    public BillingClient billingClient;

    public SubscriptionDelegate(int type, boolean started) {
        this.type = type;
        this.started = started;
    }

    /**
     * For the image cache's cleanup thread (primary: the reference queue): drops a resource
     * reference that the garbage collector has queued, so it no longer counts as active.
     */
    public void cleanupReference(refs.ResourceReference reference) {
        reference.clear();
    }

    public SubscriptionDelegate(FragmentActivity host, Object callback) {
        this(0, false);
        this.host = host;
        this.callback = callback;
    }

    /** Price of a product's last pricing phase (its regular price) in micros, or -1 without one. */
    private static long priceMicros(ProductDetails details) {
        if (details == null) {
            return -1;
        }
        // A one-time offer takes precedence over any subscription offers.
        if (details.getOneTimePurchaseOfferDetails() != null) {
            return details.getOneTimePurchaseOfferDetails().priceAmountMicros;
        }
        if (details.subscriptionOfferDetails == null || details.subscriptionOfferDetails.isEmpty()) {
            return -1;
        }
        // Only the first offer is read; its last phase is the regular price after any trial or
        // intro phase.
        List<ProductDetails.PricingPhase> phases = details.subscriptionOfferDetails.get(0).pricingPhases;
        // An offer with no phases gives -1, like missing details.
        return phases.isEmpty() ? -1 : phases.get(phases.size() - 1).priceAmountMicros;
    }

    /**
     * No null checks: this is only called after priceMicros gave a positive price for the same
     * details, which proves the offer and its phases exist.
     */
    private static String currency(ProductDetails details) {
        if (details.getOneTimePurchaseOfferDetails() != null) {
            return details.getOneTimePurchaseOfferDetails().priceCurrencyCode;
        }
        List<ProductDetails.PricingPhase> phases = details.subscriptionOfferDetails.get(0).pricingPhases;
        return phases.get(phases.size() - 1).priceCurrencyCode;
    }

    private static ProductDetails cached(String productId) {
        // Only the first entry stored under the product id is used; a missing or empty list gives
        // null.
        List list = (List) VipChecker.vipCache.get(productId);
        return list != null && !list.isEmpty() ? (ProductDetails) list.get(0) : null;
    }

    /** Shows the price, in the large span, followed by the suffix (" / week"), in the small span. */
    public static void setPriceText(TextView textView, String suffix, String price, CustomTypefaceSpan largeSpan, CustomTypefaceSpan smallSpan) {
        // The price comes first, so the spans split at price.length(); e.g. "USD 2.99 / week"
        // splits after 8 characters.
        SpannableString text = new SpannableString(price + suffix);
        if (largeSpan != null) {
            text.setSpan(largeSpan, 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (smallSpan != null) {
            text.setSpan(smallSpan, price.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
    }

    /**
     * Shows the weekly and yearly prices of the cached product details and the yearly plan's
     * discount against 52 weeks; throws when the details are not there, so that the caller shows
     * its own texts.
     */
    public final void showPrices(TextView weeklyText, TextView yearlyText, TextView discountText, CustomTypefaceSpan largeSpan, CustomTypefaceSpan smallSpan) {
        if (!updatePrices(weeklyText, yearlyText, discountText, largeSpan, smallSpan)) {
            throw new IllegalStateException("No product details to show prices from");
        }
    }

    /** As showPrices, but leaves the texts as they are when the details are not there. */
    public final boolean updatePrices(TextView weeklyText, TextView yearlyText, TextView discountText, CustomTypefaceSpan largeSpan, CustomTypefaceSpan smallSpan) {
        ProductDetails weekly = cached("weekly_premium_new");
        ProductDetails yearly = cached("yearly_premium_new");
        long weeklyMicros = priceMicros(weekly);
        long yearlyMicros = priceMicros(yearly);
        // Missing (-1) or zero prices return before any text is touched, so the texts stay as they
        // were.
        if (weeklyMicros <= 0 || yearlyMicros <= 0) {
            return false;
        }
        // Prices show as currency code plus two decimals with a period; e.g. 2,990,000 micros in
        // USD gives "USD 2.99".
        setPriceText(weeklyText, " / " + weeklyText.getContext().getString(2131821394),
                String.format(Locale.US, "%s %.2f", currency(weekly), weeklyMicros / 1000000.0), largeSpan, smallSpan);
        setPriceText(yearlyText, " / " + yearlyText.getContext().getString(2131821395),
                String.format(Locale.US, "%s %.2f", currency(yearly), yearlyMicros / 1000000.0), largeSpan, smallSpan);
        // E.g. weekly 2,990,000 and yearly 29,990,000 micros: 52 weeks cost 155,480,000, the year
        // is 19.29% of that, so the discount is 81.
        int discount = (int) Math.round(100.0 - (yearlyMicros * 100.0) / (weeklyMicros * 52.0));
        // A yearly price above 52 weeks would give a negative discount, shown as 0.
        discountText.setText(discountText.getContext().getString(2131820723, Math.max(discount, 0)));
        return true;
    }

    /**
     * Starts the purchase flow of a product on the host screen; the callback (a PurchaseListener)
     * is told when it starts, when it could not be launched and how it ended.
     */
    public final void purchase(ProductDetails details) {
        // The callback must be a PurchaseListener; the cast fails before any check otherwise.
        PurchaseListener listener = (PurchaseListener) this.callback;
        if (details == null || this.host == null) {
            listener.onLaunchError("No product to purchase");
            return;
        }
        // The client is built once and reused until release or destroy drops it.
        if (this.billingClient == null) {
            BillingClient.Builder builder = new BillingClient.Builder(this.host);
            builder.a = new PendingPurchasesParams();
            builder.c = (billingResult, purchases) -> {
                // Only the first purchase of an update is passed on; success needs an OK result
                // and at least one purchase.
                Purchase purchase = purchases != null && !purchases.isEmpty() ? purchases.get(0) : null;
                listener.onPurchasesUpdatedEnd(billingResult.a == BillingClient.OK && purchase != null, purchase);
            };
            this.billingClient = builder.a();
        }
        BillingClient client = this.billingClient;
        // When b() is true the flow launches now; otherwise it launches only after setup through f
        // reports OK.
        if (client.b()) {
            launch(client, details, listener);
            return;
        }
        client.f(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect is reported as a launch error; there is no retry here.
                listener.onLaunchError("Billing service disconnected");
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.a == BillingClient.OK) {
                    launch(client, details, listener);
                } else {
                    listener.onLaunchError(billingResult.b);
                }
            }
        });
    }

    private void launch(BillingClient client, ProductDetails details, PurchaseListener listener) {
        BillingFlowParams.ProductDetailsParams.Builder productBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
        productBuilder.b = details;
        if (details.getOneTimePurchaseOfferDetails() != null) {
            productBuilder.a = details.getOneTimePurchaseOfferDetails().offerToken;
        } else if (details.subscriptionOfferDetails != null && !details.subscriptionOfferDetails.isEmpty()) {
            productBuilder.a = details.subscriptionOfferDetails.get(0).offerToken;
        }
        // Without an offer token the error is reported before onPurchasesUpdatedStart, so start is
        // never told without a launch.
        if (productBuilder.a == null) {
            listener.onLaunchError("No offer for " + details.productId);
            return;
        }
        BillingFlowParams.Builder builder = BillingFlowParams.a();
        builder.c = new ArrayList<>(Collections.singletonList(productBuilder.a()));
        // Start is told before the launch, so the listener may hear start followed by a launch
        // error.
        listener.onPurchasesUpdatedStart();
        BillingResult result = client.c(this.host, builder.a());
        // A user cancel is not reported as a launch error.
        if (result.a != BillingClient.OK && result.a != BillingClient.USER_CANCELED) {
            listener.onLaunchError(result.b);
        }
    }

    /** Drops the billing connection; the next purchase makes a new one. */
    public final void release() {
        // The next purchase builds and connects a fresh client.
        this.billingClient = null;
    }

    /** Drops the billing connection and the screen it was made for. */
    public final void destroy() {
        release();
        // After destroy the delegate cannot purchase until host and callback are set again.
        this.host = null;
        this.callback = null;
    }
}
