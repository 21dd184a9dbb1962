// Stand-in for the Unity Ads SCAR adapter interface com.unity3d.scar.adapter.common.IAdsErrorHandler:
// where the adapter reports a failed Google ad load.
package com.unity3d.scar.adapter.common;

public interface IAdsErrorHandler {
    void handleError(int code, String message);
}
