/*
 * Defers a single-argument call on an E0_2 target. Kind 0 calls E0_2 directly, kind 1 calls one x0
 * method, and other kinds call another x0 method.
 */
package app.task;

import com.inmobi.media.E0_2;
import com.inmobi.media.x0;

public final class ReleaseTask implements Runnable {
   public final int kind;
   public final E0_2 target;

   public ReleaseTask(E0_2 target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (kind) {
          case 0 -> E0_2.d(target);
          case 1 -> x0.b(target);
          default -> x0.a(target);
      }
   }
}
