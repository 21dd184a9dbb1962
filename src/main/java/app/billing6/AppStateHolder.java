package app.billing6;

/** Holds the app's one billing manager. */
public final class AppStateHolder {
    /**
     * Made when the class loads, before the setup marks it ready.
     */
    public static final BillingManager instance = new BillingManager();
    public static final AppStateHolder INSTANCE = new AppStateHolder();

    private AppStateHolder() {
    }

    /** Queries the owned purchases again, once the billing is set up. */
    public void restorePurchases() {
        // Before the setup nothing happens, and the call is not kept for later.
        if (instance.ready) {
            instance.startRefresh();
        }
    }
}
