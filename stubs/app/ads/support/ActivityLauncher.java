// Stand-in for an internal piece of the Vungle SDK (the ad presenter that shows its consent
// dialog), which the build does not have. Used only by merged cases of app.listener.DismissListener
// (kind 4), app.ads.support.ClickDispatcher (kind 0) and the SDK's own classes in app.ads.support
// that the app's own code never constructs.
package app.ads.support;

import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import logging.LogEntry;
import model.Advertisement;
import tracking.TrackedEvent;

public class ActivityLauncher {
    /** The presenter's tracked events by name, shared by all presenters. */
    public static final Map<String, TrackedEvent> eventMap = new HashMap<>();

    /** The ad shown, null while none is. */
    public Advertisement advertisement;
    public LogEntry logEntry;
    /** The executor that the presenter's background work runs on. */
    public Executor executor;
    /** The button last pressed on the consent dialog (a DialogInterface.BUTTON_* value), 0 before any. */
    public int consentChoice;
    /** Whether the consent dialog has been dismissed. */
    public boolean consentDismissed;

    /** Records which consent button was pressed. */
    public static void handleClick(ActivityLauncher launcher, DialogInterface dialog, int which) {
        launcher.consentChoice = which;
    }

    /** Records that the consent dialog is gone; the stand-in has no ad to resume after it. */
    public static void handleDismiss(ActivityLauncher launcher, DialogInterface dialog) {
        launcher.consentDismissed = true;
    }
}
