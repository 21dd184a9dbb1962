package app.ads.core;

/**
 * A loaded ad as the loaders cache and hand it to callbacks.
 */
public interface AdComponent {
    /**
     * Called once the load listener has cached the component.
     */
    void markLoaded();
}
