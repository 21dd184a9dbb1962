package webstate;

/** DEFAULT shows the tool bar above the page; FULL_SCREEN gives the page the whole screen. */
public enum ScreenMode {
    DEFAULT,
    FULL_SCREEN
}
