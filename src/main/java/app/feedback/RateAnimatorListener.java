/*
 * Reacts to the end of the rate dialog's button animation by swapping two of its bound views. At
 * the end, binding field d becomes visible and field b becomes invisible. The start, repeat and
 * cancel callbacks only check that the animator argument is non-null.
 */
package app.feedback;

import android.animation.Animator;

import com.lanvedor.web.dual.app.scanner.databinding.DialogRateNewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RateAnimatorListener implements Animator.AnimatorListener {
    public final RateDialog dialog;

    public RateAnimatorListener(RateDialog rateDialog) {
        this.dialog = rateDialog;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        DialogRateNewBinding dialogRateNewBinding = this.dialog.binding;
        if (dialogRateNewBinding != null) {
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so field b is hidden but still keeps its
            // layout space.
            dialogRateNewBinding.d.setVisibility(0);
            dialogRateNewBinding.b.setVisibility(4);
        } else {
            // The binding is set in the RateDialog constructor, so this path is reached only if
            // that constructor never bound the views.
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
