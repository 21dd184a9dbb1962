package media;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each list that a saved-files page's LiveData posts on to the page's callback (a value not
 * set yet, null, is skipped). The int of the second form is unused (a Kotlin default-argument mask).
 */
public final class ObserverWrapper implements Observer<Object> {
    public final Function1 callback;

    public ObserverWrapper(Function1 callback) {
        this.callback = callback;
    }

    public ObserverWrapper(Function1 callback, int mask) {
        this(callback);
    }

    @Override
    public final void onChanged(Object value) {
        // A null posted value never reaches the callback, so the callback can assume it gets a
        // list.
        if (value != null) {
            callback.invoke(value);
        }
    }
}
