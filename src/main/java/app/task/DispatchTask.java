/*
 * Holds a kind and two untyped objects, and when run, passes both objects to one static method
 * chosen by kind. Each case casts first and second to the types its method needs, so the kind and
 * object types must agree. Cases also differ in argument order: some pass second before first.
 * Kind 29 or any other unlisted value reaches the default branch.
 */
package app.task;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import callbacks.UnaryCallback;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.E0_2;
import com.inmobi.media.H5_2;
import com.inmobi.media.M5_2;
import com.inmobi.media.N4;
import com.inmobi.media.N5_2;
import com.inmobi.media.N8_2;
import com.inmobi.media.O0_2;
import com.inmobi.media.P1;
import com.inmobi.media.Pa;
import com.inmobi.media.Q6;
import com.inmobi.media.R1;
import com.inmobi.media.R5_2;
import com.inmobi.media.Rc;
import com.inmobi.media.Sa;
import com.inmobi.media.U9_2;
import com.inmobi.media.V0_2;
import com.inmobi.media.V1;
import com.inmobi.media.V9_2;
import com.inmobi.media.Xb;
import com.inmobi.media.b8_2;
import com.inmobi.media.e8_2;
import com.inmobi.media.f1;
import com.inmobi.media.h2_2;
import com.inmobi.media.k2_2;
import com.inmobi.media.k_2;
import com.inmobi.media.l7_2;
import com.inmobi.media.m6;
import com.inmobi.media.m8_2;
import com.inmobi.media.nc;
import com.inmobi.media.p1_2;
import com.inmobi.media.q1;
import com.inmobi.media.rc;
import com.inmobi.media.s0;
import com.inmobi.media.v3_2;
import com.inmobi.media.w0;
import com.inmobi.media.w5_2;
import com.inmobi.media.ya_2;
import com.inmobi.media.z7_2;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class DispatchTask implements Runnable {
   public final int kind;
   /**
    * Its expected type depends on kind; for example, it is a Context for kinds 0, 10, 16 and 24 to
    * 26.
    */
   public final Object first;
   /**
    * Cast per kind. For kind 17 it is passed as a plain Object without a cast.
    */
   public final Object second;

   public DispatchTask(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (kind) {
          case 0 -> E0_2.a((Context)first, (E0_2)second);
          // Here second is passed first, so the order of the call differs from the stored field
          // order.
          case 1 -> E0_2.a((E0_2)second, (JSONObject)first);
          case 2 -> E0_2.a((E0_2)second, (Xb)first);
          case 3 -> H5_2.a((H5_2)first, (m8_2)second);
          case 4 -> M5_2.a((M5_2)first, (R1)second);
          case 5 -> N8_2.a((b8_2)first, (e8_2)second);
          case 6 -> O0_2.a((O0_2)first, (ApplicationExitInfo)second);
          case 7 -> Pa.a((Pa)first, (Sa)second);
          case 8 -> Q6.a((P1)first, (Q6)second);
          case 9 -> R5_2.a((LinkedHashMap)first, (N5_2)second);
          case 10 -> V0_2.a((Context)first, (V0_2)second);
          case 11 -> V9_2.a((UnaryCallback)first, (U9_2)second);
          case 12 -> f1.b((k_2)first, (String)second);
          case 13 -> h2_2.a((V1)first, (N4)second);
          case 14 -> k2_2.a((k2_2)first, (ViewGroup)second);
          case 15 -> l7_2.a((l7_2)first, (Rc)second);
          // Passes second before first, as kinds 1, 2 and 24 to 26 also do.
          case 16 -> m6.a((m6)second, (Context)first);
          case 17 -> nc.a((nc)first, second);
          case 18 -> q1.a((q1)first, (RelativeLayout)second);
          case 19 -> rc.a((rc)first, (AdMetaInfo)second);
          case 20 -> rc.a((rc)first, (p1_2)second);
          // Kinds 19 to 23 all call rc.a; the cast on second picks which overload is used, and
          // here it is a byte array.
          case 21 -> rc.a((rc)first, (byte[])second);
          case 22 -> rc.a((rc)first, (String)second);
          case 23 -> rc.a((rc)first, (Xb)second);
          case 24 -> v3_2.b((WindowInsets)second, (Context)first);
          case 25 -> v3_2.a((Map)second, (Context)first);
          case 26 -> v3_2.a((Integer)second, (Context)first);
          case 27 -> w0.a((z7_2)first, (E0_2)second);
          case 28 -> w5_2.a((w5_2)first, (s0)second);
          // Catches every kind above 28, casting first to ya_2 and second to String.
          default -> ya_2.a((ya_2)first, (String)second);
      }
   }

   // Takes the two objects in swapped order; the flag only tells this overload apart.
   public DispatchTask(Object second, Object first, boolean marker, int kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
   }
}
