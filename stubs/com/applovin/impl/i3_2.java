// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated: a prompt of
// a shown ad), which the build does not have. Used only by merged cases of
// app.dispatch3.ActionRunnableI3 and app.ads.support.ClickDispatcher (kind 1) that the app's own
// code never constructs. The stand-in shows no ad, so there is no prompt to act on.
package com.applovin.impl;

import android.content.DialogInterface;

public class i3_2 {
    /** The last button pressed on the prompt (a DialogInterface.BUTTON_* value), 0 before any. */
    public int choice;

    public void h() {
    }

    public static void d(i3_2 target) {
    }

    /** Records which button of the prompt was pressed. */
    public static void e(i3_2 target, DialogInterface dialog, int which) {
        target.choice = which;
    }
}
