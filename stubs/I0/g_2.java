// Stand-in for an internal piece of the material-dialogs library (MaterialDialog.Builder,
// obfuscated), which the build does not have. Used only by the input watcher case (mode 6) of
// app.listener.TextChangeWatcher, which the app's own code never constructs.
package I0;

public class g_2 {
    /** The colour of the input's tint while its length is in range. */
    public int n;
}
