/*
 * Provides the one-argument lookups that BuiltinSerializers passes to createCache: lookup finds a
 * class's serializer and nullableLookup finds its nullable form. Both try the plugin-generated
 * serializer first, then a built-in one, and return null when neither exists.
 */
package app.serialization;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PlatformKt;
import kotlinx.serialization.internal.PrimitivesKt;

import java.util.Map;

public final class SerializerLookup extends Lambda implements Function1 {
    public static final SerializerLookup lookup;
    public static final SerializerLookup nullableLookup;

    /**
     * 0 selects the plain result and any other value the nullable wrapping; the static block sets
     * it.
     */
    public final int variant;

    public SerializerLookup(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    static
    {
        lookup = new SerializerLookup(1, 0);
        nullableLookup = new SerializerLookup(1, 1);
    }

    public Object invoke(Object p) {
        switch (variant) {
            case 0:
            {
                KClass it = (KClass) p;
                Intrinsics.checkNotNullParameter(it, "it");
                KSerializer kSerializer1 = PlatformKt.compiledSerializerImpl(it);
                // Example: String has no generated serializer, so the built-in String serializer
                // is returned; a class with neither kind yields null.
                return kSerializer1 == null ? PrimitivesKt.builtinSerializerOrNull(it) : kSerializer1;
            }
            default:
            {
                KClass it2 = (KClass) p;
                Intrinsics.checkNotNullParameter(it2, "it");
                KSerializer builtSerializer = PlatformKt.compiledSerializerImpl(it2);
                if (builtSerializer == null) {
                    builtSerializer = PrimitivesKt.builtinSerializerOrNull(it2);
                }
                // Null is returned as is rather than wrapped, so callers can tell a missing
                // serializer from a nullable one.
                if (builtSerializer != null) {
                    return BuiltinSerializersKt.getNullable(builtSerializer);
                }
                return null;
            }
        }
    }
}
