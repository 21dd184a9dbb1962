/*
 * Error result for a failed asset download, reported under ErrorReason.ASSET_FAILED_STATUS_CODE
 * with a message built from the url, code and message.
 */
package ads.runtime;

import ads.analytics.ErrorReason;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AssetDownloadError extends Result {
    /**
     * Bit 2 of the mask turns the code into null and bit 4 the message, so mask 6 yields "Error
     * code:null, Error message: null".
     */
    public AssetDownloadError(String str, Integer num, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? null : num, (i & 4) != 0 ? null : str2);
    }

    public AssetDownloadError(String str, Integer num, String str2) {
        super(ErrorReason.ASSET_FAILED_STATUS_CODE, "Asset fail to download: " + str + ", Error code:" + num + ", Error message: " + str2, null);
        Intrinsics.checkNotNullParameter(str, "url");
    }
}
