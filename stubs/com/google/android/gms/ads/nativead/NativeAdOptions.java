// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.nativead.NativeAdOptions:
// the options of a native ad request (video options, the AdChoices corner).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/**
 * Keeps only video options and AdChoices corner; the public class also has media aspect ratio,
 * multiple-image and image-URL options.
 */
public final class NativeAdOptions {
    public static final int ADCHOICES_TOP_LEFT = 0;
    public static final int ADCHOICES_TOP_RIGHT = 1;
    public static final int ADCHOICES_BOTTOM_RIGHT = 2;
    public static final int ADCHOICES_BOTTOM_LEFT = 3;

    private final VideoOptions videoOptions;
    private final int adChoicesPlacement;

    private NativeAdOptions(Builder builder) {
        this.videoOptions = builder.videoOptions;
        this.adChoicesPlacement = builder.adChoicesPlacement;
    }

    public VideoOptions getVideoOptions() {
        return videoOptions;
    }

    public int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }

    public static final class Builder {
        private VideoOptions videoOptions;
        private int adChoicesPlacement = ADCHOICES_TOP_RIGHT;

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public Builder setAdChoicesPlacement(int placement) {
            this.adChoicesPlacement = placement;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
