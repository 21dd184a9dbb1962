// Stand-in for an internal piece of the material-dialogs library (its gravity enum, obfuscated),
// which the build does not have: where a dialog's title, content or buttons are aligned. Read only
// by app.dispatch2.ColorUtils.getThemeAlignment, which nothing in the app calls.
package I0;

public enum e {
    START,
    CENTER,
    END
}
