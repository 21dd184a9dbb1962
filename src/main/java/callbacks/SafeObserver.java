package callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands every value that the observed LiveData posts, null included, on to the callback. The int
 * is unused (a Kotlin default-argument mask).
 */
public final class SafeObserver implements Observer<Object> {
    public final int mask;
    public final Function1 callback;

    public SafeObserver(int mask, Function1 callback) {
        this.mask = mask;
        this.callback = callback;
    }

    /**
     * No null check, so a posted null reaches the callback as null and the callback must accept
     * it.
     */
    @Override
    public final void onChanged(Object value) {
        callback.invoke(value);
    }
}
