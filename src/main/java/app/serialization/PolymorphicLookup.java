package app.serialization;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.meta.ReflectClass;
import app.serialization.types.TypeRegistry;
import app.sizing.AdSizeFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-argument lookup that builds a serializer from a class and its type-argument list. Variant 0
 * returns the result as is. Any other variant wraps a non-null result with ResultKt.wrap and
 * otherwise returns null.
 */
public final class PolymorphicLookup extends Lambda implements Function2 {
    public static final PolymorphicLookup lookup;
    public static final PolymorphicLookup nullableLookup;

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
                ReflectClass kClass = (ReflectClass) arg1;
                List list = (List) arg2;
                Intrinsics.checkNotNullParameter(kClass, "clazz");
                Intrinsics.checkNotNullParameter(list, "types");
                // Type arguments are resolved with the default provider and flag true. A null
                // result fails checkNotNull before any build.
                ArrayList resolved = AdSizeFactory.resolveTypes(TypeRegistry.defaultProvider, list, true);
                Intrinsics.checkNotNull(resolved);
                // Returned unwrapped, including null.
                return AdSizeFactory.buildSerializer(kClass, list, resolved);

            }
            default: {
                ReflectClass kClass2 = (ReflectClass) arg1;
                List list2 = (List) arg2;
                Intrinsics.checkNotNullParameter(kClass2, "clazz");
                Intrinsics.checkNotNullParameter(list2, "types");
                ArrayList resolved2 = AdSizeFactory.resolveTypes(TypeRegistry.defaultProvider, list2, true);
                Intrinsics.checkNotNull(resolved2);
                Serializer builtSerializer = AdSizeFactory.buildSerializer(kClass2, list2, resolved2);
                // Only a non-null serializer is wrapped. A missing one yields a plain null.
                if (builtSerializer != null) {
                    return app.dispatch2.ResultKt.wrap(builtSerializer);
                }
                return null;
            }
        }
    }
}
