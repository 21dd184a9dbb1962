package contract;

/**
 * Marks the app's screens built on BaseActivity (a view binding created in createBinding and
 * views set up in initViews).
 */
public interface ActivityContract {

    /** Whether the screen keeps the status bar shown (FileSavedActivityNew says so). */
    default boolean isStatusBarVisible() {
        // A screen that does not override this keeps the status bar shown.
        return true;
    }

    /** Whether the screen is drawn in the light theme (FileSavedActivityNew: unless dark mode is on). */
    default boolean isLightTheme() {
        // Light by default. A screen overrides this to follow dark mode.
        return true;
    }
}
