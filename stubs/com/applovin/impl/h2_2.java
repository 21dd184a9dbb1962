// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated), which the
// build does not have. Used only by a merged case (kind 7) of app.listener.DismissListener that the
// app's own code never constructs, and by a merged case (kind 1) of app.dispatch4.ActionTask and
// ads.mediation.TaskRunnable (opcode 2).
package com.applovin.impl;

import android.content.Context;
import android.content.DialogInterface;

public final class h2_2 {
    /** Runs the action that was waiting for the dialog to close. */
    public static void b(Runnable action, DialogInterface dialog) {
        action.run();
    }

    /** The SDK's timed step with a context; the stand-in shows no ad, so it has nothing to do. */
    public static void d(h2_2 target, Context context, long time) {
    }

    /** The SDK's step with a code; the stand-in shows no ad, so it has nothing to do. */
    public static void f(h2_2 target, int code) {
    }
}
