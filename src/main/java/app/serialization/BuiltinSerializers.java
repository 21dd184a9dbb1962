package app.serialization;

import kotlinx.serialization.internal.CachingKt;
import kotlinx.serialization.internal.ParametrizedSerializerCache;
import kotlinx.serialization.internal.SerializerCache;

/**
 * Four shared entries built once at class load: plain and nullable lookups, for classes alone and
 * for classes with type arguments.
 */
public abstract class BuiltinSerializers {
    public static final ParametrizedSerializerCache mapSerializer;
    public static final ParametrizedSerializerCache nullableMapSerializer;
    public static final SerializerCache elementSerializer;
    public static final SerializerCache nullableElementSerializer;

    static
    {
        SerializerLookup serializerLookup = SerializerLookup.lookup;
        // createCache/createParametrizedCache choose the cache class (ClassValue-based where the
        // platform has ClassValue) for all four entries at once. The same
        // lookup goes in either way; only the wrapping type changes.
        elementSerializer = CachingKt.createCache(serializerLookup);
        SerializerLookup serializerLookup2 = SerializerLookup.nullableLookup;
        nullableElementSerializer = CachingKt.createCache(serializerLookup2);
        PolymorphicLookup polymorphicLookup = PolymorphicLookup.lookup;
        mapSerializer = CachingKt.createParametrizedCache(polymorphicLookup);
        PolymorphicLookup polymorphicLookup2 = PolymorphicLookup.nullableLookup;
        nullableMapSerializer = CachingKt.createParametrizedCache(polymorphicLookup2);
    }
}
