package handlers;

import com.lanvedor.web.dual.app.scanner.R;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import toasts.ToastHelper;

/**
 * The answer to a saved-files page's request to open a file (kind 0): when no app can view the file,
 * the page tells the user so.
 */
public final class FileOpenCallback implements Function1<Object, Object> {
    public final Fragment fragment;
    public final int kind;

    public FileOpenCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object opened) {
        // A null result fails to unbox and throws. isAdded guards getString, which throws on a
        // fragment no longer attached to an activity.
        if (!((Boolean) opened) && fragment.isAdded()) {
            ToastHelper.show(fragment.getString(R.string.str_file_saved_no_app_to_open));
        }
        return Unit.INSTANCE;
    }
}
