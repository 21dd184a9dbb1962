/*
 * Exposes ActivityLauncher's shared static event map, keyed by string, through an instance getter;
 * the annotations method is an empty holder for the test-visibility marker.
 */
package app.ads.support;

import androidx.annotation.VisibleForTesting;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import tracking.TrackedEvent;

public final class EventMapProvider {

    @VisibleForTesting
    public static void getEventMap$vungle_ads_release$annotations() {
    }

    /**
     * Returns the static field's own map reference, so changes made through it are seen by
     * ActivityLauncher.
     */
    public final Map<String, TrackedEvent> getEventMap$vungle_ads_release() {
        return ActivityLauncher.eventMap;
    }

    /**
     * Only reachable through the DefaultConstructorMarker overload; the marker argument is ignored.
     */
    private EventMapProvider() {
    }

    public EventMapProvider(DefaultConstructorMarker marker) {
        this();
    }
}
