/*
 * Supplies a Handler bound to the main looper; MAIN_HANDLER is the shared provider, and each
 * invoke call builds a new Handler.
 */
package app.webui;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerProvider extends Lambda implements Function0 {
    public static final MainHandlerProvider MAIN_HANDLER = new MainHandlerProvider(0);

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Arity 0 matches Function0.
     */
    public MainHandlerProvider(int arity) {
        super(arity);
    }
}
