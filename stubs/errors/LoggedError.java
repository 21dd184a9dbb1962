// Stand-in for an internal piece of the Vungle (Liftoff) ads SDK (an SDK error that is logged),
// which the build does not have. Used only by the SDK's own classes in app.ads.support, which the
// app's own code never constructs. Logging writes to the Android log.
package errors;

import android.util.Log;

import logging.LogEntry;
import reasons.ErrorReason;

public class LoggedError {
    private final ErrorReason reason;
    private final String message;
    private LogEntry logEntry;

    public LoggedError(ErrorReason reason, String message) {
        this.reason = reason;
        this.message = message;
    }

    public LoggedError setLogEntry(LogEntry logEntry) {
        this.logEntry = logEntry;
        return this;
    }

    public void logErrorNoReturnValue() {
        Log.e("VungleError", reason + ": " + message);
    }
}
