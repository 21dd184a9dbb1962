package app.bridge;

import android.view.View;
import android.view.ViewGroup;

import bridge.AdConfig;
import app.ads.core.AdRequestBase;

import counter.AdCounter;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Binds a banner ad unit to the container it shows in under a tag: first is the ad unit, second
 * the tag, size the banner size config. Container and view are held weakly; isReshow marks a
 * request for a banner that is shown again rather than loaded anew.
 */
public final class AdRequestData extends AdRequestBase {
    public final AdConfig first;
    public final String second;
    public final AdCounter size;
    public Reference containerRef;
    public Reference viewRef;
    public boolean isReshow;
    public boolean loading;
    public boolean loadRequested;

    public AdRequestData(AdConfig slot, String tag, ViewGroup container, AdCounter size, View view) {
        super(slot, false);
        this.first = slot;
        this.second = tag;
        this.size = size;
        // Held weakly so a pending request never keeps a closed screen's container alive. A null
        // container stays null.
        this.containerRef = container != null ? new WeakReference(container) : null;
        this.viewRef = view != null ? new WeakReference(view) : null;
    }

    /**
     * Null both when no container was given and when it has since been collected, so callers check
     * before use.
     */
    public ViewGroup getContainer() {
        return this.containerRef != null ? (ViewGroup) this.containerRef.get() : null;
    }

    /**
     * Like getContainer, null when no view was given or the view is gone.
     */
    public View getView() {
        return this.viewRef != null ? (View) this.viewRef.get() : null;
    }
}
