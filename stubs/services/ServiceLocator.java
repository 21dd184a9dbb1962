// Stand-in for an internal piece of the Vungle (Liftoff) ads SDK (its service locator), which the
// build does not have. Used only by the SDK's own lambdas in ads.runtime and app.ads.support, which
// the app's own code never constructs. One locator a process; each service is made once, with the
// service class's no-argument constructor, and then handed back again.
package services;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ServiceLocator {
    public static final Companion Companion = new Companion();

    private static volatile ServiceLocator instance;

    private final Context context;
    private final Map<Class<?>, Object> services = new HashMap<>();

    private ServiceLocator(Context context) {
        this.context = context;
    }

    public synchronized <T> T getService(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            try {
                // Vungle's locator builds only services in its creator table; this stub builds any
                // class with a no-argument constructor.
                service = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Unknown class: " + type.getName(), e);
            }
            services.put(type, service);
        }
        return type.cast(service);
    }

    public static final class Companion {
        private Companion() {
        }

        public ServiceLocator getInstance(Context context) {
            if (instance == null) {
                synchronized (ServiceLocator.class) {
                    if (instance == null) {
                        instance = new ServiceLocator(context.getApplicationContext());
                    }
                }
            }
            return instance;
        }
    }
}
