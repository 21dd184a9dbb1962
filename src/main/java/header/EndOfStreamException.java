package header;

import java.io.IOException;

/**
 * Thrown by an image header reader that meets the end of its stream before the bytes it needs
 * (glide's own DefaultImageHeaderParser.Reader.EndOfFileException is not reachable from outside).
 */
public final class EndOfStreamException extends IOException {
    /**
     * Carries no cause and no offset; the caller learns only that the bytes ran out.
     */
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
