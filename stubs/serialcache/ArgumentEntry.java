// Stand-in for an internal piece of kotlinx.serialization (the per-class entry of its parametrized
// serializer cache, internal to the library), used only by a merged case of bridge.AdConfig.
package serialcache;

import java.util.concurrent.ConcurrentHashMap;

/** Cached results of one class, by the list of type arguments. */
public class ArgumentEntry {
    public final ConcurrentHashMap byArguments = new ConcurrentHashMap();
}
