// Stand-in for an InMobi SDK internal class (com.inmobi.media.N7, named N7_2 by the decompiler):
// the binder of an InMobi native ad's views. The stand-in never serves an InMobi ad, so a click on
// an asset view has no ad to report to and ends here.
package com.inmobi.media;

import android.view.View;

import java.lang.ref.WeakReference;

public class N7_2 {
    public static void a(N7_2 binder, m7_2 asset, View view) {
        if (binder == null || asset == null || view == null) {
            throw new NullPointerException("binder, asset and view are required");
        }
    }

    /**
     * The binder's step for a view held weakly (app.task.WeakTask kind 0); with no InMobi ad
     * there is nothing to bind.
     */
    public static void b(WeakReference reference) {
    }

    /**
     * The binder's other step for a view held weakly (app.task.WeakTask); with no InMobi ad
     * there is nothing to bind.
     */
    public static void a(WeakReference reference) {
    }
}
