/*
 * Logs one analytics event, whose parameters are the bundle given at construction. The event name
 * joins the product type and product id with an underscore. The job never suspends, so all the
 * work happens in the first call to invokeSuspend, on whatever dispatcher runs it.
 */
package app.billing.pay;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "",
   f = "BillingPayClient.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PurchaseEventLogger extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String productType;
   public final String productId;
   public final Bundle params;
   public final Context context;

   public PurchaseEventLogger(String productType, String productId, Bundle params, Context context, Continuation<? super PurchaseEventLogger> completion) {
      super(2, (Continuation)completion);
      this.productType = productType;
      this.productId = productId;
      this.params = params;
      this.context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      return (Continuation)(new PurchaseEventLogger(this.productType, this.productId, this.params, this.context, (Continuation)completion));
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((PurchaseEventLogger)this.create(scope, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // An analytics instance is fetched with the stored context on each run. For example, type
      // subs and id gold_year give the name subs_gold_year; a null on either side is written as
      // the text null.
      FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this.context);
      analytics.logEvent(this.productType + "_" + this.productId, this.params);
      return Unit.INSTANCE;
   }
}
