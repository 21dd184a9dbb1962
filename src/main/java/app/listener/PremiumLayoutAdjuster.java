/*
 * Resizes the premium screen's header image so its width tracks the bottom edge of a header anchor
 * view, never going below minWidth. It does nothing until the activity's binding exists, or when
 * the image's layout params are not ConstraintLayout params, and it returns Unit either way.
 */
package app.listener;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.lanvedor.web.dual.app.scanner.base.BaseActivity;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityPremiumNewBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.PremiumActivity;

public final class PremiumLayoutAdjuster extends Lambda implements Function0 {
  public final PremiumActivity activity;
  public final float minWidth;

  public PremiumLayoutAdjuster(PremiumActivity activity, float minWidth) {
    super(0);
    this.activity = activity;
    this.minWidth = minWidth;
  }

  @Override
  public final Object invoke() {
    int code = PremiumActivity.defaultCode;
    BaseActivity activity = this.activity;
    if (activity.isBindingInitialized()) {
      int bottom = ((ActivityPremiumNewBinding) activity.getBinding()).headerAnchor.getBottom();
      ConstraintLayout.LayoutParams params = null;
      ViewGroup.LayoutParams layoutParams = ((ActivityPremiumNewBinding) activity.getBinding()).ivHeader.getLayoutParams();
      if (layoutParams instanceof ConstraintLayout.LayoutParams) {
        params = (ConstraintLayout.LayoutParams) layoutParams;
      }

      if (params != null) {
        // Width follows the anchor's bottom edge at a fixed ratio, but never below the minimum.
        float width = params.width = (int) (bottom * 1.1575563F);
        float minWidth = this.minWidth;
        // Example: a bottom of 200 gives 231.51, cut to 231; with minWidth 300 the width becomes
        // 300, and with minWidth 150 it stays 231.
        if (width < minWidth) {
          params.width = (int) minWidth;
        }
        ((ActivityPremiumNewBinding) activity.getBinding()).ivHeader.setLayoutParams(params);
      }
    }

    return Unit.INSTANCE;
  }
}
