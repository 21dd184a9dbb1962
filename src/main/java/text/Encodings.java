package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset that texts are encoded in before hashing. */
public final class Encodings {
    /**
     * Changing it changes the hash of every non-ASCII text.
     */
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private Encodings() {
    }
}
