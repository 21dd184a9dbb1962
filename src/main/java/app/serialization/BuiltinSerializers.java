package app.serialization;

import app.flow.AnswerSelectListener;
import app.serialization.internal.PlatformFlags;
import app.serialization.internal.SerializerEntry;
import app.serialization.internal.SerializerFactory;
import app.web.bridge.AdConfig;
import billing.DataSourceFactory;

/**
 * Four shared entries built once at class load: plain and nullable lookups, for classes alone and
 * for classes with type arguments.
 */
public abstract class BuiltinSerializers {
    public static final SerializerFactory mapSerializer;
    public static final SerializerFactory nullableMapSerializer;
    public static final SerializerEntry elementSerializer;
    public static final SerializerEntry nullableElementSerializer;

    static
    {
        SerializerLookup serializerLookup = SerializerLookup.lookup;
        // PlatformFlags.enabled chooses the wrapper class for all four entries at once. The same
        // lookup goes in either way; only the wrapping type changes.
        elementSerializer = PlatformFlags.enabled ? new AdConfig(serializerLookup) : new AnswerSelectListener(serializerLookup);
        SerializerLookup serializerLookup2 = SerializerLookup.nullableLookup;
        nullableElementSerializer = PlatformFlags.enabled ? new AdConfig(serializerLookup2) : new AnswerSelectListener(serializerLookup2);
        PolymorphicLookup polymorphicLookup = PolymorphicLookup.lookup;
        mapSerializer = PlatformFlags.enabled ? new DataSourceFactory(polymorphicLookup) : new AdConfig(polymorphicLookup);
        PolymorphicLookup polymorphicLookup2 = PolymorphicLookup.nullableLookup;
        nullableMapSerializer = PlatformFlags.enabled ? new DataSourceFactory(polymorphicLookup2) : new AdConfig(polymorphicLookup2);
    }
}
