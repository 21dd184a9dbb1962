package app.billing.pay;

import F9.l_2;

import Q9.k_2;

import app.billing2.PurchaseUtils;

import billing.e;
import billing.j_2;

import logging.BillingLogger;

import strings.ByteStringDecoder;

public final class BillingSetupListener implements e {
   public final k_2 continuation;
   public final int attempt;

   public BillingSetupListener(k_2 continuation, int attempt) {
      this.continuation = continuation;
      this.attempt = attempt;
   }

   @Override
   public void onBillingServiceDisconnected() {
      if (!this.continuation.j()) {
         BillingLogger logger = PurchaseUtils.getLogger();
         String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
         logger.info(message + this.attempt);
         this.continuation.p(new DisconnectHandler(this.attempt), null);
      }
   }

   @Override
   public void onBillingSetupFinished(j_2 billingResult) {
      l_2.f(billingResult, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      if (!this.continuation.j()) {
         PurchaseUtils.getLogger().info(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + billingResult.a
                 + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + this.attempt);
         this.continuation.p(new SetupFinishedHandler(this.attempt), billingResult);
      }
   }
}
