// Stand-in for the Pangle SDK interface com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener.
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;

public interface PAGAppOpenAdInteractionListener extends PAGAdInteractionListener {
}
