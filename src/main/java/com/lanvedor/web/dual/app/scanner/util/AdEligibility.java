package com.lanvedor.web.dual.app.scanner.util;

import android.app.Activity;

import app.util.ClickGuard;

/**
 * Whether a direct chat action must wait: while the soft keyboard covers the window, the screen
 * hides it first and runs the action 100 ms later (as DirectChatActivity does); otherwise the
 * action runs at once.
 */
public final class AdEligibility {
    private AdEligibility() {
    }

    public static boolean shouldShowAd(Activity activity) {
        // True only while the window reports a keyboard height above 0.
        return ClickGuard.getKeyboardHeight(activity.getWindow()) > 0;
    }
}
