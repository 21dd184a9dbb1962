// Stand-in for the Pangle SDK interface com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener:
// the events of a shown ad.
package com.bytedance.sdk.openadsdk.api;

public interface PAGAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
