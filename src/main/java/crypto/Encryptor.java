package crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Turns a text into the digest that is sent beside it, so that the receiver can check it. */
public final class Encryptor {
    private Encryptor() {
    }

    /** The lowercase hex MD5 of the text. */
    public static String encrypt(String text) throws NoSuchAlgorithmException {
        // MD5 always gives 16 bytes, so the result is always 32 hex characters.
        byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder builder = new StringBuilder();
        for (byte value : hash) {
            String hex = Integer.toHexString(value & 0xff);
            // toHexString drops a leading zero: 0x0a gives "a", which is padded here to "0a".
            if (hex.length() == 1) {
                builder.append('0');
            }
            builder.append(hex);
        }
        return builder.toString();
    }
}
