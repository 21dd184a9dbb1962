/*
 * Looks up the PlatformService lazily: each invoke resolves it from the ServiceLocator instance
 * for the stored context.
 */
package app.ads.support;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import platform.PlatformService;
import kotlin.jvm.internal.Lambda;
import services.ServiceLocator;

public final class PlatformServiceProvider extends Lambda implements Function0 {
    /**
     * Used only to reach the ServiceLocator instance.
     */
    final Context context;

    public PlatformServiceProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return ServiceLocator.Companion.getInstance(this.context).getService(PlatformService.class);
    }
}
