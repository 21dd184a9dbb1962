package gating;

import app.appopen.AppOpenManager;
import app.ads2.TimedAdManager;

/**
 * Holds back the app open ad until its least interval since the last full-screen ad has passed.
 */
public final class ShowGate {
    public static boolean canShow() {
        // Reads the interval on every call, so a changed ad state applies at once.
        return TimedAdManager.isExpired(AppOpenManager.getAdState().interval);
    }
}
