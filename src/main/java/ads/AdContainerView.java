/*
 * Abstract FrameLayout base that holds the shared state of one ad slot: the hosting activity, the
 * ad id wrapper, a list of AdListener2 callbacks and two load flags. Subclasses add any ad
 * payload, and AdListenerForwarder sets the flags and then walks the listener list.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class AdContainerView extends FrameLayout {
    public Activity activity;
    public AdIdWrapper adIdWrapper;
    public List<AdListener2> adListeners;
    /**
     * AdListenerForwarder writes mIsAdLoaded and mLoadFailed as opposite values; both stay false
     * until the first load outcome arrives.
     */
    public boolean mIsAdLoaded;
    public boolean mLoadFailed;

    /**
     * Only bit 2 of i is read and the other bits are ignored. NativeAdContainer passes 14, and 14
     * & 2 = 2, so the attribute set becomes null. Default style attribute and resource are both 0.
     */
    public AdContainerView(Context context, AttributeSet attributeSet, int i) {
        // flag 2 in i means the attribute set was left at its default
        super(context, (i & 2) != 0 ? null : attributeSet, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Starts as an empty list, so a forwarder can iterate safely before any listener is added.
        this.adListeners = new ArrayList();
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final AdIdWrapper getAdIdWrapper() {
        return this.adIdWrapper;
    }

    public final List<AdListener2> getAdListeners() {
        return this.adListeners;
    }

    public final boolean getMIsAdLoaded() {
        return this.mIsAdLoaded;
    }

    public final boolean getMLoadFailed() {
        return this.mLoadFailed;
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final void setAdIdWrapper(AdIdWrapper adIdWrapper) {
        this.adIdWrapper = adIdWrapper;
    }

    public final void setAdListeners(List<AdListener2> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.adListeners = list;
    }

    public final void setMIsAdLoaded(boolean loaded) {
        this.mIsAdLoaded = loaded;
    }

    public final void setMLoadFailed(boolean failed) {
        this.mLoadFailed = failed;
    }
}
