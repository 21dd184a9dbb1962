// Stand-in for an internal piece of the InMobi SDK (the watermark settings of an ad), which the
// build does not have. Used only by a merged case of app.listener.GlobalLayoutListener that the
// app's own code never constructs.
package com.inmobi.ads;

public class WatermarkData {
    public final String watermarkBase64EncodedString;
    public final float alpha;

    public WatermarkData(String watermarkBase64EncodedString, float alpha) {
        this.watermarkBase64EncodedString = watermarkBase64EncodedString;
        this.alpha = alpha;
    }
}
