/*
 * Swaps the target view's background between two drawables as the watched text changes: a gray one
 * while the text is blank and another once it has content. Only afterTextChanged changes anything.
 * The mode field is switched on, but every value reaches the same branch.
 */
package app.web.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.lanvedor.web.dual.app.scanner.R;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class EditTextBackgroundWatcher implements TextWatcher {
    public final TextView targetView;
    /**
     * Every value, including 0, takes the default branch in each callback.
     */
    public final int mode;

    public EditTextBackgroundWatcher(TextView targetView, int mode) {
        this.mode = mode;
        this.targetView = targetView;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:
            default:
                Objects.toString(editable);
                if (editable != null) {
                    // isBlank treats whitespace-only text such as "  " as blank, so it gets the
                    // gray background. A null editable leaves the background unchanged.
                    if (StringsKt.isBlank(editable)) {
                        targetView.setBackgroundResource(R.drawable.bg_file_manager_rectangle_gray);
                    } else {
                        targetView.setBackgroundResource(R.drawable.bg_file_manager_et_bottom);
                    }

                }
                break;
        }
    }

    private void skipOnChange(CharSequence charSequence, int start, int before, int count) {
    }

    private void skipBeforeChange(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (mode) {
            case 0:
            default:
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (mode) {
            case 0:
            default:
                Objects.toString(charSequence);
        }
    }

}
