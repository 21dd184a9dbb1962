// Reaches a package-private member of glide's RequestManager (its lifecycle field, which glide
// 4.16 keeps package-private). Used only by a merged case of app.dispatch2.DispatchTask (kind 0,
// glide's own "add self to lifecycle" step) that the app's own code never constructs.
package com.bumptech.glide;

public final class RequestManagerLifecycle {
    private RequestManagerLifecycle() {
    }

    /** Adds the request manager to its own lifecycle's listeners. */
    public static void addSelf(RequestManager requestManager) {
        requestManager.lifecycle.addListener(requestManager);
    }
}
