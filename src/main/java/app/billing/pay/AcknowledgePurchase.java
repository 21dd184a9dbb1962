package app.billing.pay;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.billing6.AppStateHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.SharedHolder;
import jobs.MainActivityJob;
import Fa.N_2;
import billing.A_2;
import billing.BillingClient;
import billing.BillingClientImpl;
import billing.BillingResult;
import strings.ByteStringDecoder;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;
import kotlin.ResultKt;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineDispatcher;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {736, 751}, m = "invokeSuspend")
public final class AcknowledgePurchase extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingPayClient client;
    public int label;
    public final Purchase purchase;

    public AcknowledgePurchase(Purchase purchase, BillingPayClient billingPayClient, Continuation<? super AcknowledgePurchase> continuation2) {
        super(2, (Continuation) continuation2);
        this.purchase = purchase;
        this.client = billingPayClient;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new AcknowledgePurchase(this.purchase, this.client, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return new AcknowledgePurchase(this.purchase, this.client, (Continuation) p2).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        BillingResult result;
        boolean success;
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        boolean outcome = true;
        if (currentLabel == 0) {
            ResultKt.throwOnFailure(value);

            Purchase purchase = this.purchase;
            boolean isPurchased = purchase.c() == 1;
            if (isPurchased && !purchase.c.optBoolean("acknowledged", true)) {
                BillingClient client = this.client.billingClient;
                if (!client.b()) {
                    return Boolean.FALSE;
                }

                CoroutineDispatcher dispatchers = Dispatchers.getIO();
                AcknowledgeCheck socketFactory = new AcknowledgeCheck(purchase, null);
                this.label = 1;
                Object runOnIo = BuildersKt.withContext(dispatchers, socketFactory, this);
                if (runOnIo == state) {
                    return state;
                }

                value = runOnIo;
            } else {
                // Not purchased yields false, already acknowledged yields true.
                return Boolean.valueOf(isPurchased);
            }
        } else if (currentLabel == 1) {
            ResultKt.throwOnFailure(value);
        } else if (currentLabel == 2) {
            ResultKt.throwOnFailure(value);

            result = (BillingResult) value;
            if (result.a != 0) {
                outcome = false;
            }

            success = outcome;
            if (!success) {
                StringBuilder sb = new StringBuilder();
                sb.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(result.a);
                sb.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(result.b);
                PurchaseUtils.Companion.getLogger().log(sb.toString());
            }

            AppStateHolder.instance.getPurchaseStore().finishProcessing(this.purchase);

            return success;
        } else {
            String errorMessage = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            throw new IllegalStateException(errorMessage);
        }

        int consumeCode = ((Number) value).intValue();
        if (consumeCode != 2) {
            AppStateHolder.instance.getPurchaseStore().finishProcessing(this.purchase);

            return Boolean.FALSE;
        }

        String token = this.purchase.d();
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        } else {
            c1.a_2 acknowledgeParams = new c1.a_2();
            acknowledgeParams.a = token;
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            BillingClient billingClient = this.client.billingClient;
            this.label = 2;
            CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
            SharedHolder apiCall = new SharedHolder(deferred, 15);
            BillingClientImpl impl = (BillingClientImpl) billingClient;
            if (!impl.b()) {
                N_2 logger = impl.f;
                BillingResult notReadyResult = A_2.l;
                logger.J(p5.b_2.q(2, 3, notReadyResult));
                apiCall.dispatchEvent(notReadyResult);
            } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
                zzb.zzj("BillingClient", "Please provide a valid purchase token.");
                N_2 purchaseResult = impl.f;
                BillingResult consumeResult2 = A_2.i;
                purchaseResult.J(p5.b_2.q(26, 3, consumeResult2));
                apiCall.dispatchEvent(consumeResult2);

            } else if (!impl.n) {
                N_2 responseType = impl.f;
                BillingResult billingResult = A_2.b;
                responseType.J(p5.b_2.q(27, 3, billingResult));
                apiCall.dispatchEvent(billingResult);

            } else if (impl.k(new billing.E(impl, acknowledgeParams, apiCall, 2), 30000L, new MainActivityJob(11, impl, apiCall), impl.g()) == null) {
                BillingResult billingResult = impl.i();
                N_2 logger = impl.f;
                logger.J(p5.b_2.q(25, 3, billingResult));
                apiCall.dispatchEvent(billingResult);

            }

            value = deferred.await(this);
            if (value == state) {
                return state;
            }

        }

        result = (BillingResult) value;
        if (result.a != 0) {
            outcome = false;
        }

        success = outcome;
        if (!success) {
            StringBuilder sb = new StringBuilder();
            sb.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(result.a);
            sb.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(result.b);
            PurchaseUtils.Companion.getLogger().log(sb.toString());
        }

        AppStateHolder.instance.getPurchaseStore().finishProcessing(this.purchase);

        return success;
    }

}
