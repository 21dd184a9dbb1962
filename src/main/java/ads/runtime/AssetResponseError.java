/*
 * Error result for bad asset response data, carrying the given message under
 * ErrorReason.ASSET_RESPONSE_DATA_ERROR; a null message throws.
 */
package ads.runtime;

import ads.analytics.ErrorReason;
import kotlin.jvm.internal.Intrinsics;

public final class AssetResponseError extends Result {
    public AssetResponseError(String str) {
        super(ErrorReason.ASSET_RESPONSE_DATA_ERROR, str, null);
        Intrinsics.checkNotNullParameter(str, "msg");
    }
}
