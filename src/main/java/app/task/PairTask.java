/*
 * Defers one of two static E0_2 methods taking the same E0_2 and ya_2 pair. Kind 0 picks the first
 * method, and any other kind picks the second.
 */
package app.task;

import com.inmobi.media.E0_2;
import com.inmobi.media.ya_2;

public final class PairTask implements Runnable {
   public final int kind;
   public final E0_2 target;
   public final ya_2 partner;

   public PairTask(E0_2 target, ya_2 partner, int kind) {
      this.kind = kind;
      this.target = target;
      this.partner = partner;
   }

   @Override
   public final void run() {
      switch (kind) {
          case 0 -> E0_2.b(target, partner);
          default -> E0_2.c(target, partner);
      }
   }
}
