/*
 * Runs on every draw pass of the view tree it is attached to. Each pass first asks the manager to
 * show an ad for the tag in the given view. When popupHideMode is non-zero, it then looks through
 * the window manager's root views for a visible popup decor view that contains a web view. If it
 * finds one, it calls the manager's hide routines for that mode.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.bridge.AdsSettings;

import app.window.WindowUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class PopupDrawListener implements ViewTreeObserver.OnDrawListener {
    public final BaseAdManager owner;
    public final ViewGroup rootView;
    public final ViewGroup decorView;
    public final String tag;

    public PopupDrawListener(BaseAdManager owner, String tag, ViewGroup rootView) {
        this.owner = owner;
        this.rootView = rootView;
        this.tag = tag;
        // rootView and decorView both hold the same view passed to the constructor.
        this.decorView = rootView;
    }

    @Override
    public final void onDraw() {
        BaseAdManager manager = this.owner;
        manager.showAdIfReady(this.decorView, this.tag);
        BaseAdManager dialog = this.owner;
        // The check outside the lock only skips the scan when there are no root views. The list is
        // fetched again inside the lock because it may have changed.
        if (((AdsSettings) dialog.getAdConfig()).popupHideMode != 0
                && (WindowUtils.getWindowManager() != null
                && !WindowUtils.getRootViews(WindowUtils.getWindowManager()).isEmpty())) {
            synchronized (dialog.lock) {
                ArrayList rootViews = WindowUtils.getRootViews(WindowUtils.getWindowManager());
                if (rootViews.isEmpty()) {
                    return;
                }
                Iterator it = rootViews.iterator();
                View view;
                // stop at the first visible popup window that contains a web view
                do {
                    if (!it.hasNext()) {
                        return;
                    }
                    view = (View) it.next();
                } while (!view.getClass().getSimpleName().contains("PopupDecorView")
                        || !BaseAdManager.containsWebView(view)
                        || view.getVisibility() != 0);
            }
            // Runs after the lock is released. Mode 1 calls all three hide routines, modes 2 to 4
            // each call one, and any other value does nothing.
            switch (((AdsSettings) dialog.getAdConfig()).popupHideMode) {
                case 1:
                    dialog.hidePopupsIfKeyboardOpen();
                    dialog.hidePopupsForWindows();
                    dialog.hidePopupsIfDrawerOpen();
                    return;
                case 2:
                    dialog.hidePopupsIfDrawerOpen();
                    return;
                case 3:
                    dialog.hidePopupsForWindows();
                    return;
                case 4:
                    dialog.hidePopupsIfKeyboardOpen();
                    return;
                default:
                    return;
            }
        }
    }
}
