package app.base;

import app.flow.UpdateInfo;

/**
 * Receives the result of loading the update config: onSuccess with the config, onFailure when
 * there is none.
 */
public abstract class AdCallbackBase {
    public abstract void onSuccess(UpdateInfo state);

    /**
     * A missing config has no detail to pass on, hence no argument.
     */
    public abstract void onFailure();
}
