// Stands in for the ad module SDK's (com.admodule.sdk) completion callback, which the build does
// not have: called once an ad's turn is over (shown and closed, or none to show).
package com.admodule.sdk.core.callback;

public interface AdCompletionCallback {
    void onComplete();
}
