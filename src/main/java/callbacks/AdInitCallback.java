/*
 * Runs when the ads start has ended. For type 4, it passes the app open ad settings from the
 * AdsManager's config to AppOpenManager, which registers the application and loads the ad; other
 * types do nothing.
 */
package callbacks;

import app.ads.AdsManager;
import app.appopen.AppOpenManager;
import app.holder.HeightCallback;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

/**
 * Waits for the ads start; type 4 then registers the app open ad and loads it.
 */
public final class AdInitCallback implements AdsReadyListener {
    public final int type;
    public final AdsManager manager;
    public final WhatsWebApplication application;

    public AdInitCallback(int type, AdsManager manager, WhatsWebApplication application) {
        this.type = type;
        this.manager = manager;
        this.application = application;
    }

    @Override
    public void dispatchEvent(HeightCallback event) {
        // The event is never read, so this also runs when ads were not initialized (null event). A
        // missing config or open-ad config skips the ad.
        if (type == 4 && manager.getConfig() != null && manager.getConfig().openAdConfig != null) {
            AppOpenManager.instance.registerAndLoad(application, manager.getConfig().openAdConfig.adConfig);
        }
    }
}
