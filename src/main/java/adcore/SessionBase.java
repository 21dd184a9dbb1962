package adcore;

import bridge.AdConfig;

/**
 * A session over one ad config; waitLoad tells whether a show waits for the load to end.
 */
public abstract class SessionBase {
    public final AdConfig config;
    /**
     * Fixed at construction; a session cannot switch between waiting and not waiting.
     */
    public final boolean waitLoad;

    protected SessionBase(AdConfig config, boolean waitLoad) {
        this.config = config;
        this.waitLoad = waitLoad;
    }
}
