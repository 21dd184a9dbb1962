/*
 * Starts a purchase flow for one item in two steps: it builds BillingFlowParams from the item,
 * then waits on parseProductDetails before passing the activity and params to the billing client.
 * A SkuDetails item goes into a one-element list in builder field d. A ProductDetails item is
 * wrapped in ProductDetailsParams and put into a one-element list in field c. Any other item
 * returns a BillingResult with a set to 6 without calling the client. The parsed price info is
 * stored on the pay client before the launch call.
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

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.ResultKt;

@DebugMetadata(c = "com.billing.pay.BillingPayClient$launchBilling$2", f = "BillingPayClient.kt", l = 448, m = "invokeSuspend")
public final class LaunchBilling extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final String accountId;
    /**
     * Holds the pay client across the suspension in parseProductDetails, since locals do not
     * survive a resume.
     */
    public Object client;
    /**
     * Holds the built params across the same suspension; the label 1 branch restores them.
     */
    public Object flowParams;
    public final Object item;
    /**
     * 0 on first entry, 1 when resuming after parseProductDetails; anything else throws
     * IllegalStateException.
     */
    public int label;
    public final String obfuscatedProfileId;
    public final BillingPayClient payClient;

    public LaunchBilling(Object item, String recentProfileId, String instanceId, BillingPayClient recentPayClient, Activity recentActivity, Continuation<? super LaunchBilling> continuation2) {
        super(2, (Continuation) continuation2);
        this.item = item;
        this.accountId = recentProfileId;
        this.obfuscatedProfileId = instanceId;
        this.payClient = recentPayClient;
        this.activity = recentActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new LaunchBilling(this.item, this.accountId, this.obfuscatedProfileId, this.payClient, this.activity, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // create ignores p1 and takes only the continuation.
        return ((LaunchBilling) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        BillingFlowParams flowParams;
        BillingPayClient client;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            Object obj2 = this.item;
            if (obj2 instanceof SkuDetails) {
                BillingFlowParams.Builder builder2 = BillingFlowParams.a();
                builder2.a = this.accountId;
                builder2.b = this.obfuscatedProfileId;
                SkuDetails details = (SkuDetails) this.item;
                ArrayList list = new ArrayList<>();
                list.add(details);
                builder2.d = list;
                flowParams = builder2.a();
            } else if (obj2 instanceof ProductDetails) {
                BillingFlowParams.ProductDetailsParams.Builder builder3 = new BillingFlowParams.ProductDetailsParams.Builder();
                ProductDetails objPublic = (ProductDetails) this.item;
                builder3.b = objPublic;
                // The offer token is set only when one-time offer details exist; otherwise the
                // builder's a field is left unset.
                if (objPublic.getOneTimePurchaseOfferDetails() != null) {
                    builder3.a = objPublic.getOneTimePurchaseOfferDetails().offerToken;
                }

                BillingFlowParams.ProductDetailsParams building = builder3.a();
                ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                BillingFlowParams.Builder builder = BillingFlowParams.a();
                builder.a = this.accountId;
                builder.b = this.obfuscatedProfileId;
                List list = Collections.singletonList(building);
                builder.c = new ArrayList(list);
                flowParams = builder.a();
            } else {
                BillingResult.Builder resultBuilder = BillingResult.a();
                resultBuilder.b = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                resultBuilder.a = 6;
                return resultBuilder.a();
            }

            client = this.payClient;
            Object invokePrice = this.item;
            // Saved into fields before the call so the label 1 branch can restore them if
            // parseProductDetails suspends.
            this.flowParams = flowParams;
            this.client = client;
            this.label = 1;
            // Passes null as the second argument, where LaunchBillingUpdate passes its offer
            // token.
            Object callOnRequest = client.parseProductDetails(invokePrice, null);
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
            flowParams = (BillingFlowParams) this.flowParams;
            // The fields are restored before the failure check, and a failed result throws here
            // rather than reaching the launch.
            ResultKt.throwOnFailure(obj);
        }

        // The cast requires parseProductDetails to yield a PriceInfo; it is stored before c is
        // called with the activity and params, and c's return value becomes the coroutine's
        // result.
        client.priceInfo = (BillingPayClient.PriceInfo) obj;
        return this.payClient.billingClient.c(this.activity, flowParams);
    }

}
