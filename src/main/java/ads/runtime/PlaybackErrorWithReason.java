/*
 * Result that carries a caller-chosen ErrorReason and message; both are checked for null right
 * after the superclass constructor runs.
 */
package ads.runtime;

import ads.analytics.ErrorReason;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackErrorWithReason extends Result {
    public PlaybackErrorWithReason(ErrorReason reason, String message) {
        super(reason, message, null);
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
