package web;

import app.webui.WhatsWebView;

/**
 * Work posted to the web view's thread. Kind 2 (the exit popup's second action) takes the page
 * back to the web home page, where the login starts over.
 */
public final class WebViewTask implements Runnable {
    public final WhatsWebView holder;
    public final int kind;

    public WebViewTask(WhatsWebView holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind does the same here: the home page loads.
        holder.loadHomePage();
    }
}
