package app.webui;

import android.webkit.ValueCallback;

/**
 * Receives the value of a script run in the web page. With a target (a ValueCallback) the value is
 * handed on; the download scripts (kind 0: blob headers, kind 1: blob data) answer through the
 * page's JavaScript bridge instead, so their evaluation value is not needed.
 */
public final class JsResultCallback implements ValueCallback<String> {
    public final Object target;
    public final int kind;

    public JsResultCallback(int kind) {
        this(null, kind);
    }

    public JsResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onReceiveValue(String value) {
        if (this.target instanceof ValueCallback) {
            ((ValueCallback<String>) this.target).onReceiveValue(value);
        }
    }
}
