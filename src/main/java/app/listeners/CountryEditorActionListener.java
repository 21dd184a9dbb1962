/*
 * Hides the country picker's soft keyboard when the user presses done in its search field.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.lanvedor.web.dual.app.scanner.ui.activity.chat.CountryActivity;

public final class CountryEditorActionListener implements TextView.OnEditorActionListener {
    public final CountryActivity activity;

    public CountryEditorActionListener(CountryActivity countryActivity) {
        this.activity = countryActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = CountryActivity.DEFAULT_FLAG;
        CountryActivity countryActivity = this.activity;
        Intrinsics.checkNotNullParameter(countryActivity, "this$0");
        // 6 is the IME "done" action
        if (i == 6) {
            countryActivity.hideKeyboard();
        }
        // Returning true for every action code marks it as handled, so the default IME behaviour
        // never runs, even for actions other than done.
        return true;
    }
}
