/*
 * Reads recorded process exit reasons for a process name.
 */
package app.task;

import android.app.ActivityManager;

import java.util.List;

public abstract class ProcessExitReasons {
   public static List getExitReasons(ActivityManager manager, String processName) {
      // Pid 0 matches any process with that name, and the list is capped at 10 records.
      return manager.getHistoricalProcessExitReasons(processName, 0, 10);
   }
}
