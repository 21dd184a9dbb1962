/*
 * Thin static wrappers that make two platform calls on behalf of callers.
 */
package app.task;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

import com.just.agentweb.ActionActivity;

public abstract class CompatUtils {
   /**
    * Sets the text direction heuristic on the layout builder in place.
    */
   public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic heuristic) {
      builder.setTextDirection(heuristic);
   }

   public static void requestPermission(ActionActivity activity, String[] ss) {
      // Always uses request code 1, so the activity's permission result callback receives 1.
      activity.requestPermissions(ss, 1);
   }
}
