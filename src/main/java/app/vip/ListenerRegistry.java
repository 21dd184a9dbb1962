/*
 * Keeps one ReportListener per Context in a HashMap; VipObservable walks these entries to announce
 * VIP flag changes when VipManager has no callback.
 */
package app.vip;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.billing.pay.BillingStrings;
import app.report.ReportListener;

import strings.ByteStringDecoder;

import java.util.HashMap;

public final class ListenerRegistry<T> {
   public final HashMap<Context, ReportListener> entries = new HashMap<>();

   public final void register(Context context, ReportListener listener) {
      BillingStrings.Companion.getClass();
      Intrinsics.checkNotNullParameter(context, ByteStringDecoder.decode(new byte[0], new byte[0]));
      Intrinsics.checkNotNullParameter(listener, ByteStringDecoder.decode(new byte[0], new byte[0]));
      // Registering again with an equal Context replaces the earlier listener instead of adding a
      // second one.
      this.entries.put(context, listener);
   }
}
