package webcontrol;

import android.webkit.ValueCallback;

import logging.DebugLogger;

/**
 * The answer of a script that the app ran in the web page (kind 0: the export script); the page
 * reports its work through its own bridge, so the returned value is only logged.
 */
public final class ScriptResultCallback implements ValueCallback<String> {
    public final int kind;

    public ScriptResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceiveValue(String value) {
        // WebView hands the result as JSON text, "null" when the script returns nothing.
        DebugLogger.log("ScriptResult", "script " + kind + " returned " + value);
    }
}
