// Stand-in for an internal piece of the Vungle SDK (the ad presenter that shows its consent
// dialog), which the build does not have. Used only by merged cases of app.listener.DismissListener
// (kind 4) and app.ads.support.ClickDispatcher (kind 0) that the app's own code never constructs.
package app.ads.support;

import android.content.DialogInterface;

public class ActivityLauncher {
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
