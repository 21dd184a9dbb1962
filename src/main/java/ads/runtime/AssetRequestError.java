/*
 * Error result for an asset request failure, carrying the given message under
 * ErrorReason.ASSET_REQUEST_ERROR; a null message throws.
 */
package ads.runtime;

import ads.analytics.ErrorReason;
import kotlin.jvm.internal.Intrinsics;

public final class AssetRequestError extends Result {
    public AssetRequestError(String str) {
        super(ErrorReason.ASSET_REQUEST_ERROR, str, null);
        Intrinsics.checkNotNullParameter(str, "msg");
    }
}
