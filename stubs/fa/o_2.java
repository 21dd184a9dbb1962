// Stand-in for an internal piece of kotlinx-serialization-json (its tree encoder, which the served
// jar keeps package-private). Used only by a merged case (kind 13) of app.listener.MultiLambda that
// the app's own code never constructs.
package fa;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;

public class o_2 {
    /** The stack of element tags; the last one is the tag being written. */
    public final ArrayList<String> a = new ArrayList<>();
    /** The elements written so far, by tag. */
    public final Map<String, JsonElement> content = new LinkedHashMap<>();

    /** Puts the element under the tag. */
    public void M(JsonElement element, String tag) {
        content.put(tag, element);
    }
}
