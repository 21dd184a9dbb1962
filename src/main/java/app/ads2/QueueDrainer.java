/*
 * Loads the owner's pending slots one at a time. Whether a load fails or an ad comes back ready,
 * it takes the first pending slot and passes it to the owner's loadAndRun along with the same
 * onDone. So each result starts the next load. When no slots remain, it runs onDone.
 */
package app.ads2;

import app.ads.core.AdComponent;
import app.ads.core.AdRequestHandler;

import app.lifecycle.AdEvent;

import java.nio.charset.StandardCharsets;
import java.util.List;

public final class QueueDrainer implements AdRequestHandler {
   /**
    * Its pendingSlots list is consumed from the front.
    */
   public final BaseAdManager owner;
   /**
    * Runs when a result arrives and no slots remain; it is also passed along with each next load.
    */
   public final Runnable onDone;

   public QueueDrainer(BaseAdManager owner, Runnable onDone) {
      this.owner = owner;
      this.onDone = onDone;
   }

   @Override
   public final void onLoadFailed(AdEvent event) {
      byte[] encoded = new byte[]{-122, 81, -3, 106, 115, 74, 26, -67, -116, 91, -24, 97, 121, 68, 18, -75, -55};
      byte[] key = new byte[]{-23, 63, -68, 14, 53, 43, 115, -47};
      int i = 0;

      int keyIndex;
      for(keyIndex = 0; i < encoded.length; ++i) {
         if (keyIndex >= key.length) {
            keyIndex = 0;
         }

         encoded[i] = (byte)(encoded[i] ^ key[keyIndex]);
         ++keyIndex;
      }

      // The decoded text is discarded.
      new String(encoded, StandardCharsets.UTF_8);
      boolean empty = this.owner.pendingSlots.isEmpty();
      Runnable done = this.onDone;
      if (empty) {
         done.run();
      } else {
         BaseAdManager manager = this.owner;
         // remove(0) takes slots in list order. With [A, B] pending, a result loads A; if later
         // results also arrive here, the next one loads B, and the one after that finds the list
         // empty and runs onDone.
         manager.loadAndRun(manager.pendingSlots.remove(0), done);
      }

   }

   @Override
   public final void onAdReady(AdComponent component) {
      byte[] encoded = new byte[]{-94, 62, 79, 114, -27, 16, -89, -34, -88, 52, 46};
      byte[] key = new byte[]{-51, 80, 14, 22, -87, 127, -58, -70};
      int i = 0;

      int keyIndex;
      for(keyIndex = 0; i < encoded.length; ++i) {
         if (keyIndex >= key.length) {
            keyIndex = 0;
         }

         encoded[i] = (byte)(encoded[i] ^ key[keyIndex]);
         ++keyIndex;
      }

      // The decoded text is discarded.
      new String(encoded, StandardCharsets.UTF_8);
      // A ready ad moves the queue forward exactly as a failure does.
      boolean empty = this.owner.pendingSlots.isEmpty();
      Runnable done = this.onDone;
      if (empty) {
         done.run();
      } else {
         BaseAdManager manager = this.owner;
         manager.loadAndRun(manager.pendingSlots.remove(0), done);
      }

   }

   @Override
   public final AdsHelper handleItems(List slots) {
      throw null;
   }
}
