package app.serialization;

import app.serialization.descriptors.SerialDescriptor;
import app.serialization.encoding.Decoder;
import app.serialization.encoding.Encoder;

/**
 * Contract for every serializer here: decode a value, encode a value, and describe its serial
 * shape.
 */
public interface Serializer {
    public Object deserialize(Decoder decoder);

    public SerialDescriptor getDescriptor();

    public void serialize(Encoder encoder, Object value);
}
