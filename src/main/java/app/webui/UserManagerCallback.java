package app.webui;

/**
 * The receiver of the user manager panel's choices (close the panel, switch to an account, open
 * the account list); the main activity's UserSwitchHandler is the one implementation.
 */
public interface UserManagerCallback {
}
