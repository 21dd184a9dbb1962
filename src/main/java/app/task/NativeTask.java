/*
 * Defers a call that pairs a unary callback with a Y9_2 partner. Kind 0 goes to V9_2, kind 1 to
 * one Y9_2 method, and any other kind to the second Y9_2 method.
 */
package app.task;

import callbacks.UnaryCallback;

import com.inmobi.media.V9_2;
import com.inmobi.media.Y9_2;

public final class NativeTask implements Runnable {
   public final int kind;
   public final UnaryCallback target;
   public final Y9_2 partner;

   public NativeTask(UnaryCallback target, Y9_2 partner, int kind) {
      this.kind = kind;
      this.target = target;
      this.partner = partner;
   }

   @Override
   public final void run() {
      switch (kind) {
          case 0 -> V9_2.a(target, partner);
          case 1 -> Y9_2.a(target, partner);
          default -> Y9_2.b(target, partner);
      }
   }
}
