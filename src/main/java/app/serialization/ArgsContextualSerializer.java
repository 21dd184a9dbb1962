package app.serialization;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import app.listener.MultiLambda;
import app.preferences.PreferenceUtils;
import app.serialization.descriptors.ContextualDescriptor;
import app.serialization.descriptors.PrimitiveKind;
import app.serialization.descriptors.SerialDescriptor;
import app.serialization.encoding.Decoder;
import app.serialization.encoding.Encoder;
import app.serialization.internal.PlatformSerializers;

import java.util.List;

/**
 * Contextual serializer for one class with type-argument serializers. Its descriptor is named
 * "kotlinx.serialization.ContextualSerializer", has kind CONTEXTUAL and no elements.
 */
public final class ArgsContextualSerializer implements Serializer {
    public final List serializers;
    public final KClass kClass;
    public final ContextualDescriptor descriptor;

    public ArgsContextualSerializer(KClass kClass, Serializer[] kSerializerArr) {
        this.kClass = kClass;
        this.serializers = ArraysKt.asList(kSerializerArr);
        this.descriptor = new ContextualDescriptor(PreferenceUtils.createSerialDescriptor("kotlinx.serialization.ContextualSerializer", PrimitiveKind.CONTEXTUAL, new SerialDescriptor[0], new MultiLambda(this, 7)), kClass);
    }

    public Object deserialize(Decoder decoder) {
        // Neither direction returns normally. If throwSerializerNotFound returned, throw null
        // would raise a NullPointerException.
        decoder.getSerializersModule().registerContextual(kClass, serializers);
        PlatformSerializers.throwSerializerNotFound(kClass);
        throw null;
    }
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
    public void serialize(Encoder encoder, Object value) {
        // A null value fails here, before any module lookup.
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.getSerializersModule().registerContextual(kClass, serializers);
        PlatformSerializers.throwSerializerNotFound(kClass);
        throw null;
    }
}
