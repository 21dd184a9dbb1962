package toolbar;

/**
 * The web account's state as ToolBarViewNew shows it: NOT_LOGGED_IN shows the login button, the
 * two logged-in states show the secret and keyboard buttons instead (the toolbar treats them
 * alike).
 */
public enum LoginState {
    /**
     * Only this state shows the login button; the other two count as logged in.
     */
    NOT_LOGGED_IN,
    LOGGED_IN,
    LOGGED_IN_SECRET
}
