package tracking;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;

/**
 * Draw listeners registered per tag on an activity's window: each is called on every draw of that
 * window until it is unregistered; registering a tag again replaces its listener.
 */
public final class DrawListenerRegistry {
    private final HashMap listeners = new HashMap();

    public synchronized void register(Activity activity, String tag, ViewTreeObserver.OnDrawListener listener) {
        // Any listener under this tag is dropped first, even when the new one cannot be added.
        unregister(activity, tag);
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnDrawListener(listener);
        // The decor view is kept with the listener so removal goes through that same view's
        // observer. A tag maps to [decorView, listener].
        this.listeners.put(tag, new Object[]{decorView, listener});
    }

    public synchronized void unregister(Activity activity, String tag) {
        Object[] entry = (Object[]) this.listeners.remove(tag);
        if (entry != null) {
            ViewTreeObserver observer = ((View) entry[0]).getViewTreeObserver();
            // A dead observer throws on removal, and its listeners are already gone, so it is
            // skipped.
            if (observer.isAlive()) {
                observer.removeOnDrawListener((ViewTreeObserver.OnDrawListener) entry[1]);
            }
        }
    }
}
