/*
 * Backs VipManager's VIP flag and reacts after each write by comparing the old and new Boolean.
 * When the manager has a callback, only that callback is told, through vipStatusRefresh; otherwise
 * each ReportListener in the manager's registry receives the new value. A write that leaves the
 * flag unchanged notifies nobody.
 */
package app.vip;

import kotlin.jvm.internal.Intrinsics;

import observable.ObservableProperty;

import kotlin.reflect.KProperty;

import android.content.Context;

import app.billing.pay.BillingStrings;

import app.report.ReportListener;

import billingapi.VipCallback;

import strings.ByteStringDecoder;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;

public final class VipObservable extends ObservableProperty {
   public final VipManager manager;

   public VipObservable(Object initialValue, VipManager manager) {
      super(initialValue);
      this.manager = manager;
   }

   @Override
   public void afterChange(KProperty property, Object oldValue, Object newValue) {
      BillingStrings.Companion.getClass();
      Intrinsics.checkNotNullParameter(property, ByteStringDecoder.decode(new byte[0], new byte[0]));
      // Both values are unboxed from Boolean, so a null old or new value would throw
      // NullPointerException.
      Boolean newFlag = (Boolean)newValue;
      boolean isVip = newFlag;
      Boolean oldFlag = (Boolean)oldValue;
      boolean wasVip = oldFlag;
      // The callback is read at change time, so one assigned to the manager after construction is
      // used.
      VipCallback callback = this.manager.listener;
      Unit notified;
      if (callback != null) {
         if (wasVip != isVip) {
            callback.vipStatusRefresh();
         }

         // Setting notified to non-null here is what keeps the registry branch below from running.
         notified = Unit.INSTANCE;
      } else {
         notified = null;
      }

      // Without a callback the registered listeners are consulted
      if (notified == null) {
         ListenerRegistry<Boolean> registry = this.manager.stateHolder;
         String name = property.getName();
         registry.getClass();
         Intrinsics.checkNotNullParameter(name, ByteStringDecoder.decode(new byte[0], new byte[0]));
         // For example, clearing info from a header to null turns true into false, and every
         // registered listener gets onVipChanged(false); the Context keys are not used.
         if (!oldFlag.equals(newFlag)) {
            Iterator iterator = registry.entries.entrySet().iterator();
            while (iterator.hasNext()) {
               Map.Entry entry = (Map.Entry)iterator.next();
               Context context = (Context)entry.getKey();
               ((ReportListener)entry.getValue()).onVipChanged(isVip);
            }
         }
      }

   }
}
