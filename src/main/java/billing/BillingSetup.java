package billing;

import android.content.Context;

import app.billing6.AppInitializer;

/**
 * Billing setup for a process other than the main one: the main process sets the billing up in
 * its start coroutine; another process only needs the app-wide initializer that the VIP checks read.
 */
public final class BillingSetup {
    private BillingSetup() {
    }

    /**
     * context is not used; only the app-wide initializer runs.
     */
    public static void setup(Context context) {
        AppInitializer.init();
    }
}
