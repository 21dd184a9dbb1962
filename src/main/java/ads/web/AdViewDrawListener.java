/*
 * Watches every draw pass of an ad container and turns it into visible/hidden transitions on its
 * AdViewController, so work happens only when the visible flag changes rather than on each frame.
 * The check runs inside a block synchronized on this listener.
 */
package ads.web;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.List;

public final class AdViewDrawListener implements ViewTreeObserver.OnDrawListener {
    public final AdViewController loader;
    public final List ads;

    public AdViewDrawListener(AdViewController loader, List ads) {
        this.loader = loader;
        this.ads = ads;
    }

    public final void onDraw() {
        synchronized (this) {
            // 判断父容器是否显示
            if (loader.isContainerValid() && ((ViewGroup) loader.containerRef.get()).isShown()) {
                // 当刷新状态变更为真
                if (!loader.visible) {
                    // 设置刷新状态
                    loader.visible = true;
                    NativeAdManager instance = NativeAdManager.instance;
                    // A reload flag set by NativeAdManager.loadAds is consumed on the first draw
                    // that finds the container shown.
                    if (instance.pendingReload) {
                        // 重置等待广告数据状态
                        instance.pendingReload = false;
                        if (ads == null || instance.lastAd() == null)
                            return;

                        instance.lastAd().getClass();
                    }
                }
            } else if (loader.visible) {
                loader.visible = false;
                // 当前容器隐藏移除
                if (ads != null) {
                    NativeAdManager instance = NativeAdManager.instance;
                    if (instance.lastAd() == null)
                        return;
                    else
                        instance.lastAd().getClass();
                }
            }
        }
    }
}
