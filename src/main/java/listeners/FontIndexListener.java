package listeners;

import ui.adapter.IndexChangeListener;

/**
 * LandeNorAdapter's default font-change callback, an empty one: LandeNorActivity replaces it in
 * initViews with the listener that restyles the typed text, before any row can be clicked.
 */
public final class FontIndexListener implements IndexChangeListener {
    public final int kind;

    public FontIndexListener(int kind) {
        this.kind = kind;
    }

    /**
     * Does nothing, so until it is replaced, a font change leaves the typed text as it is.
     */
    @Override
    public void onIndexChanged(int previous, int current) {
    }
}
