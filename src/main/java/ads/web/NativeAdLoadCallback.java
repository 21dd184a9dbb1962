/*
 * Receives parse results on the main thread: non-empty ads arrive via onSuccess2, otherwise
 * onFailure is called.
 */
package ads.web;

import java.util.ArrayList;

public interface NativeAdLoadCallback {
    void onSuccess2(ArrayList<NativeAdInfoEntity> ads);
    void onFailure();
}
