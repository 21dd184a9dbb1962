/*
 * Holds the suspended state of querySubsPurchases between its suspension points. The fields keep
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
   l = {472, 493, 509, 518, 522, 530},
   m = "querySubPurchase"
)
public final class QuerySubPurchaseContinuation extends ContinuationImpl {
   public Object queryResult;
   public Object pending;
   public Object current;
   public Object iterator;
   public Object savedE;
   public Object result;
   public int label;
   public BillingPayClient client;

   public QuerySubPurchaseContinuation(BillingPayClient client, Continuation<? super QuerySubPurchaseContinuation> completion) {
      super((Continuation)completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the call as a resumption, while the other bits keep the state
      // number.
      this.label |= Integer.MIN_VALUE;
      return BillingPayClient.querySubsPurchases(this.client, this);
   }
}
