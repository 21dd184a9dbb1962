package registry;

import com.bumptech.glide.load.Encoder;

/**
 * One entry of an encoder list: the data class it encodes and the encoder (glide's own
 * EncoderRegistry.Entry is package-private).
 */
public final class EncoderEntry {
    /**
     * encoder must accept instances of dataClass; the two are paired by this entry.
     */
    public final Class<?> dataClass;
    public final Encoder<?> encoder;

    public EncoderEntry(Class<?> dataClass, Encoder<?> encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
