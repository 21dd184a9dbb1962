package toolbar;

/** The ToolBarViewNew control that a click came from. */
public enum ToolBarButton {
    /**
     * Sent with the clicked view to ToolBarCallback.onButtonClick.
     */
    BACK,
    TITLE,
    SECRET,
    OPTION,
    KEYBOARD,
    LOGIN,
    THEME
}
