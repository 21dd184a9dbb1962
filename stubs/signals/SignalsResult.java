// Stand-in for an internal piece of an ad SDK (the result of a signal collection), which the build
// does not have. Used only by a merged case of app.concurrent.TaskRunner that the app's own code
// never constructs.
package signals;

import java.util.HashMap;
import java.util.Map;

public class SignalsResult {
    /** The collected signals by name. */
    public final Map<String, String> signals = new HashMap<>();
    /** The error of the collection, or null. */
    public String errorMessage;
}
