package settings;

import webstate.DeviceCheck;

/** The app's display settings as the saved-chat screens read them. */
public final class AppSettings {

    public static final Companion companion = new Companion();

    private AppSettings() {
    }

    /** True while the app shows its dark theme (the theme mode the web page was set up in). */
    public static boolean isDarkTheme() {
        // Read on each call and not cached, so a theme change shows on the next call.
        return DeviceCheck.isDarkTheme();
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
