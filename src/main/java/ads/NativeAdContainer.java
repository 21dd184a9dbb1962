/*
 * Ad container that also keeps the BannerHolder delivered when its ad becomes ready.
 */
package ads;

import android.content.Context;

import ads.banner.BannerHolder;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdContainer extends AdContainerView {
    public BannerHolder adResponse;

    public NativeAdContainer(Context context) {
        // Passes 14, whose bit 2 forces a null attribute set.
        super(context, null, 14);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
