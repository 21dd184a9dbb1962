// Stand-in for the Google Mobile Ads SDK interface com.google.android.gms.ads.MediaContent: the main
// image or video of a native ad.
package com.google.android.gms.ads;

public interface MediaContent {
    float getAspectRatio();
}
