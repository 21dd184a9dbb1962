package app.webui;

/**
 * Whether the web page's account has never been logged in on this device, is logged in now, or
 * was logged in before and is logged out now. ToolBarView switches on the ordinal in this order.
 */
public enum LoginState {
    NEVER_LOGGED,
    LOGGED_IN,
    LOGGED_OUT
}
