package app.billing6;

import app.billing3.VipChecker;

import billingapi.VipCallback;

import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.List;

/**
 * The app-wide initializer that the start sets up with the billing; keeps the first-launch keys.
 * It is the VIP listener that the start hands to the VipManager: an owned premium subscription
 * makes the user VIP as well as the recorded in-app purchase does.
 */
public final class AppInitializer implements VipCallback {
    /** Preference key: whether the second-day launch was logged. */
    public static final String firstLaunchKey = "first_launch_logged";
    /** Preference key: the date of the first launch. */
    public static final String dateKey = "first_launch_date";

    public static AppInitializer instance;

    /** The initializer, made now if the start has not made it yet. */
    public static synchronized AppInitializer init() {
        // Synchronized so two callers cannot make two instances through this method.
        if (instance == null) {
            instance = new AppInitializer();
        }
        return instance;
    }

    /** VIP when the record says so, or when a stored subscription is a purchased premium one. */
    @Override
    public boolean processVip(boolean isVip, List<? extends Purchase> purchases, List<? extends Purchase> subscriptions) {
        // subscriptions must not be null. An empty list returns isVip as given.
        for (Purchase subscription : subscriptions) {
            // One match is enough: c() equal to 1 and at least one entry of b() among
            // VipChecker.premiumSkus.
            if (subscription.c() == 1 && !Collections.disjoint(subscription.b(), VipChecker.premiumSkus)) {
                return true;
            }
        }
        // The in-app purchase list is not looked at; only the isVip flag counts for it.
        return isVip;
    }

    /** Nothing is cached here: every screen asks VipChecker.isVip again when it shows. */
    @Override
    public void vipStatusRefresh() {
    }
}
