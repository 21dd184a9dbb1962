/*
 * Contract for an ad provider that loads ads into an activity and reports readiness and expiry.
 */
package app.ads5;

import bridge.AdConfig;

import android.app.Activity;

import adcore.AdProvider;

public interface AdLoader extends AdProvider {

    void loadAd(final Activity activity, final AdConfig adConfig, final AdEventSink listener);
    boolean isExpired(long timeout);
    boolean isReady();
}
