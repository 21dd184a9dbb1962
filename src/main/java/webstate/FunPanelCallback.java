package webstate;

import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;

/** Connects the fun panel and the more-menu with the main activity that hosts the web page. */
public final class FunPanelCallback {
    public MainActivity activity;

    /** Full screen or default: the activity lays the tool bar and the page out again. */
    public final void onScreenModeChanged(ScreenMode screenMode) {
        // The activity may not be set; then the mode change is dropped and nothing is laid out
        // again.
        MainActivity activity = this.activity;
        if (activity != null) {
            activity.applyWindowSize(screenMode);
        }
    }
}
