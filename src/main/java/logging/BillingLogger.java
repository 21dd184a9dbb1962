package logging;

import android.util.Log;

/** Writes the billing code's messages to the Android log under one tag. */
public final class BillingLogger {
    public final String tag;

    public BillingLogger(String tag) {
        this.tag = tag;
    }

    /**
     * log and info both write at INFO level; only debug writes at DEBUG.
     */
    public void log(String message) {
        Log.i(tag, message);
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void debug(String message) {
        Log.d(tag, message);
    }
}
