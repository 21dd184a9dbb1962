// Stand-in for an internal piece of kotlinx.serialization (a cache entry of its serializer caches,
// internal to the library), used only by a merged case of bridge.AdConfig that the app's own code
// never constructs.
package serialcache;

import kotlinx.serialization.KSerializer;

/** The serializer found for one class, or null when it has none. */
public class CachedSerializer {
    public final KSerializer serializer;

    public CachedSerializer(KSerializer serializer) {
        this.serializer = serializer;
    }
}
