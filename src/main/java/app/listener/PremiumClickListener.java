/*
 * Handles clicks on the premium screen by mode: 0 goes back, 1 restores purchases, 2 and 3 select
 * the weekly or yearly plan, and any other value starts a purchase. Plan selection stores the
 * chosen ProductDetails in activity.productDetails and the purchase branch reads it back, so a
 * plan click must come first for a purchase to start.
 */
package app.listener;

import android.view.View;

import app.billing6.AppInitializer;
import app.billing6.AppStateHolder;
import app.billing6.BillingManager;
import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.ProductDetails;
import subscription.SubscriptionDelegate;
import app.util.ToastUtils;
import app.billing3.VipChecker;

import com.lanvedor.web.dual.app.scanner.ui.activity.PremiumActivity;

import java.util.List;

public final class PremiumClickListener implements View.OnClickListener {
  public final PremiumActivity activity;
  public final int mode;

  public PremiumClickListener(PremiumActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    ProductDetails none = null;
    PremiumActivity activity = this.activity;
    switch (mode) {
      case 0: {
        int code = PremiumActivity.defaultCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
        return;
      }
      case 1: {
        int code = PremiumActivity.defaultCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The toast shown depends on whether the user is already VIP, and the restore runs in
        // either case.
        if (VipChecker.isVip()) {
          ToastUtils.showToastResource(2131821314, 0);
        } else {
          ToastUtils.showToastResource(2131821040, 0);
        }

        // Initialization runs before restorePurchases is called on AppStateHolder.
        AppInitializer.init();
        BillingManager.LOCK.getClass();
        AppStateHolder.INSTANCE.restorePurchases();
        return;
      }
      case 2: {
        int code = PremiumActivity.defaultCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNull(view);
        activity.selectPlan(view);
        // Takes the first entry cached under the weekly key. When the key is absent,
        // productDetails becomes null, and an empty cached list makes get(0) throw.
        List list = (List) VipChecker.vipCache.get("weekly_premium_new");
        activity.productDetails = list != null ? (ProductDetails) list.get(0) : none;
        return;
      }
      case 3: {
        int code = PremiumActivity.defaultCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNull(view);
        activity.selectPlan(view);
        List list = (List) VipChecker.vipCache.get("yearly_premium_new");
        activity.productDetails = list != null ? (ProductDetails) list.get(0) : none;
        return;
      }
      default: {
        int code = PremiumActivity.defaultCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ProductDetails productDetail = activity.productDetails;
        // With no plan selected only a toast is shown. With one, an unset subsDelegate throws an
        // uninitialized-property error instead of purchasing.
        if (productDetail != null) {
          SubscriptionDelegate subsDelegate = activity.subsDelegate;
          if (subsDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subsDelegate");
            throw null;
          }

          subsDelegate.purchase(productDetail);
        } else {
          ToastUtils.showToastResource(2131821398, 0);
        }

        return;
      }
    }
  }
}
