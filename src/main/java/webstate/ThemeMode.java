package webstate;

/** The web page's colour theme. */
public enum ThemeMode {
    LIGHT,
    DARK
}
