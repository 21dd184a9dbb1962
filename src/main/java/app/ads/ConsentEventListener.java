/*
 * Ad-event listener selected by kind. For kind 0, both an event and a load result tell the banner
 * and fullscreen managers to apply action 4. If the native ad manager's load state is non-zero, it
 * resets that state to 0 and starts a new native load on a background thread. Any other kind
 * ignores events and only casts load results.
 */
package app.ads;

import events.AdEvent;

import ads.banner.BannerManager;
import ads.fullscreen.FullscreenAdManager;
import ads.results.AdLoadResult;
import ads.web.NativeAdManager;

import actions.ManagerAction;

import app.listener.CallbackHandler;

import ads.core.AdComponent;

import loaders.LoadTask;

import billing.EventHub;

import listeners.AdEventListener;

import threads.BackgroundRunner;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

import java.util.concurrent.atomic.AtomicInteger;

public final class ConsentEventListener implements AdEventListener {
    public final int kind;

    public ConsentEventListener(int i) {
        this.kind = i;
    }

    private final void ignoreEvent(AdEvent event) {
    }

    @Override
    public final void onEvent(AdEvent event) {
        // Only kind 0 reaches the reload steps below; every other kind returns at once.
        switch (this.kind) {
            case 0:
                break;
            default:
                return;
        }
        BannerManager.INSTANCE.dispatch(new ManagerAction(4));
        FullscreenAdManager.INSTANCE.dispatch(new ManagerAction(4));
        NativeAdManager nativeAdManager = NativeAdManager.instance;
        AtomicInteger atomicInteger = nativeAdManager.loadState;
        // The state is reset to 0 before the load is scheduled. A later event then sees 0 and
        // schedules no further load until something sets the state non-zero again.
        if (atomicInteger.get() != 0) {
            atomicInteger.set(0);
            CallbackHandler onReady = new CallbackHandler(nativeAdManager, 15);
            WhatsWebApplication app = EventHub.SHARED.getApplication();
            BackgroundRunner.getInstance().execute(new LoadTask(nativeAdManager, app, onReady, 29));
        }
    }

    @Override
    public final void onResult(AdComponent adComponent) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException for any other component type, before either
                // manager is touched.
                AdLoadResult loadResult = (AdLoadResult) adComponent;
                BannerManager.INSTANCE.dispatch(new ManagerAction(4));
                FullscreenAdManager.INSTANCE.dispatch(new ManagerAction(4));
                NativeAdManager nativeAdManager = NativeAdManager.instance;
                AtomicInteger atomicInteger = nativeAdManager.loadState;
                if (atomicInteger.get() != 0) {
                    atomicInteger.set(0);
                    CallbackHandler onReady = new CallbackHandler(nativeAdManager, 15);
                    WhatsWebApplication app = EventHub.SHARED.getApplication();
                    BackgroundRunner.getInstance().execute(new LoadTask(nativeAdManager, app, onReady, 29));
                    // Both the break and the return in the else branch end the method, because
                    // nothing follows the switch.
                    break;
                } else {
                    return;
                }
            default:
                // For other kinds the cast is the only step, so a component of the wrong type
                // still throws.
                AdLoadResult result = (AdLoadResult) adComponent;
                break;
        }
    }
}
