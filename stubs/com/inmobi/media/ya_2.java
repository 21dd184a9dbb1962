// Stand-in for an internal piece of the InMobi SDK (com.inmobi.media, obfuscated), which the build
// does not have. Used only by a merged case of app.listener.GlobalLayoutListener that the app's own
// code never constructs.
package com.inmobi.media;

import com.inmobi.ads.WatermarkData;

public class ya_2 {
    /** The SDK's layout step that draws a watermark; the stand-in shows no ad to mark. */
    public static void a(ya_2 target, byte[] data, WatermarkData watermark) {
    }
}
