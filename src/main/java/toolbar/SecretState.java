package toolbar;

import com.lanvedor.web.dual.app.scanner.R;

/** Whether the secret space is hidden or shown, with the toolbar icon of each state in both themes. */
public enum SecretState {
    /**
     * Each state names a drawable resource for the light theme and one for the dark theme.
     */
    HIDDEN(R.drawable.ic_toolbar_secret_hidden_light, R.drawable.ic_toolbar_secret_hidden_dark),
    SHOWN(R.drawable.ic_toolbar_secret_shown_light, R.drawable.ic_toolbar_secret_shown_dark);

    /**
     * Pick lightIcon or darkIcon by the current theme; each state always has both.
     */
    public final int lightIcon;
    public final int darkIcon;

    SecretState(int lightIcon, int darkIcon) {
        this.lightIcon = lightIcon;
        this.darkIcon = darkIcon;
    }
}
