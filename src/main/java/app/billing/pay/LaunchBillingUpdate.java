package app.billing.pay;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import params.OldSkuInfo;
import billing.BillingFlowParams;
import billing.BillingResult;
import billing.ProductDetails;
import billing.f_2;
import billing.g_2;
import billing.h_2;
import billing.w_2;
import strings.ByteStringDecoder;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzm;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;

@DebugMetadata(c = "com.billing.pay.BillingPayClient$launchBilling$4", f = "BillingPayClient.kt", l = 706, m = "invokeSuspend")
public final class LaunchBillingUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final String accountId;
    public Object client;
    public final Object item;
    public int label;
    public final String obfuscatedProfileId;
    public Object paramsBuilder;
    public final BillingPayClient payClient;
    public final String oldPurchaseToken;
    public final int replacementMode;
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
        return ((LaunchBillingUpdate) create(p1, (Continuation) p2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        f_2 paramsBuilder;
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
                w_2 newBuilder2 = new w_2();
                newBuilder2.a = this.offerToken;
                ProductDetails objPublic2 = (ProductDetails) this.item;
                newBuilder2.b = objPublic2;
                if (objPublic2.a() != null) {
                    newBuilder2.a = objPublic2.a().d;
                }

                zzm.zzc((ProductDetails) newBuilder2.b, "ProductDetails is required for constructing ProductDetailsParams.");
                zzm.zzc((String) newBuilder2.a, "offerToken is required for constructing ProductDetailsParams.");
                List list = d1.a_2.o(new g_2(newBuilder2));
                paramsBuilder.c = new ArrayList(list);
            } else {
                h_2 resultBuilder = BillingResult.a();
                resultBuilder.b = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                resultBuilder.a = 6;
                return resultBuilder.a();
            }

            // Attach the replacement parameters when an old purchase is being replaced.
            String oldToken = this.oldPurchaseToken;
            if (!TextUtils.isEmpty(oldToken)) {
                String oldPurchaseToken = this.oldPurchaseToken;
                int i2 = this.replacementMode;
                boolean isTokenSet = !TextUtils.isEmpty(oldPurchaseToken) || !TextUtils.isEmpty(null);
                boolean isIdSet = !TextUtils.isEmpty(null);
                if (isTokenSet && isIdSet) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }

                if (isTokenSet || isIdSet) {
                    h_2 resultBuilder2 = new h_2();
                    resultBuilder2.b = oldPurchaseToken;
                    resultBuilder2.a = i2;
                    OldSkuInfo oldSkuInfo = new OldSkuInfo();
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
            this.paramsBuilder = paramsBuilder;
            this.client = client;
            this.label = 1;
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
            paramsBuilder = (f_2) this.paramsBuilder;
            ResultKt.throwOnFailure(obj);
        }

        client.priceInfo = (BillingPayClient.PriceInfo) obj;
        return this.payClient.billingClient.c(this.activity, paramsBuilder.a());
    }

}
