package app.ads.session;

/**
 * One interstitial load session: the data it was started with.
 */
public final class AdSession {
    /**
     * data is held as given; its type is up to the caller.
     */
    public final Object data;

    public AdSession(Object data) {
        this.data = data;
    }
}
