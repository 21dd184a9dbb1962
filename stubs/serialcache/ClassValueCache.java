// Stand-in for an internal piece of kotlinx.serialization (its per-class serializer cache, internal
// to the library), used only by a merged case of bridge.AdConfig that the app's own code never
// constructs.
package serialcache;

import java.util.concurrent.ConcurrentHashMap;

/** Cache entries by Java class; this stand-in knows no serializer, so every entry is empty. */
public class ClassValueCache {
    public final Object owner;
    private final ConcurrentHashMap<Class, CachedSerializer> entries = new ConcurrentHashMap<>();

    public ClassValueCache(Object owner) {
        this.owner = owner;
    }

    public CachedSerializer get(Class type) {
        CachedSerializer entry = entries.get(type);
        if (entry == null) {
            entry = new CachedSerializer(null);
            CachedSerializer existing = entries.putIfAbsent(type, entry);
            if (existing != null) {
                entry = existing;
            }
        }
        return entry;
    }
}
