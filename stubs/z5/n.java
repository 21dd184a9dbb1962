// Stand-in for an internal piece of Firebase components (OptionalProvider: a provider that a
// deferred component fills in later), which the build does not have. Used by merged cases of
// app.listener.CallbackHandler and app.ads4.CallbackRunnable that the app's own code never
// constructs.
package z5;

import M5.a_2;
import M5.b_2;

public final class n implements b_2 {
    /** Stands for "no provider yet". */
    public static final b_2 d = () -> null;
    /** The handlers waiting for the provider; null once it has been given. */
    public a_2 a;
    /** The provider, or d while there is none. */
    public volatile b_2 b;

    public n(a_2 handler, b_2 provider) {
        this.a = handler;
        this.b = provider;
    }

    @Override
    public Object get() {
        return b.get();
    }

    /** Hands the provider to handler now if it is there, otherwise as soon as it is given. */
    public void a(a_2 handler) {
        b_2 provider = b;
        if (provider != d) {
            handler.e(provider);
            return;
        }
        b_2 ready = null;
        synchronized (this) {
            provider = b;
            if (provider != d) {
                ready = provider;
            } else {
                a_2 waiting = a;
                a = given -> {
                    if (waiting != null) {
                        waiting.e(given);
                    }
                    handler.e(given);
                };
            }
        }
        if (ready != null) {
            handler.e(ready);
        }
    }
}
