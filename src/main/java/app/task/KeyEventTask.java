/*
 * Defers a call to a static method of a0 with stored timing, flag and listener values. The kind
 * decides whether the stored key event callback is treated as an Activity or a View.
 */
package app.task;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.oa_2;

public final class KeyEventTask implements Runnable {
   public final int kind;
   public final com.inmobi.media.a0 owner;
   /**
    * Must be an Activity when kind is 0 and a View otherwise, or the cast in run throws
    * ClassCastException.
    */
   public final KeyEvent.Callback callback;
   public final long time;
   public final boolean flag;
   public final oa_2 listener;

   public KeyEventTask(com.inmobi.media.a0 owner, KeyEvent.Callback callback, long time, boolean flag, oa_2 listener, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.callback = callback;
      this.time = time;
      this.flag = flag;
      this.listener = listener;
   }

   @Override
   public final void run() {
      switch (kind) {
          case 0 -> com.inmobi.media.a0.a(owner, (Activity) callback, time, flag, listener);
          // Every nonzero kind takes this View branch.
          default -> com.inmobi.media.a0.a(owner, (View) callback, time, flag, listener);
      }
   }
}
