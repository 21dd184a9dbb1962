// Stand-in for the Pangle SDK interface com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener.
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;

public interface PAGInterstitialAdInteractionListener extends PAGAdInteractionListener {
}
