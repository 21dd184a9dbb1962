/*
 * Serializes values of one class through the contextual serializer that the active serializers
 * module registers for that class and its type-argument serializers, looking it up afresh on every
 * call. The descriptor is a contextual-kind descriptor with no elements, tied to the class by
 * withContext so formats can resolve it. Encoding and decoding both ask the module through
 * getContextual and delegate to the result. When nothing is registered, both fail through
 * serializerNotRegistered.
 */
package app.serialization;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import app.listener.MultiLambda;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.Platform_commonKt;

import java.util.List;

public final class ArgsContextualSerializer implements Serializer {
    public final List serializers;
    public final KClass kClass;
    public final SerialDescriptor descriptor;

    public ArgsContextualSerializer(KClass kClass, Serializer[] kSerializerArr) {
        this.kClass = kClass;
        // These type-argument serializers are passed to getContextual, so a module can build a
        // serializer for a generic class from them.
        this.serializers = ArraysKt.asList(kSerializerArr);
        this.descriptor = ContextAwareKt.withContext(SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.ContextualSerializer", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], new MultiLambda(this, 7)), kClass);
    }

    public Object deserialize(Decoder decoder) {
        // Without a contextual serializer in the module, neither direction returns normally. If
        // serializerNotRegistered returned, throw null would raise a NullPointerException.
        KSerializer contextual = decoder.getSerializersModule().getContextual(kClass, serializers);
        if (contextual != null) {
            return decoder.decodeSerializableValue(contextual);
        }
        Platform_commonKt.serializerNotRegistered(kClass);
        throw null;
    }
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
    public void serialize(Encoder encoder, Object value) {
        // A null value is refused before the module is consulted.
        Intrinsics.checkNotNullParameter(value, "value");
        KSerializer contextual = encoder.getSerializersModule().getContextual(kClass, serializers);
        if (contextual != null) {
            // The returned serializer writes the value itself; this class adds no wrapping around
            // it.
            encoder.encodeSerializableValue(contextual, value);
            return;
        }
        Platform_commonKt.serializerNotRegistered(kClass);
        throw null;
    }
}
