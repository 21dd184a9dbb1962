/*
 * Passes one ad's lifecycle events on to every listener registered on a NativeAdContainer, and
 * updates the container's load flags before doing so.
 */
package ads;

public final class AdListenerForwarder implements AdListener2 {
    public final NativeAdContainer adContainer;

    public AdListenerForwarder(NativeAdContainer nativeAdContainer) {
        this.adContainer = nativeAdContainer;
    }

    @Override
    public void onAdFailed() {
        NativeAdContainer container = this.adContainer;
        // The flags are set before any listener runs, so a listener that queries the container
        // already sees the new outcome.
        container.setMIsAdLoaded(false);
        container.setMLoadFailed(true);
        for (AdListener2 listener : container.getAdListeners()) {
            listener.onAdFailed();
        }
    }

    @Override
    public void onAdLoaded() {
        NativeAdContainer container = this.adContainer;
        container.setMIsAdLoaded(true);
        container.setMLoadFailed(false);
        for (AdListener2 listener : container.getAdListeners()) {
            listener.onAdLoaded();
        }
    }

    @Override
    public void onAdShown() {
        // Display passes the event on but leaves both load flags unchanged.
        for (AdListener2 listener : adContainer.getAdListeners()) {
            listener.onAdShown();
        }
    }
}
