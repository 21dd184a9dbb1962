package ads.core;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

import retry.AdsRuntimeSettings;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State shared by all ad loaders: the application, the runtime settings the start-up hands over,
 * and the start, initialization and analytics switches.
 */
public abstract class AdsCore {
    public WhatsWebApplication application;
    public AdsRuntimeSettings settings;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean initCalled = new AtomicBoolean(false);
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final AtomicBoolean reportShown = new AtomicBoolean(false);
    public final AtomicBoolean analyticsEnabled = new AtomicBoolean(false);

    public final AdsRuntimeSettings getConfig() {
        return this.settings;
    }

    /**
     * Ads are on only once settings were handed over and they switch ads on.
     */
    public final boolean isEnabled() {
        // settings stay null until the start-up hands them over; until then ads count as off.
        return this.settings != null && this.settings.enabled;
    }

    /**
     * Ready once the start-up has started the core with an application and enabled settings.
     */
    public final boolean isReady() {
        // A started core without an application is not ready.
        return this.started.get() && this.application != null && isEnabled();
    }

    /**
     * True once the Mobile Ads SDK has finished initializing.
     */
    public final boolean isInitialized() {
        return this.initialized.get();
    }

    public final boolean canLoadAds() {
        // Loading needs SDK initialization but not isReady, so loads can run before started is
        // set.
        return isEnabled() && isInitialized();
    }
}
