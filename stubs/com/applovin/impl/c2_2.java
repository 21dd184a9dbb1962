// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated: a prompt of
// a shown ad), which the build does not have. Used only by merged cases of
// app.dispatch3.ActionRunnableC2 and DialogClickListener that the app's own code never constructs.
// The stand-in shows no ad, so there is no prompt to act on.
package com.applovin.impl;

import android.content.DialogInterface;

public class c2_2 {
    /** The last button pressed on the prompt (a DialogInterface.BUTTON_* value), 0 before any. */
    public int choice;

    public static void b(c2_2 target) {
    }

    public static void c(c2_2 target) {
    }

    /** Records which button of the prompt was pressed (first button set). */
    public static void a(c2_2 target, DialogInterface dialog, int which) {
        target.choice = which;
    }

    /** Records which button of the prompt was pressed (second button set). */
    public static void d(c2_2 target, DialogInterface dialog, int which) {
        target.choice = which;
    }
}
