/*
 * Brings the billing client to a connected state for one numbered attempt. If the client's b()
 * check passes, the job returns null at once. Otherwise it logs the attempt, starts the connection
 * through f with a BillingSetupListener, and suspends until that listener resumes it. The job's
 * result is whatever the listener resumes with: a BillingResult when setup finishes, or null on
 * disconnect.
 */
package app.billing.pay;

import kotlinx.coroutines.CancellableContinuationImpl;

import app.billing2.PurchaseUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import logging.BillingLogger;

import strings.ByteStringDecoder;

@DebugMetadata(
   c = "",
   f = "BillingPayClient.kt",
   l = {930},
   m = "invokeSuspend"
)
public final class BillingRetryJob extends SuspendLambda implements Function2<Object, Object, Object> {
   // Keep the attempt number and client with the job across the suspension.
   public int savedAttempt;
   public Object savedClient;
   public int label;
   public final BillingPayClient client;
   public final int attempt;

   public BillingRetryJob(BillingPayClient client, int attempt, Continuation<? super BillingRetryJob> completion) {
      super(2, (Continuation)completion);
      this.client = client;
      this.attempt = attempt;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      return (Continuation)(new BillingRetryJob(this.client, this.attempt, (Continuation)completion));
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((BillingRetryJob)this.create(scope, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         // Nothing to do when the billing client is already ready.
         if (this.client.billingClient.b()) {
            return null;
         }

         int attempt = this.attempt;
         BillingPayClient client = this.client;
         this.savedClient = client;
         this.savedAttempt = attempt;
         this.label = 1;
         // Resume mode 1 makes the continuation cancellable; initCancellability runs before the
         // continuation is handed to the listener, so that cancelling this job reaches it.
         CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
         continuation.initCancellability();
         BillingLogger logger = PurchaseUtils.getLogger();
         String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
         logger.info(message + attempt);
         client.billingClient.f(new BillingSetupListener(continuation, attempt));
         // getResult gives the listener's value directly if the listener already resumed during
         // the call above. Otherwise it gives COROUTINE_SUSPENDED, and the value arrives later
         // through case 1.
         result = continuation.getResult();
         if (result == suspended) {
            return suspended;
         }
         break;
      case 1:
         // A cancelled wait comes back as a failure, and throwOnFailure rethrows it here instead
         // of returning a value.
         ResultKt.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }
}
