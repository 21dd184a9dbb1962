package app.ads.core;

import app.ads2.AdsHelper;
import app.lifecycle.AdEvent;

import java.util.List;

/**
 * Result of one banner or native ad request: the load failed, or the ad is ready; handleItems
 * turns the loaded items into the helper that shows them.
 */
public interface AdRequestHandler {
    void onLoadFailed(AdEvent event);

    void onAdReady(AdComponent component);

    /**
     * items is a raw List; the implementation casts its elements.
     */
    AdsHelper handleItems(List items);
}
