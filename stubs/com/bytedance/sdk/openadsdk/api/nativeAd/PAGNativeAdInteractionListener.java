// Stand-in for the Pangle SDK interface
// com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener: the events of a shown
// native ad.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;

public interface PAGNativeAdInteractionListener extends PAGAdInteractionListener {
}
