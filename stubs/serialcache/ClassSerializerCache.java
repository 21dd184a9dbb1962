// Stand-in for an internal interface of kotlinx.serialization (its serializer cache by class),
// implemented only by a merged case of bridge.AdConfig.
package serialcache;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

public interface ClassSerializerCache {
    KSerializer serializerFor(KClass type);
}
