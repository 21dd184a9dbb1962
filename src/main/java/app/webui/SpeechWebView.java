/*
 * Web view built on LollipopFixedWebView; its input connection is the superclass's own, returned
 * unchanged. The speech listener accessors keep no state: the getter always returns null and the
 * setter ignores its argument.
 */
package app.webui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.just.agentweb.LollipopFixedWebView;
import webstate.OnSpeechRecognizedListener;

import java.util.Objects;

public final class SpeechWebView extends LollipopFixedWebView {

    public SpeechWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        Objects.toString(outAttrs);
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        return connection;
    }

    public final OnSpeechRecognizedListener getOnSpeechRecognized() {
        return null;
    }

    public final void setOnSpeechRecognized(OnSpeechRecognizedListener listener) {
    }

}
