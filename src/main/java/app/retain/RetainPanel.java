package app.retain;

import app.webui.WhatsWebView;

/**
 * The web panel whose long click keeps speech as text in the page: it holds the web view, whose
 * fragment runs the voice input.
 */
public final class RetainPanel {
    /**
     * The panel reaches voice input only through this web view's fragment.
     */
    public final WhatsWebView host;

    public RetainPanel(WhatsWebView host) {
        this.host = host;
    }
}
