package observer;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands every value of a LiveData on to the callback. */
public final class ObserverWrapper implements Observer<Object> {
    public final Function1 callback;

    public ObserverWrapper(Function1 callback, char marker) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        // Every value, null included, goes to the callback, and its return value is dropped.
        callback.invoke(value);
    }
}
