/*
 * Starts a purchase flow that may replace an earlier purchase. It builds a
 * BillingFlowParams.Builder from the item, attaches subscription update parameters when an old
 * token is given, waits on parseProductDetails with the offer token, and only then builds the
 * params and passes them with the activity to the billing client. The builder, not the built
 * params, is kept across the suspension, so the update parameters are part of the final build.
 * Items that are neither SkuDetails nor ProductDetails return a BillingResult with a set to 6 and
 * never reach the client.
 */
package app.billing.pay;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import strings.ByteStringDecoder;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.ResultKt;

@DebugMetadata(c = "com.billing.pay.BillingPayClient$launchBilling$4", f = "BillingPayClient.kt", l = 706, m = "invokeSuspend")
public final class LaunchBillingUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final String accountId;
    /**
     * Holds the pay client across the suspension in parseProductDetails for the label 1 branch.
     */
    public Object client;
    public final Object item;
    /**
     * 0 on first entry, 1 when resuming after parseProductDetails; any other value throws
     * IllegalStateException.
     */
    public int label;
    public final String obfuscatedProfileId;
    /**
     * Holds the unbuilt builder across the suspension; it is built only at the end.
     */
    public Object paramsBuilder;
    public final BillingPayClient payClient;
    /**
     * When null or empty, the replacement block is skipped and the flow carries no update
     * parameters.
     */
    public final String oldPurchaseToken;
    /**
     * Stored with the old token in the update parameters; it is used only when oldPurchaseToken is
     * non-empty.
     */
    public final int replacementMode;
    /**
     * Default offer token for a ProductDetails item, and the second argument to
     * parseProductDetails.
     */
    public final String offerToken;

    public LaunchBillingUpdate(Object item, String recentProfileId, String instanceId, String recentOfferToken, String recentOldPurchaseToken, int i, BillingPayClient recentPayClient, Activity recentActivity, Continuation<? super LaunchBillingUpdate> continuation2) {
        super(2, (Continuation) continuation2);
        this.item = item;
        this.accountId = recentProfileId;
        this.obfuscatedProfileId = instanceId;
        this.offerToken = recentOfferToken;
        this.oldPurchaseToken = recentOldPurchaseToken;
        this.replacementMode = i;
        this.payClient = recentPayClient;
        this.activity = recentActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new LaunchBillingUpdate(this.item, this.accountId, this.obfuscatedProfileId, this.offerToken,
                this.oldPurchaseToken, this.replacementMode, this.payClient, this.activity,
                (Continuation) continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // create ignores p1 and takes only the continuation.
        return ((LaunchBillingUpdate) create(p1, (Continuation) p2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        BillingFlowParams.Builder paramsBuilder;
        BillingPayClient client;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            Object obj2 = this.item;
            if (obj2 instanceof SkuDetails) {
                paramsBuilder = BillingFlowParams.a();
                paramsBuilder.a = this.accountId;
                paramsBuilder.b = this.obfuscatedProfileId;
                SkuDetails details = (SkuDetails) this.item;
                ArrayList list = new ArrayList<>();
                list.add(details);
                paramsBuilder.d = list;
            } else if (obj2 instanceof ProductDetails) {
                paramsBuilder = BillingFlowParams.a();
                paramsBuilder.a = this.accountId;
                paramsBuilder.b = this.obfuscatedProfileId;
                BillingFlowParams.ProductDetailsParams.Builder newBuilder2 = new BillingFlowParams.ProductDetailsParams.Builder();
                // Example: when one-time offer details exist, their offer token overwrites this
                // one just below; when they are absent, offerToken is what the builder keeps.
                newBuilder2.a = this.offerToken;
                ProductDetails objPublic2 = (ProductDetails) this.item;
                newBuilder2.b = objPublic2;
                if (objPublic2.getOneTimePurchaseOfferDetails() != null) {
                    newBuilder2.a = objPublic2.getOneTimePurchaseOfferDetails().offerToken;
                }

                List list = Collections.singletonList(newBuilder2.a());
                paramsBuilder.c = new ArrayList(list);
            } else {
                BillingResult.Builder resultBuilder = BillingResult.a();
                resultBuilder.b = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                resultBuilder.a = 6;
                return resultBuilder.a();
            }

            // Attach the replacement parameters when an old purchase is being replaced.
            String oldToken = this.oldPurchaseToken;
            // TextUtils.isEmpty treats null and an empty string alike, so both skip this block.
            if (!TextUtils.isEmpty(oldToken)) {
                String oldPurchaseToken = this.oldPurchaseToken;
                int i2 = this.replacementMode;
                // Inside this block the token is non-empty, so isTokenSet is true; isIdSet tests a
                // null id and is false, so neither exception below is raised on this path.
                boolean isTokenSet = !TextUtils.isEmpty(oldPurchaseToken) || !TextUtils.isEmpty(null);
                boolean isIdSet = !TextUtils.isEmpty(null);
                if (isTokenSet && isIdSet) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }

                if (isTokenSet || isIdSet) {
                    BillingFlowParams.SubscriptionUpdateParams.Builder resultBuilder2 = new BillingFlowParams.SubscriptionUpdateParams.Builder();
                    resultBuilder2.b = oldPurchaseToken;
                    resultBuilder2.a = i2;
                    // Built straight from the builder's two fields, b holding the old token and a
                    // the replacement mode, then attached as builder field e.
                    BillingFlowParams.SubscriptionUpdateParams oldSkuInfo = new BillingFlowParams.SubscriptionUpdateParams();
                    oldSkuInfo.purchaseToken = resultBuilder2.b;
                    oldSkuInfo.replacementMode = resultBuilder2.a;
                    paramsBuilder.e = oldSkuInfo;
                } else {
                    throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                }
            }

            client = this.payClient;
            Object invokePrice = this.item;
            String str = this.offerToken;
            // The builder is saved unbuilt so the label 1 branch can finish building it after the
            // resume.
            this.paramsBuilder = paramsBuilder;
            this.client = client;
            this.label = 1;
            // Passes offerToken, where LaunchBilling passes null.
            Object callOnRequest = client.parseProductDetails(invokePrice, str);
            if (callOnRequest == coroutineSingletons) {
                return coroutineSingletons;
            }

            obj = callOnRequest;
        } else {
            if (i != 1) {
                String errorMessage = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                throw new IllegalStateException(errorMessage);
            }

            client = (BillingPayClient) this.client;
            paramsBuilder = (BillingFlowParams.Builder) this.paramsBuilder;
            // A failed parseProductDetails result throws here, so no flow is launched.
            ResultKt.throwOnFailure(obj);
        }

        // Price info is stored before paramsBuilder.a() builds the final params and c is called
        // with the activity; c's return value is the coroutine's result.
        client.priceInfo = (BillingPayClient.PriceInfo) obj;
        return this.payClient.billingClient.c(this.activity, paramsBuilder.a());
    }

}
