package com.lanvedor.web.dual.app.scanner;

import com.admodule.sdk.core.manager.AdPosition;

/** The ad module's positions of the app's ads. */
public final class AdConfig {
    /** The interstitial before a direct chat message is sent from the web page's direct chat. */
    public static final AdPosition WEB_INTER_DIRECT_SEND = new AdPosition("web_inter_direct_send");

    /**
     * Private because the class only holds the position constants.
     */
    private AdConfig() {
    }
}
