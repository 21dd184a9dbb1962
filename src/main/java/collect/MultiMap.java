package collect;

import java.util.HashMap;

/**
 * Values grouped by key: each key maps to the collection of its values.
 */
public final class MultiMap extends HashMap<Object, Object> {
    /**
     * Adds nothing to HashMap: each key's collection is stored as a plain value.
     */
    public static MultiMap create() {
        return new MultiMap();
    }
}
