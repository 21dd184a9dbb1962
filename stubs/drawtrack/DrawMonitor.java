// Stand-in for an internal piece of an ad SDK (its activity first-draw monitor), which the build
// does not have. Used only by a merged case of app.concurrent.TaskRunner that the app's own code
// never constructs.
package drawtrack;

import java.util.HashMap;

public class DrawMonitor {
    /** The draw listener of each activity class. */
    public final HashMap<Class<?>, Object> listeners = new HashMap<>();
}
