/*
 * Adapts full-screen ad callbacks to the mediation interstitial listener. Showing the content is
 * reported as the ad opening and dismissing it as the ad closing, each time with the stored
 * adapter as the source. Other full-screen events keep the base class's handling.
 */
package ads.callback;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/**
 * Forwards full-screen content events to a
 * {@link MediationInterstitialListener}, reporting the adapter as the source.
 */
public final class MediationCallbackForwarder extends
        FullScreenContentCallback {

    public final AbstractAdViewAdapter adapter;
    public final MediationInterstitialListener listener;

    public MediationCallbackForwarder(AbstractAdViewAdapter adapter,
            MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        listener.onAdOpened(adapter);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        listener.onAdClosed(adapter);
    }
}
