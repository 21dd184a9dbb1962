package webstate;

/** How the web page is shown: the page as served, or with the app's advanced scripts. */
public enum WebMode {
    BASIC,
    ADVANCED
}
