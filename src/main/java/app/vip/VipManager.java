package app.vip;

import F9.Intrinsics;
import F9.Reflection;
import F9.p;

import I9.ReadWriteProperty;

import M9.KProperty;

import app.billing.pay.BillingStrings;
import app.billing.StoreObserver;
import app.report.ChunkHeader;

import billingapi.VipCallback;

import com.android.billingclient.api.Purchase;

import strings.ByteStringDecoder;

import java.util.List;

public final class VipManager implements VipCallback {
   public static final KProperty[] $$delegatedProperties;
   public VipCallback listener;
   public final StoreObserver verifier;
   public ChunkHeader info;
   public final ListenerRegistry<Boolean> stateHolder;
   public final ReadWriteProperty vipFlag;

   static {
      // Metadata of the delegated VIP flag property
      BillingStrings.Companion.getClass();
      String name = ByteStringDecoder.decode(new byte[0], new byte[0]);
      String signature = ByteStringDecoder.decode(new byte[0], new byte[0]);
      p reference = new p(VipManager.class, name, signature);
      Reflection.factory.getClass();
      $$delegatedProperties = new KProperty[]{reference};
   }

   public VipManager(ListenerRegistry<Boolean> stateHolder, ChunkHeader info, StoreObserver verifier, VipCallback listener) {
      Intrinsics.f(stateHolder, ByteStringDecoder.decode(new byte[0], new byte[0]));
      Intrinsics.f(verifier, ByteStringDecoder.decode(new byte[0], new byte[0]));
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

      this.vipFlag = new VipObservable(hasInfo, this);
   }

   public final void setInfo(ChunkHeader info) {
      this.info = info;
      KProperty property = $$delegatedProperties[0];
      boolean hasInfo;
      if (info != null) {
         hasInfo = true;
      } else {
         hasInfo = false;
      }

      this.vipFlag.setValue(this, property, hasInfo);
   }

   @Override
   public boolean processVip(boolean isVip, List<? extends Purchase> purchases, List<? extends Purchase> subscriptions) {
      BillingStrings.Companion.getClass();
      Intrinsics.f(purchases, ByteStringDecoder.decode(new byte[0], new byte[0]));
      Intrinsics.f(subscriptions, ByteStringDecoder.decode(new byte[0], new byte[0]));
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
