package adcore;

import android.content.Context;

import app.ads.core.AdCallback;
import app.ads.core.AdRequestBase;

import bridge.AdConfig;

/**
 * An ad network as the app starts it: initialize sets the network up with its config, and prepare
 * starts one load request; both report through the callback, which may be null.
 */
public interface AdProvider {
    void initialize(Context context, AdConfig config, AdCallback callback);

    /**
     * The callback may be null, so implementations check it before reporting.
     */
    void prepare(Context context, AdRequestBase request, AdCallback callback);
}
