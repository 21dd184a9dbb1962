package listener;

import android.webkit.ValueCallback;

import app.listener.MultiLambda;

import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;

/**
 * Gets the answer of a script that MainActivity runs in the web page. Kind 0: the check whether
 * the page shows its home view ("yes" / "no"); the answer goes on as a boolean to MultiLambda's
 * kind 0, which shows the pending dialog or returns to the home screen.
 */
public final class EvalCallback implements ValueCallback<String> {
    public final MainActivity activity;
    public final int kind;

    public EvalCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceiveValue(String value) {
        // evaluateJavascript hands back the script's string as JSON, in quotes.
        boolean yes = value != null && value.replace("\"", "").equals("yes");
        // A null result or any answer other than yes, such as no or an error string, goes on as
        // false. Only the unquoted yes gives true.
        new MultiLambda(activity, 0).invoke(Boolean.valueOf(yes));
    }
}
