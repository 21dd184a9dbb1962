/*
 * Declares the three operations ArgsContextualSerializer provides: decode a value, describe its
 * shape and encode a value.
 */
package app.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface Serializer {
    public Object deserialize(Decoder decoder);

    public SerialDescriptor getDescriptor();

    public void serialize(Encoder encoder, Object value);
}
