/*
 * Filters a list of purchases down to those that pass the client's stored verifier, logging each
 * purchase along the way. Only purchases whose c() value is 1 are checked. Each of these is
 * converted with AdsHelper.fromPurchase, using the first entry of its b() list, and kept when
 * verifyPurchase returns true. The result is a new list in input order, empty when the input is
 * null or nothing passes.
 */
package app.billing.pay;

import app.ads2.AdsHelper;

import app.billing2.PurchaseUtils;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import strings.ByteStringDecoder;

import verify.BillingVerifier;

@DebugMetadata(
   c = "com.billing.pay.BillingPayClient$verifyPurchase$validResultDeffer$1",
   f = "BillingPayClient.kt",
   l = {},
   m = "invokeSuspend"
)
public final class VerifiedPurchaseFilter extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List<Purchase> purchases;
   public final BillingPayClient client;

   public VerifiedPurchaseFilter(List<? extends Purchase> purchases, BillingPayClient client, Continuation<? super VerifiedPurchaseFilter> completion) {
      super(2, (Continuation)completion);
      this.purchases = (List<Purchase>)purchases;
      this.client = client;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      return (Continuation)(new VerifiedPurchaseFilter(this.purchases, this.client, (Continuation)completion));
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((VerifiedPurchaseFilter)this.create(scope, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ArrayList<Purchase> verified = new ArrayList<>();
      Iterable<Purchase> purchases = this.purchases;
      // A null list is treated as empty, so the job returns an empty list rather than failing.
      if (purchases != null) {
         BillingPayClient client = this.client;

         for (Purchase purchase : purchases) {
            PurchaseUtils.getLogger().debug(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + purchase);
            if (purchase.c() == 1) {
               BillingVerifier verifier = client.storage;
               ByteStringDecoder.decode(new byte[]{}, new byte[]{});
               ArrayList products = purchase.b();
               ByteStringDecoder.decode(new byte[]{}, new byte[]{});
               // An empty list throws IllegalArgumentException, which ends the whole job and
               // discards the purchases already kept, not just this one.
               if (products.size() <= 0) {
                  throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               // For input p1 (c() is 1, verifies), p2 (c() is 2) and p3 (c() is 1, rejected),
               // only p1 is kept; p2 is logged but never checked.
               if (verifier.verifyPurchase(AdsHelper.fromPurchase(purchase, (String)products.get(0)))) {
                  verified.add(purchase);
                  PurchaseUtils.getLogger().debug(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + purchase.a());
               } else {
                  PurchaseUtils.getLogger().debug(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + purchase.a());
               }
            }

            // Runs for every purchase, checked or not, after any check result has been logged.
            PurchaseUtils.getLogger().debug(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + purchase.a());
         }
      }

      return verified;
   }
}
