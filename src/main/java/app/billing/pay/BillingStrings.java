/*
 * Holds one shared ByteStringDecoder for other billing classes and forwards decode calls to its
 * static decode.
 */
package app.billing.pay;

import strings.ByteStringDecoder;

public final class BillingStrings {
    public static final ByteStringDecoder helper = new ByteStringDecoder();
    public static final BillingStrings Companion = new BillingStrings();

    public static String decode(byte[] data, byte[] key) {
        return ByteStringDecoder.decode(data, key);
    }
}
