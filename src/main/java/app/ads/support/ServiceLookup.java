/*
 * Resolves the LogService from the ServiceLocator instance for the stored context each time invoke
 * runs, acting as a lazy zero-argument supplier.
 */
package app.ads.support;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import logging.LogService;
import kotlin.jvm.internal.Lambda;
import services.ServiceLocator;

public final class ServiceLookup extends Lambda implements Function0 {
    final Context context;

    public ServiceLookup(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return ServiceLocator.Companion.getInstance(this.context).getService(LogService.class);
    }
}
