// Stand-in for an internal piece of a media SDK that the build does not have (a loader that keeps
// its load error), used only by a merged case of app.dispatch2.DispatchTask (kind 2) that the
// app's own code never constructs.
package stream;

import java.io.IOException;

public abstract class StreamLoader {
    /** The source being loaded. */
    public static class Source {
        public int id;
    }

    public Source source = new Source();
    /** The error of the last load, read by the caller after the load ran. */
    public IOException error;

    public abstract void load();
}
