/*
 * Holds the suspended state of queryInAppPurchases between its suspension points. The fields keep
 * its locals, label keeps its position, and each resume hands this object back to that function to
 * continue.
 */
package app.billing.pay;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.billing.pay.BillingPayClient",
   f = "BillingPayClient.kt",
   l = {553, 574, 591, 600, 606, 614, 627},
   m = "queryInAppPurchase"
)
public final class QueryInAppPurchaseContinuation extends ContinuationImpl {
   public Object queryResult;
   public Object pending;
   public Object current;
   public Object iterator;
   public Object savedE;
   public Object result;
   public int label;
   public BillingPayClient client;

   public QueryInAppPurchaseContinuation(BillingPayClient client, Continuation<? super QueryInAppPurchaseContinuation> completion) {
      super((Continuation)completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the call as a resumption, while the other bits keep the state
      // number.
      this.label |= Integer.MIN_VALUE;
      return BillingPayClient.queryInAppPurchases(this.client, this);
   }
}
