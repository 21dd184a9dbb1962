package prompt;

import app.ads.core.AdComponent;
import app.lifecycle.AdEvent;

/**
 * The callbacks that app.listener.CallbackHandler overrides and no other of its types declares: the
 * loading state of the host it forwards to, and the progress and result events of an ad step.
 */
public interface ConfirmCallback {
    void setLoading(boolean loading);

    void b();

    void onProgress(AdEvent adEvent);

    /**
     * Carries the ad component the step ended with.
     */
    void onResult(AdComponent adComponent);
}
