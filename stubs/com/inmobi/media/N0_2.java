// Stand-in for an internal piece of the InMobi SDK (com.inmobi.media, obfuscated: the animation
// steps of an ad view), which the build does not have. Used only by merged cases of
// app.task.ViewAnimatorUpdater that the app's own code never constructs. The stand-in serves no
// InMobi ad, so its steps have nothing to act on.
package com.inmobi.media;

import android.animation.ValueAnimator;
import android.view.View;

public final class N0_2 {
    private N0_2() {
    }

    public static void a(s7_2 payload, View view, ValueAnimator animator) {
    }

    public static void b(s7_2 payload, View view, ValueAnimator animator) {
    }
}
