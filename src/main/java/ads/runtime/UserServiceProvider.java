/*
 * Deferred lookup that, on each invoke, fetches the DeviceService from the ServiceLocator instance
 * for the stored context and returns it untyped.
 */
package ads.runtime;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import services.ServiceLocator;
import ads.device.DeviceService;

public final class UserServiceProvider extends Lambda implements Function0 {
    final Context context;

    public UserServiceProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return ServiceLocator.Companion.getInstance(this.context).getService(DeviceService.class);
    }
}
