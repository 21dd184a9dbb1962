package util;

import kotlin.UninitializedPropertyAccessException;

import strings.ByteStringDecoder;

/** Small helpers of the generated code: hash steps, wrapped appends and the uninitialized-property error. */
public final class StringAppender {
    private StringAppender() {
    }

    /** One step of a combined hash: (seed + the text's hash) times the multiplier. */
    public static int hash(int seed, int multiplier, String text) {
        // Int overflow wraps silently, and a null text throws.
        return (seed + text.hashCode()) * multiplier;
    }

    /** Appends the value and the closing character and returns the text built. */
    public static String appendWrapped(StringBuilder builder, String value, char close) {
        builder.append(value);
        builder.append(close);
        // Returns the whole builder, including anything appended before.
        return builder.toString();
    }

    /** Throws the error for a late-initialized property read before it was set; the name is hidden as bytes. */
    public static void throwUninitialized(ByteStringDecoder decoder, byte[] data, byte[] key) {
        // Always throws, with the message in Kotlin's own lateinit wording.
        throw new UninitializedPropertyAccessException("lateinit property " + ByteStringDecoder.decode(data, key) + " has not been initialized");
    }
}
