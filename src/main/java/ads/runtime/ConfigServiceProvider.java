/*
 * Deferred lookup that, on each invoke, fetches the ExecutorProvider service from the
 * ServiceLocator instance for the stored context and returns it untyped.
 */
package ads.runtime;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import services.ServiceLocator;
import ads.executor.ExecutorProvider;

public final class ConfigServiceProvider extends Lambda implements Function0 {
    final Context context;

    public ConfigServiceProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return ServiceLocator.Companion.getInstance(this.context).getService(ExecutorProvider.class);
    }
}
