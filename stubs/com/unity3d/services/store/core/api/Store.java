// Stand-in for an internal piece of the Unity Ads SDK (its store API), which no registry serves.
// Used only by a merged case of app.media.util.DispatchTask that the app's own code never
// constructs. No store events are sent without the SDK.
package com.unity3d.services.store.core.api;

public class Store {
    public static void a(Integer requestId, String result) {
    }
}
