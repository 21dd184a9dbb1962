/*
 * Holds the remote-config key that ConfigLoadTask looks up, plus a timestamp.
 */
package ads.web;

import app.ads.core.AdConfigBase;

public final class ConfigCacheEntry extends AdConfigBase {
    public String cacheKey;
    public long timestamp;
}
