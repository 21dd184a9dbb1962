package app.webui;

/**
 * Whether the web page's account is logged in now, was logged in before and is logged out now,
 * or has never been logged in on this device.
 */
public enum LoginState {
    LOGGED_IN,
    LOGGED_OUT,
    NEVER_LOGGED
}
