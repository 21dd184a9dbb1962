/*
 * A single shared instance wraps one Gson object that turns values into JSON strings.
 */
package app.billing2;

import com.google.gson.Gson;

/** Writes objects as JSON. */
public final class JsonHelper {
    public static final JsonHelper INSTANCE = new JsonHelper();

    private final Gson gson = new Gson();

    private JsonHelper() {
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
