/*
 * Defers a call on a weakly held object to one of two static N7_2 methods. Kind 0 selects the
 * first, and any other kind selects the second.
 */
package app.task;

import com.inmobi.media.N7_2;

import java.lang.ref.WeakReference;

public final class WeakTask implements Runnable {
   public final int kind;
   /**
    * Only the reference itself is passed on, so this task does not keep its referent alive.
    */
   public final WeakReference reference;

   public WeakTask(int kind, WeakReference reference) {
      this.kind = kind;
      this.reference = reference;
   }

   @Override
   public final void run() {
      switch (kind) {
          case 0 -> N7_2.b(reference);
          default -> N7_2.a(reference);
      }
   }
}
