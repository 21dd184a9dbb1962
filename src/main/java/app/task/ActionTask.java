/*
 * Runs one of three static operations on the stored target, chosen by kind: 0 and 1 select fixed
 * operations, and any other value falls to the third.
 */
package app.task;

import com.inmobi.media.M5_2;

public final class ActionTask implements Runnable {
   public final int kind;
   public final M5_2 target;

   public ActionTask(M5_2 target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (kind) {
          case 0 -> M5_2.c(target);
          case 1 -> M5_2.a(target);
          default -> M5_2.b(target);
      }
   }
}
