/*
 * Supplies the VungleApiClient lazily as a zero-argument Kotlin function: each invoke asks the
 * ServiceLocator instance for the stored context and returns that service.
 */
package app.ads.support;

import android.content.Context;

import com.vungle.ads.internal.network.VungleApiClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import services.ServiceLocator;

public final class ApiClientProvider extends Lambda implements Function0 {
    final Context context;

    public ApiClientProvider(Context context) {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return ServiceLocator.Companion.getInstance(this.context).getService(VungleApiClient.class);
    }
}
