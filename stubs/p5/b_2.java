// Stand-in for an internal piece of the material-dialogs library (its tint helper, obfuscated),
// which the build does not have. Used only by the input watcher case (mode 6) of
// app.listener.TextChangeWatcher, which the app's own code never constructs.
package p5;

import android.content.res.ColorStateList;
import android.widget.EditText;

import androidx.core.view.ViewCompat;

public final class b_2 {
    /** Tints the input field's underline in the given colour. */
    public static void p(EditText editText, int color) {
        ViewCompat.setBackgroundTintList(editText, ColorStateList.valueOf(color));
    }
}
