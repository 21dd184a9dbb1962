/*
 * Acknowledges one purchase as a coroutine state machine whose label records where to resume.
 * Label 0 screens the purchase and runs AcknowledgeCheck on the IO dispatcher, label 1 resumes
 * with that check's int code, and label 2 resumes with the BillingResult the acknowledge callback
 * delivered. The purchase store is reached in order: beginProcessing inside the check, then
 * finishProcessing once the code is refused or the acknowledge result is in. The Boolean result is
 * true for a purchase whose acknowledged flag is already true, or for a callback result whose a
 * field is 0.
 */
package app.billing.pay;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.billing6.AppStateHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.SharedHolder;
import app.billing2.PurchaseUtils;
import strings.ByteStringDecoder;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import kotlin.ResultKt;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineDispatcher;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {736, 751}, m = "invokeSuspend")
public final class AcknowledgePurchase extends SuspendLambda implements Function2<Object, Object, Object> {
    // Owner of billingClient, which is read for b() before starting and again for the
    // acknowledgePurchase call.
    public final BillingPayClient client;
    // Resume point: 0 before any suspension, 1 after withContext, 2 after await; any other value
    // throws IllegalStateException.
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
            // Only the case where isPurchased holds and the acknowledged flag reads false goes on.
            // A missing flag counts as true, so such a purchase returns true at once without
            // touching the store.
            if (isPurchased && !purchase.c.optBoolean("acknowledged", true)) {
                BillingClient client = this.client.billingClient;
                // When b() returns false the call ends with false before beginProcessing runs, so
                // no finishProcessing is owed.
                if (!client.b()) {
                    return Boolean.FALSE;
                }

                CoroutineDispatcher dispatchers = Dispatchers.getIO();
                AcknowledgeCheck socketFactory = new AcknowledgeCheck(purchase, null);
                // label is set before the suspending call so that a resume lands in the label 1
                // branch; if withContext finishes without suspending, its value is used inline
                // below.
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
            // Resumed with the check's code, which falls through to the code test after the branch
            // chain.
            ResultKt.throwOnFailure(value);
        } else if (currentLabel == 2) {
            ResultKt.throwOnFailure(value);

            // Resumed after await and handled like the inline path at the end: success only when a
            // is 0, a failure is logged with a and b, then the purchase is released in the store.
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
                PurchaseUtils.getLogger().log(sb.toString());
            }

            AppStateHolder.instance.getPurchaseStore().finishProcessing(this.purchase);

            return success;
        } else {
            String errorMessage = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            throw new IllegalStateException(errorMessage);
        }

        // Example: a code of 2 goes on to acknowledge; 0, 1 or any other value releases the
        // purchase in the store and returns false.
        int consumeCode = ((Number) value).intValue();
        if (consumeCode != 2) {
            AppStateHolder.instance.getPurchaseStore().finishProcessing(this.purchase);

            return Boolean.FALSE;
        }

        String token = this.purchase.d();
        if (token == null) {
            // A null value from d() throws IllegalArgumentException before any acknowledge request
            // is sent.
            throw new IllegalArgumentException("Purchase token must be set");
        } else {
            AcknowledgePurchaseParams acknowledgeParams = new AcknowledgePurchaseParams();
            acknowledgeParams.a = token;
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            BillingClient billingClient = this.client.billingClient;
            this.label = 2;
            // The deferred bridges the callback API to suspension: acknowledgePurchase completes
            // it with the BillingResult, and await suspends until then or returns at once if it is
            // already complete.
            CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
            SharedHolder apiCall = new SharedHolder(deferred, 15);
            billingClient.acknowledgePurchase(acknowledgeParams, deferred::complete);

            value = deferred.await(this);
            if (value == state) {
                return state;
            }

        }

        // Inline path, reached when await did not suspend; it is handled the same as the label 2
        // branch.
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
            PurchaseUtils.getLogger().log(sb.toString());
        }

        // Released whether the acknowledge succeeded or failed, closing the processing begun by
        // the check that returned 2.
        AppStateHolder.instance.getPurchaseStore().finishProcessing(this.purchase);

        return success;
    }

}
