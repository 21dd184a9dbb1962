package app.ads.support;

import android.content.Context;

import functions.NoArgFunction;
import logging.LogService;
import runtime.FunctionLambda;
import services.ServiceLocator;

public final class ServiceLookup extends FunctionLambda implements NoArgFunction {
    final Context context;

    public ServiceLookup(Context context) {
        this.context = context;
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each invoke repeats the locator lookup for LogService using the captured context.
        return ServiceLocator.Companion.getInstance(this.context).getService(LogService.class);
    }
}
