package app.serialization;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.meta.ReflectClass;
import app.serialization.internal.BuiltinRegistry;
import app.serialization.internal.PlatformSerializers;

import java.util.Map;

/**
 * One-argument lookup by class. The platform serializer is tried first, then the builtins map
 * keyed by the same class.
 */
public final class SerializerLookup extends Lambda implements Function1 {
    public static final SerializerLookup lookup;
    public static final SerializerLookup nullableLookup;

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
                ReflectClass it = (ReflectClass) p;
                Intrinsics.checkNotNullParameter(it, "it");
                Serializer kSerializer1 = PlatformSerializers.findSerializer(it);
                // Variant 0 returns null when neither source has an entry.
                return kSerializer1 == null ? (Serializer) ((Map) BuiltinRegistry.builtins).get(it) : kSerializer1;
            }
            default:
            {
                ReflectClass it2 = (ReflectClass) p;
                Intrinsics.checkNotNullParameter(it2, "it");
                Serializer builtSerializer = PlatformSerializers.findSerializer(it2);
                if (builtSerializer == null) {
                    builtSerializer = (Serializer) ((Map) BuiltinRegistry.builtins).get(it2);
                }
                // Other variants wrap a found serializer and return null otherwise.
                if (builtSerializer != null) {
                    return app.dispatch2.ResultKt.wrap(builtSerializer);
                }
                return null;
            }
        }
    }
}
