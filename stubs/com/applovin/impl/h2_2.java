// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated), which the
// build does not have. Used only by a merged case (kind 7) of app.listener.DismissListener that the
// app's own code never constructs.
package com.applovin.impl;

import android.content.DialogInterface;

public final class h2_2 {
    /** Runs the action that was waiting for the dialog to close. */
    public static void b(Runnable action, DialogInterface dialog) {
        action.run();
    }
}
