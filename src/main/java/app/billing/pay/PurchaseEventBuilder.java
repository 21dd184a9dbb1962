/*
 * Reports a purchase to analytics. From the PriceInfo it builds a Bundle holding the price,
 * currency code and product type. It then switches to the main dispatcher and runs
 * PurchaseEventLogger there, which names the event after the product type and id. The coroutine
 * suspends once, inside withContext, and finishes with Unit after the logger has run.
 */
package app.billing.pay;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.os.Bundle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import strings.ByteStringDecoder;

@DebugMetadata(
   c = "",
   f = "BillingPayClient.kt",
   l = {822},
   m = "invokeSuspend"
)
public final class PurchaseEventBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
   // 0 before the switch to the main dispatcher; 1 after withContext resumes.
   public int label;
   public final BillingPayClient.PriceInfo priceInfo;
   public final BillingPayClient billingPayClient;
   public final Context context;

   public PurchaseEventBuilder(BillingPayClient.PriceInfo priceInfo, BillingPayClient billingPayClient, Context context, Continuation<? super PurchaseEventBuilder> completion) {
      super(2, (Continuation)completion);
      this.priceInfo = priceInfo;
      this.billingPayClient = billingPayClient;
      this.context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      return (Continuation)(new PurchaseEventBuilder(this.priceInfo, this.billingPayClient, this.context, (Continuation)completion));
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((PurchaseEventBuilder)this.create(scope, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         BillingPayClient.PriceInfo info = this.priceInfo;
         Double price = info.price;
         String currencyCode = info.currencyCode;
         String productType = info.productType;
         String productId = info.productId;
         Bundle bundle = new Bundle();
         // A missing price is sent as 0.0 rather than left out, so the price key is always set: a
         // null price gives 0.0, and 4.99 stays 4.99.
         bundle.putDouble(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                 price != null ? price.doubleValue() : 0.0);
         // currencyCode and productType go in as given and may be null; productId is not put in
         // the bundle but becomes part of the event name.
         bundle.putString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), currencyCode);
         bundle.putString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), productType);
         MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
         // The logger gets a null completion because withContext supplies its own when it starts
         // the block.
         PurchaseEventLogger logger = new PurchaseEventLogger(productType, productId, bundle, this.context, null);
         this.label = 1;
         // The analytics event is logged on the dispatcher obtained above.
         if (BuildersKt.withContext(dispatcher, logger, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         // Resumed after the logger ran; throwOnFailure rethrows anything the logger threw, which
         // ends this job with that exception.
         ResultKt.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return Unit.INSTANCE;
   }
}
