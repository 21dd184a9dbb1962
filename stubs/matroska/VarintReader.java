// Stand-in for an internal (package-private) piece of ExoPlayer's Matroska extractor, which the
// build's exoplayer-extractor does not expose. Only a merged case of app.dispatch5.AdManager uses
// it, and the app's own code never constructs it.
package matroska;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

/** Reads one EBML variable-length integer; length holds the byte count of the last one read. */
public final class VarintReader {
    private final byte[] scratch = new byte[8];
    public int length;

    /**
     * The count of leading zero bits of the first byte, plus one, gives the length. Returns
     * C.RESULT_END_OF_INPUT at the end of the input when allowed, and C.RESULT_MAX_LENGTH_EXCEEDED
     * when the value is longer than maximumAllowedLength bytes.
     */
    public long readVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) throws IOException {
        if (!input.readFully(scratch, 0, 1, allowEndOfInput)) {
            return C.RESULT_END_OF_INPUT;
        }
        int first = scratch[0] & 0xFF;
        int size = 0;
        for (int i = 0; i < 8; i++) {
            if ((first & (0x80 >> i)) != 0) {
                size = i + 1;
                break;
            }
        }
        if (size == 0) {
            throw ParserException.createForMalformedContainer("No valid varint length mask found", null);
        }
        if (size > maximumAllowedLength) {
            return C.RESULT_MAX_LENGTH_EXCEEDED;
        }
        if (size > 1) {
            input.readFully(scratch, 1, size - 1);
        }
        length = size;
        long value = removeLengthMask ? (first & ~(0x80 >> (size - 1))) : first;
        for (int i = 1; i < size; i++) {
            value = (value << 8) | (scratch[i] & 0xFF);
        }
        return value;
    }
}
