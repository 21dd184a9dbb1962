package app.webui;

/**
 * The listener that HomeBottomADView takes for its native ad; the view's setter keeps none, so
 * no member is called on it.
 */
public interface NativeAdListener {
}
