package util;

import timing.TaskScheduler;
import timing.TimedQueue;
import timing.TimedTask;

/** Fine-level log lines of the task scheduler. */
public final class PreferenceUtils {
    private PreferenceUtils() {}

    /** Logs one step of a task: the queue's name, the message and the task's name. */
    public static void log(TimedTask task, TimedQueue queue, String message) {
        // %-22s pads the message to 22 characters so the task names line up.
        TaskScheduler.LOGGER.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name);
    }

    /** A duration in nanoseconds as a right-aligned count of s, ms or µs. */
    public static String formatDuration(long nanos) {
        String s;
        // Rounds half away from zero. Each unit switches where the smaller one would round to
        // 1000: 999,499 ns gives 999 µs, 999,500 ns gives 1 ms, and -1,500 ns gives -2 µs.
        if (nanos <= -999500000L) {
            s = ((nanos - 500000000L) / 1000000000L) + " s ";
        } else if (nanos <= -999500L) {
            s = ((nanos - 500000L) / 1000000L) + " ms";
        } else if (nanos <= 0L) {
            s = ((nanos - 500L) / 1000L) + " µs";
        } else if (nanos < 999500L) {
            s = ((nanos + 500L) / 1000L) + " µs";
        } else if (nanos < 999500000L) {
            s = ((nanos + 500000L) / 1000000L) + " ms";
        } else {
            s = ((nanos + 500000000L) / 1000000000L) + " s ";
        }
        // Right-aligned in 6 columns; " s " has a trailing space to match the width of "ms" and
        // "µs".
        return String.format("%6s", s);
    }
}
