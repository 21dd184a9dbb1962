// Stand-in for an internal piece of the Pangle (bytedance) ad SDK's video cache (its cache-key
// hash), which the build does not have. Used only by a merged case of app.ads5.AdSession.
package hashing;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class StringUtils {
    private StringUtils() {
    }

    /** The MD5 of the text, in lower-case hex. */
    public static String hashKey(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(text.hashCode());
        }
    }
}
