// Stand-in for an internal piece of Firebase Remote Config (a config container: its values and the
// time they were fetched), which the build does not have. Used only by merged cases of
// app.media.StoreTask that the app's own code never constructs.
package X5;

import java.util.Date;

import org.json.JSONObject;

public class d {
    public final JSONObject values;
    /** When the config was fetched. */
    public final Date c;

    public d(JSONObject values, Date c) {
        this.values = values;
        this.c = c;
    }
}
