package app.media.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Makes the handlers that ListenerSet posts its flush messages on; DEFAULT uses the system's.
 */
public interface Clock {
    /**
     * A new Handler on each call; its messages run on the given looper's thread.
     */
    Clock DEFAULT = (looper, callback) -> new HandlerWrapper(new Handler(looper, callback));

    HandlerWrapper createHandler(Looper looper, Handler.Callback callback);
}
