/*
 * Tracks whether VIP info is present and relays VIP decisions. The delegated boolean vipFlag is
 * true exactly when info is non-null; setInfo updates both, and the VipObservable backing the flag
 * reacts to each change by telling the callback or, when there is none, the registered listeners.
 * processVip forwards to the optional callback.
 */
package app.vip;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import observable.ReadWriteProperty;

import kotlin.reflect.KProperty;

import app.billing.pay.BillingStrings;
import app.billing.purchase.BillingDataSource;
import app.report.ChunkHeader;

import billingapi.VipCallback;

import com.android.billingclient.api.Purchase;

import strings.ByteStringDecoder;

import java.util.List;

public final class VipManager implements VipCallback {
   /**
    * Holds the one property reference that setInfo passes to vipFlag.setValue.
    */
   public static final KProperty[] PROPERTIES;
   public VipCallback listener;
   public final BillingDataSource verifier;
   public ChunkHeader info;
   public final ListenerRegistry<Boolean> stateHolder;
   public final ReadWriteProperty vipFlag;

   static {
      // Metadata of the delegated VIP flag property
      BillingStrings.Companion.getClass();
      String name = ByteStringDecoder.decode(new byte[0], new byte[0]);
      String signature = ByteStringDecoder.decode(new byte[0], new byte[0]);
      MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(VipManager.class, name, signature, 0);
      Reflection.mutableProperty1(reference);
      PROPERTIES = new KProperty[]{reference};
   }

   /**
    * info and listener may be null, while stateHolder and verifier throw on null. These fields are
    * assigned before vipFlag is built, because VipObservable reads listener and stateHolder from
    * this manager whenever the flag changes.
    */
   public VipManager(ListenerRegistry<Boolean> stateHolder, ChunkHeader info, BillingDataSource verifier, VipCallback listener) {
      Intrinsics.checkNotNullParameter(stateHolder, ByteStringDecoder.decode(new byte[0], new byte[0]));
      Intrinsics.checkNotNullParameter(verifier, ByteStringDecoder.decode(new byte[0], new byte[0]));
      this.stateHolder = stateHolder;
      this.info = info;
      this.verifier = verifier;
      this.listener = listener;
      Boolean hasInfo;
      if (info != null) {
         hasInfo = true;
      } else {
         hasInfo = false;
      }

      // The flag starts from whether info was given, so a manager built with a header begins as
      // true.
      this.vipFlag = new VipObservable(hasInfo, this);
   }

   public final void setInfo(ChunkHeader info) {
      this.info = info;
      KProperty property = PROPERTIES[0];
      boolean hasInfo;
      if (info != null) {
         hasInfo = true;
      } else {
         hasInfo = false;
      }

      // Routing the new value through setValue lets VipObservable compare the old and new flags;
      // for example, going from null to a header moves the flag from false to true.
      this.vipFlag.setValue(this, property, hasInfo);
   }

   @Override
   public boolean processVip(boolean isVip, List<? extends Purchase> purchases, List<? extends Purchase> subscriptions) {
      BillingStrings.Companion.getClass();
      Intrinsics.checkNotNullParameter(purchases, ByteStringDecoder.decode(new byte[0], new byte[0]));
      Intrinsics.checkNotNullParameter(subscriptions, ByteStringDecoder.decode(new byte[0], new byte[0]));
      // Without a callback, the caller's isVip is returned unchanged and the purchase lists are
      // only null-checked.
      VipCallback callback = this.listener;
      if (callback != null) {
         return callback.processVip(isVip, purchases, subscriptions);
      } else {
         return isVip;
      }
   }

   @Override
   public void vipStatusRefresh() {
   }
}
