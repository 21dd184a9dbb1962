// Stand-in for an internal piece of the material-dialogs library (MaterialDialog, obfuscated), which
// the build does not have. Used only by the input watcher case (mode 6) of
// app.listener.TextChangeWatcher, which the app's own code never constructs.
package I0;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class j_2 {
    /** The builder the dialog was made from. */
    public g_2 c_3;
    /** The input field. */
    public EditText g;
    /** The input's length indicator, or null when the dialog shows none. */
    public TextView k;
    /** The positive action button. */
    public View m;
}
