/*
 * Adapts a billing product details response to one of two static Y9_2 handlers. The stored owner
 * and source are passed along with the response, and the kind picks the handler.
 */
package app.task;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import com.inmobi.media.W9;
import com.inmobi.media.Y9_2;

import java.util.List;

public final class ResultCallback implements ProductDetailsResponseListener {
   public final int kind;
   public final Y9_2 owner;
   public final W9 source;

   public ResultCallback(Y9_2 owner, W9 source, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.source = source;
   }

   @Override
   public final void onProductDetailsResponse(BillingResult result, List list) {
      switch (kind) {
          case 0 -> Y9_2.a(owner, source, result, list);
          // Every nonzero kind goes here.
          default -> Y9_2.b(owner, source, result, list);
      }
   }
}
