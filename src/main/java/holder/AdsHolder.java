package holder;

import app.ads.AdsManager;

/**
 * The ads manager the start-up configures.
 */
public final class AdsHolder {
    /**
     * Null until start-up assigns it; anything read before then gets null.
     */
    public static AdsManager instance;

    private AdsHolder() {
    }
}
