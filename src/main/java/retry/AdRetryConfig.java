/*
 * Holds values only: each field is public, mutable and keeps Java's default (null, 0 or 0.0f)
 * until set.
 */
package retry;

import ads.web.ConfigCacheEntry;

import app.bridge.AdsSettings;
import app.lifecycle.AdEvent;

import filter.ActivityFilter;

import listeners.ListenerSet;

import openad.OpenAdConfig;

import policy.RetryPolicy;

import reload.ReloadPolicy;

/**
 * The ad settings as the start-up assembles them, before they become AdsRuntimeSettings.
 */
public final class AdRetryConfig {
    public long loadTimeout;
    public ReloadPolicy reloadPolicy;
    public ActivityFilter activityFilter;
    public RetryPolicy retryPolicy;
    /**
     * A second RetryPolicy next to retryPolicy; AdsRuntimeSettings keeps both under the same
     * names.
     */
    public RetryPolicy cachePolicy;
    public OpenAdConfig openAdConfig;
    public AdsSettings adsSettings;
    public ConfigCacheEntry cacheEntry;
    public ListenerSet listeners;
    public int maxRetries;
    public float scale;
    public AdEvent fallback;
}
