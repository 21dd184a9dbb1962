package callback;

/**
 * The screen behind a popup, kept for the popup's buttons. Kind 4 is the fingerprint popup of the
 * PIN lock settings, whose buttons open the system fingerprint settings from this activity.
 */
public final class PopupCallback {
    public final Object activity;
    public final int kind;

    public PopupCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
