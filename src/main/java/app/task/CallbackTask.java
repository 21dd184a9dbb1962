/*
 * Wraps one untyped target and an integer kind, so one Runnable class can carry many different
 * deferred calls. When run, kinds 0 to 18 each cast the target to a fixed type and hand it to one
 * static method. Kind 19 reads a period queue and sends a playback event. Any other kind falls to
 * the default branch.
 */
package app.task;

import analytics.ListenerEvent;
import analytics.PlaybackEventCollector;

import android.net.Network;

import bandwidth.ListenerHolder;

import callbacks.Thunk;

import com.google.common.collect.ImmutableList;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.inmobi.media.O0_2;
import com.inmobi.media.P;
import com.inmobi.media.S2;
import com.inmobi.media.cd;
import com.inmobi.media.d4_2;
import com.inmobi.media.dd;
import com.inmobi.media.f1;
import com.inmobi.media.j1;
import com.inmobi.media.k_2;
import com.inmobi.media.n0;
import com.inmobi.media.o0_2;
import com.inmobi.media.q1;
import com.inmobi.media.s1_2;
import com.inmobi.media.u2_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

import tracking.PeriodQueueTracker;

public final class CallbackTask implements Runnable {
   /**
    * Selects the branch in run; it must match the target's runtime type, or the cast in that
    * branch throws ClassCastException.
    */
   public final int kind;
   /**
    * Kept as Object because each kind expects a different type; for example, kind 3 needs a
    * Network and kind 12 needs an ArrayList.
    */
   public final Object target;

   public CallbackTask(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      // Arrow-form cases do not fall through, so each run performs exactly one branch.
      switch (kind) {
          case 0 -> O0_2.a((O0_2)target);
          case 1 -> P.b((com.inmobi.media.d)target);
          case 2 -> P.a((Thunk)((com.inmobi.media.c)target));
          case 3 -> S2.b((Network)target);
          case 4 -> com.inmobi.media.b_2.b((com.inmobi.media.b_2)target);
          case 5 -> cd.a((dd)target);
          case 6 -> d4_2.a((d4_2)target);
          case 7 -> f1.b((k_2)target);
          case 8 -> j1.a((j1)target);
          case 9 -> n0.a((o0_2)target);
          case 10 -> q1.a((q1)target);
          case 11 -> s1_2.a((s1_2)target);
          case 12 -> u2_2.a((ArrayList)target);
          case 13 -> InMobiUnifiedIdService.a((InMobiUserDataModel)target);
          case 14 -> InMobiUnifiedIdService.b((InMobiUnifiedIdInterface)target);
          case 15 -> MaxNativeAdView.c((MaxNativeAdView)target);
          case 16 -> MaxAdPlacer.c((MaxAdPlacer)target);
          case 17 -> UnityAdsImplementation.b((IUnityAdsTokenListener)target);
          case 18 -> BiddingBaseManager.c((BiddingBaseManager)target);
          case 19 -> {
             // Kind 19 expects a ListenerHolder and works through its listener's period queue
             // tracker.
             PlaybackEventCollector collector = ((ListenerHolder)target).listener;
             PeriodQueueTracker tracker = collector.periodQueue;
             // Takes the last queued period, or null when the queue is empty.
             MediaPeriodId periodId;
             if (((ImmutableList)tracker.queue).isEmpty()) {
                periodId = null;
             } else {
                // This branch runs only when the queue is non-empty, so the last element exists.
                // For a queue of three periods, index 2 is read.
                ImmutableList queue = (ImmutableList)tracker.queue;
                Object last;
                if (queue instanceof List) {
                   if (queue.isEmpty()) {
                      throw new NoSuchElementException();
                   }
                   // Reads the final element directly by index, using size minus one.
                   last = queue.get(queue.size() - 1);
                } else {
                   Iterator iterator = queue.iterator();
                   do {
                      last = iterator.next();
                   } while (iterator.hasNext());
                }
                periodId = (MediaPeriodId)last;
             }
             // Builds the event time from the chosen period, or from null when the queue was
             // empty, and sends it through the same collector.
             collector.sendEvent(collector.createEventTime(periodId), 1006, new ListenerEvent(23));
          }
          // Covers every kind other than 0 to 19, so a bad kind is not rejected; instead it casts
          // the target to ShowOperationState.
          default -> ShowOperationState.a((ShowOperationState)target);
      }
   }

   /**
    * Always sets kind 19, whatever kind is passed; kind, hr and taskTimeUs are not stored.
    */
   public CallbackTask(ListenerHolder target, int kind, long hr, long taskTimeUs) {
      this(target, 19);
   }
}
