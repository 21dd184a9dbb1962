/*
 * Forwards each animation frame to per-kind handling for one view. Kinds 0 and 1 treat the payload
 * as s7_2 and pass the view and animator along. Other kinds treat the payload as an update
 * listener.
 */
package app.task;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.inmobi.media.N0_2;
import com.inmobi.media.s7_2;

public final class ViewAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
   public final int kind;
   /**
    * Must be an s7_2 for kinds 0 and 1, and a ViewPropertyAnimatorUpdateListener for any other
    * kind.
    */
   public final Object payload;
   public final View view;

   public ViewAnimatorUpdater(View view, int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      switch (kind) {
          case 0 -> N0_2.a((s7_2)payload, view, animator);
          case 1 -> N0_2.b((s7_2)payload, view, animator);
          // Only the view reaches this listener; the animator is not passed on.
          default -> ((ViewPropertyAnimatorUpdateListener)payload).onAnimationUpdate(view);
      }
   }
}
