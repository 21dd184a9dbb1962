// Stand-in for an internal interface of kotlinx.serialization (its serializer cache by class and
// type arguments), implemented only by a merged case of bridge.AdConfig.
package serialcache;

import java.util.ArrayList;

import kotlin.reflect.KClass;

public interface ArgumentSerializerCache {
    /** The cached kotlin.Result (a serializer or a failure) for the class and type arguments. */
    Object resultFor(KClass type, ArrayList typeArguments);
}
