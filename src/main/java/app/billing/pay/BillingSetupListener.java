/*
 * Bridges the billing client's setup callbacks to a suspended coroutine. Whichever callback
 * arrives first resumes the continuation, with the BillingResult on setup or with null on
 * disconnect, and logs the attempt number. The handler passed with each resume runs only if the
 * coroutine was already cancelled.
 */
package app.billing.pay;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;

import app.billing2.PurchaseUtils;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import logging.BillingLogger;

import strings.ByteStringDecoder;

public final class BillingSetupListener implements BillingClientStateListener {
   public final CancellableContinuationImpl continuation;
   public final int attempt;

   public BillingSetupListener(CancellableContinuationImpl continuation, int attempt) {
      this.continuation = continuation;
      this.attempt = attempt;
   }

   @Override
   public void onBillingServiceDisconnected() {
      // The isCompleted check stops a later callback, such as a disconnect after setup finished,
      // from resuming the continuation a second time, which would throw.
      if (!this.continuation.isCompleted()) {
         BillingLogger logger = PurchaseUtils.getLogger();
         String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
         logger.info(message + this.attempt);
         this.continuation.resume(null, new DisconnectHandler(this.attempt));
      }
   }

   @Override
   public void onBillingSetupFinished(BillingResult billingResult) {
      Intrinsics.checkNotNullParameter(billingResult, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      if (!this.continuation.isCompleted()) {
         PurchaseUtils.getLogger().info(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + billingResult.a
                 + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + this.attempt);
         this.continuation.resume(billingResult, new SetupFinishedHandler(this.attempt));
      }
   }
}
