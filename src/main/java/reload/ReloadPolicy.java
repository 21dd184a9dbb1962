package reload;

import app.ads.core.AdConfigBase;

/**
 * How an ad unit is reloaded: at most maxLoadCount loads at a time.
 */
public final class ReloadPolicy extends AdConfigBase {
    /**
     * Defaults to 1, so loads of the unit run one at a time.
     */
    public int maxLoadCount = 1;
}
