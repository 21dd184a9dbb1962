/*
 * Cancellation callback attached when a setup wait is resumed with a BillingResult. If the waiting
 * coroutine was already cancelled, it receives the cause and logs an info line with the attempt
 * number.
 */
package app.billing.pay;

import kotlin.jvm.internal.Intrinsics;

import app.billing2.PurchaseUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import strings.ByteStringDecoder;

public final class SetupFinishedHandler extends Lambda implements Function1 {
   public final int attempt;

   public SetupFinishedHandler(int attempt) {
      super(1);
      this.attempt = attempt;
   }

   @Override
   public Object invoke(Object value) {
      Throwable cause = (Throwable)value;
      Intrinsics.checkNotNullParameter(cause, ByteStringDecoder.decode(new byte[]{112, -87}, new byte[]{}));
      PurchaseUtils.getLogger().info(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + this.attempt);
      return Unit.INSTANCE;
   }
}
