/*
 * Defers a call on a D5 target with a stored flag and label. Kind 0 selects one static method, and
 * every other kind selects the other; both receive the same three values.
 */
package app.task;

import com.inmobi.media.D5;

public final class ConfigTask implements Runnable {
   public final int kind;
   public final D5 target;
   public final boolean flag;
   public final String label;

   public ConfigTask(D5 target, boolean flag, String label, int kind) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
      this.label = label;
   }

   @Override
   public final void run() {
      switch (kind) {
          case 0 -> D5.b(target, flag, label);
          default -> D5.a(target, flag, label);
      }
   }
}
