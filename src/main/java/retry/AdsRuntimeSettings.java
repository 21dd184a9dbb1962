package retry;

import ads.web.ConfigCacheEntry;

import app.bridge.AdsSettings;
import app.lifecycle.AdEvent;

import filter.ActivityFilter;

import listeners.ListenerSet;

import mediation.MediationInfo;

import openad.OpenAdConfig;

import policy.RetryPolicy;

import reload.ReloadPolicy;

/**
 * The ad settings in force: the policies of each ad type and the remote config keys (with their
 * defaults) that tune them.
 */
public final class AdsRuntimeSettings {
    public String retryKey;
    public long loadTimeout;
    public ReloadPolicy reloadPolicy;
    public ActivityFilter activityFilter;
    public RetryPolicy retryPolicy;
    public RetryPolicy cachePolicy;
    public OpenAdConfig openAdConfig;
    public AdsSettings adsSettings;
    public ConfigCacheEntry cacheEntry;
    public ListenerSet listeners;
    public int maxRetries;
    /**
     * Each remote config key sits beside the field that holds its default.
     */
    public String analyticsKey;
    public String analysePercentageKey;
    /**
     * Used when analysePercentageKey has no remote value.
     */
    public float analysePercentage;
    public String reloadIntervalKey;
    public String refreshIntervalKey;
    public long refreshInterval;
    public int loadCount;
    public AdEvent fallback;
    /**
     * Starts false until it is set.
     */
    public boolean enabled;
    /** The preference key of the ads setting the start reads back, and its value. */
    public String prefKey;
    public long prefValue;
    /** The mediation metadata of the ads component. */
    public MediationInfo mediationInfo;
}
