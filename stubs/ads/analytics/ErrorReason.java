// Stand-in for an internal piece of the Vungle ads SDK (the reason codes of its SDK errors), which
// the build does not have. Used only by the SDK's error classes in ads.runtime, which the app's own
// code never constructs.
package ads.analytics;

public enum ErrorReason {
    ASSET_REQUEST_ERROR,
    ASSET_RESPONSE_DATA_ERROR,
    ASSET_FAILED_STATUS_CODE
}
