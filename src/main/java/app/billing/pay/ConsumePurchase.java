/*
 * Consumes one purchase as a coroutine state machine. Label 0 screens the purchase and runs
 * ConsumeCheck on the IO dispatcher, label 1 resumes with that check's int code, and label 2
 * resumes with the ConsumeResult from the consume callback. Unlike the acknowledge flow there is
 * no acknowledged-flag test, so any purchase whose c() is 1 is sent through the store check. The
 * store sees beginProcessing in the check and finishProcessing once the code is refused or the
 * consume result arrives. The Boolean result is true only when the result's billingResult has a of
 * 0.
 */
package app.billing.pay;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.billing6.AppStateHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.billing2.PurchaseUtils;
import app.dispatch5.AdManager;
import billing.ConsumeResult;
import strings.ByteStringDecoder;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import kotlin.ResultKt;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineDispatcher;

@DebugMetadata(c = "com.billing.pay.BillingPayClient$consumePurchase$2", f = "BillingPayClient.kt", l = {775, 789}, m = "invokeSuspend")
public final class ConsumePurchase extends SuspendLambda implements Function2<Object, Object, Object> {
    // Source of billingClient, which is read for b() and for consumeAsync.
    public final BillingPayClient client;
    // Resume point: 1 after withContext, 2 after await; any value other than 0, 1 or 2 throws
    // IllegalStateException.
    public int label;
    public final Purchase purchase;

    public ConsumePurchase(Purchase purchase, BillingPayClient billingPayClient, Continuation<? super ConsumePurchase> continuation2) {
        super(2, (Continuation) continuation2);
        this.purchase = purchase;
        this.client = billingPayClient;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ConsumePurchase(this.purchase, this.client, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return new ConsumePurchase(this.purchase, this.client, (Continuation) p2).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        final ConsumeResult result;
        int currentLabel = this.label;
        boolean outcome;
        if (currentLabel == 0) {
            ResultKt.throwOnFailure(value);

            Purchase purchase = this.purchase;
            // A c() other than 1, or b() returning false, yields false before the store is
            // touched.
            if (purchase.c() == 1) {
                BillingClient client = this.client.billingClient;
                if (client.b()) {
                    CoroutineDispatcher dispatchers = Dispatchers.getIO();
                    ConsumeCheck socketFactory = new ConsumeCheck(purchase, null);
                    // label is set before the suspending call so a resume enters the label 1
                    // branch; a value returned without suspending is used inline below.
                    this.label = 1;
                    Object runOnIo = BuildersKt.withContext(dispatchers, socketFactory, this);
                    if (runOnIo == state) {
                        return state;
                    }

                    value = runOnIo;
                } else return Boolean.FALSE;
            } else return Boolean.FALSE;
        } else if (currentLabel == 1) {
            // Resumed with the check's code, which is tested after the branch chain.
            ResultKt.throwOnFailure(value);
        } else if (currentLabel == 2) {
            ResultKt.throwOnFailure(value);

            // Resumed after await; this mirrors the inline handling at the end. A failure logs a
            // and b of billingResult, and the purchase is released in the store either way.
            result = (ConsumeResult) value;
            if (result.billingResult.a != 0) {
                outcome = false;
            } else {
                outcome = true;
            }

            if (!outcome) {
                StringBuilder sb = new StringBuilder();
                sb.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                BillingResult billingResult = result.billingResult;
                sb.append(billingResult.a);
                sb.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(billingResult.b);
                PurchaseUtils.getLogger().log(sb.toString());
            }

            AppStateHolder.instance.getPurchaseStore().finishProcessing(this.purchase);

            return outcome;
        } else {
            String errorMessage = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            throw new IllegalStateException(errorMessage);
        }

        // Example: code 2 goes on to consume; any other code, say 1, releases the purchase in the
        // store and returns false.
        int consumeCode = ((Number) value).intValue();
        if (consumeCode != 2) {
            AppStateHolder.instance.getPurchaseStore().finishProcessing(this.purchase);

            return Boolean.FALSE;
        }

        String token = this.purchase.d();
        if (token == null) {
            // A null value from d() throws before consumeAsync is called.
            throw new IllegalArgumentException("Purchase token must be set");
        } else {
            ConsumeParams consumeParams = new ConsumeParams();
            consumeParams.a = token;
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            BillingClient client = this.client.billingClient;
            this.label = 2;
            // The deferred carries the callback into suspension; the casts after await need it to
            // be completed with a ConsumeResult.
            CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
            AdManager apiCall = new AdManager(deferred);
            // The callback receives billingResult and purchaseToken and hands them to the
            // AdManager wrapper in swapped order, token first.
            client.consumeAsync(consumeParams, (billingResult, purchaseToken) -> apiCall.onPurchaseResult(purchaseToken, billingResult));

            value = deferred.await(this);
            if (value == state) {
                return state;
            }
        }

        // Inline path, reached when await did not suspend; it is handled the same as the label 2
        // branch.
        result = (ConsumeResult) value;
        if (result.billingResult.a != 0) {
            outcome = false;
        } else {
            outcome = true;
        }

        if (!outcome) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            BillingResult billingResult2 = result.billingResult;
            sb2.append(billingResult2.a);
            sb2.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            sb2.append(billingResult2.b);
            PurchaseUtils.getLogger().log(sb2.toString());
        }

        // Released whether the consume succeeded or failed, closing the processing begun by the
        // check that returned 2.
        AppStateHolder.instance.getPurchaseStore().finishProcessing(this.purchase);

        return outcome;
    }

}
