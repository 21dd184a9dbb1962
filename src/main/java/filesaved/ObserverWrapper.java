package filesaved;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands every value of the saved-files screen's selection LiveData, null (no selection) included,
 * on to the callback.
 */
public final class ObserverWrapper implements Observer<Object> {
    public final Function1 callback;

    public ObserverWrapper(Function1 callback) {
        this.callback = callback;
    }

    /** The same, as the chat details screen makes it (the marker picks no other behaviour). */
    public ObserverWrapper(Function1 callback, short marker) {
        // The marker is neither stored nor read, so both constructors build the same observer.
        this(callback);
    }

    @Override
    public final void onChanged(Object value) {
        // Null values are passed on as well, since null means no selection.
        callback.invoke(value);
    }
}
