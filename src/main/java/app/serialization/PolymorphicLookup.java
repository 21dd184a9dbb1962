/*
 * Supplies the two lookups that BuiltinSerializers passes to createParametrizedCache for its
 * mapSerializer and nullableMapSerializer caches. Each one resolves the type arguments to
 * serializers against an empty module, then asks kotlinx.serialization for a serializer of the
 * class parametrized with them.
 */
package app.serialization;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-argument lookup that builds a serializer from a class and its type-argument list. Variant 0
 * returns the result as is. Any other variant wraps a non-null result with BuiltinSerializersKt.getNullable and
 * otherwise returns null.
 */
public final class PolymorphicLookup extends Lambda implements Function2 {
    public static final PolymorphicLookup lookup;
    public static final PolymorphicLookup nullableLookup;

    /**
     * Set once per instance by the static block, 0 for lookup and 1 for nullableLookup; invoke
     * switches on it.
     */
    public final int variant;

    public PolymorphicLookup(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    static
    {
        lookup = new PolymorphicLookup(2, 0);
        nullableLookup = new PolymorphicLookup(2, 1);
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (variant) {
            case 0: {
                KClass kClass = (KClass) arg1;
                List list = (List) arg2;
                Intrinsics.checkNotNullParameter(kClass, "clazz");
                Intrinsics.checkNotNullParameter(list, "types");
                // With an empty module, only generated and built-in serializers can serve type
                // arguments; the true flag makes an unresolvable argument throw instead of giving
                // null.
                List resolved = SerializersKt.serializersForParameters(SerializersModuleBuildersKt.EmptySerializersModule(), list, true);
                Intrinsics.checkNotNull(resolved);
                // Example: clazz List with types [String] resolves to [String serializer] and
                // yields a list serializer; the lambda lazily supplies the first argument's
                // classifier for array classes.
                return SerializersKt.parametrizedSerializerOrNull(kClass, resolved, () -> ((KType) list.get(0)).getClassifier());

            }
            default: {
                KClass kClass2 = (KClass) arg1;
                List list2 = (List) arg2;
                Intrinsics.checkNotNullParameter(kClass2, "clazz");
                Intrinsics.checkNotNullParameter(list2, "types");
                List resolved2 = SerializersKt.serializersForParameters(SerializersModuleBuildersKt.EmptySerializersModule(), list2, true);
                Intrinsics.checkNotNull(resolved2);
                KSerializer builtSerializer = SerializersKt.parametrizedSerializerOrNull(kClass2, resolved2, () -> ((KType) list2.get(0)).getClassifier());
                // For List with [String], the result is that list serializer in a form that also
                // accepts null; a class with no serializer still gives null.
                if (builtSerializer != null) {
                    return BuiltinSerializersKt.getNullable(builtSerializer);
                }
                return null;
            }
        }
    }
}
