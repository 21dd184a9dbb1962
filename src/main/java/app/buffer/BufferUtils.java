/*
 * Reads text lines and matches option prefixes directly over an okio Buffer's segments.
 * readUtf8Line takes a terminator position the caller has already found, strips a preceding
 * carriage return and consumes the bytes it reads. selectPrefix walks the flattened int trie from
 * Options byte by byte across the circular segment chain that starts at head. It never consumes
 * data and returns the index of the matched option.
 */
package app.buffer;

import okio.Buffer;
import okio.Options;
import okio.Segment;
import kotlin.text.Charsets;

public abstract class BufferUtils {
    /**
     * UTF-8 bytes of the 16 lowercase hex digits, so each index equals its digit's value.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        HEX_DIGITS = bytes;
    }

    /**
     * Reads newline bytes as UTF-8 and also consumes the terminator byte at index newline. When
     * the byte before it is 13, that byte is dropped from the line and both are skipped. For
     * "ab\r\n" with newline 3, index 2 is 13, so "ab" is read and 2 bytes are skipped.
     */
    public static final String readUtf8Line(Buffer source, long newline) throws java.io.EOFException {
        // A terminator at index 0 has no preceding byte to check.
        if (newline > 0) {
            long lastIndex = newline - 1;
            if (source.getByte(lastIndex) == ((byte) 13)) {
                String line = source.readString(lastIndex, Charsets.UTF_8);
                source.skip(2L);
                return line;
            }
        }
        String line = source.readString(newline, Charsets.UTF_8);
        source.skip(1L);
        return line;
    }

    // Walks the trie in options.getTrie$okio() across the buffer's segments. Returns the matched option,
    // or the longest matching prefix option (-1 if none); returns -2 instead when the data
    // ends in the middle of a match and selectTruncated is set.
    public static final int selectPrefix(Buffer source, Options options, boolean selectTruncated) {
        Segment head = source.head;
        if (head == null) {
            // An empty buffer is reported as truncated when that is requested, otherwise as no
            // match.
            return !selectTruncated ? -1 : -2;
        }
        int pos = head.pos;
        int limit = head.limit;
        byte[] data = head.data;
        Segment segment = head;
        int trieIndex = 0;
        int prefixIndex = -1;
        navigate: while (true) {
            int[] trie = options.getTrie$okio();
            // Each node starts with a pair: a negative count of bytes to scan or a positive count
            // of branches, then the option index that ends at this node, or -1.
            int scanOrSelect = trie[trieIndex];
            int possiblePrefixIndex = trie[trieIndex + 1];
            trieIndex += 2;
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan node: every byte must match in sequence.
                int scanEnd = scanOrSelect * -1 + trieIndex;
                // With scanOrSelect -3 and trieIndex 10, scanEnd is 13: trie[10..12] must match in
                // turn, and trie[13] holds the next step.
                while (true) {
                    nextPos = pos + 1;
                    int value = data[pos] & 0xff;
                    int nextTrieIndex = trieIndex + 1;
                    if (value != trie[trieIndex]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextTrieIndex == scanEnd;
                    if (nextPos == limit) {
                        segment = segment.next;
                        nextPos = segment.pos;
                        limit = segment.limit;
                        data = segment.data;
                        // Wrapping back to head means the data ran out; a partial scan is
                        // truncated, and a finished one sets segment to null so the next pass
                        // stops.
                        if (segment == head) {
                            if (!scanComplete) {
                                break navigate;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextTrieIndex];
                        break;
                    }
                    pos = nextPos;
                    trieIndex = nextTrieIndex;
                }
            } else {
                // Select node: pick the branch whose byte matches.
                nextPos = pos + 1;
                int value = data[pos] & 0xff;
                int selectEnd = trieIndex + scanOrSelect;
                while (true) {
                    if (trieIndex == selectEnd) {
                        return prefixIndex;
                    }
                    if (value == trie[trieIndex]) {
                        // With two branches at trieIndex 10, the bytes sit at trie[10..11] and
                        // their steps at trie[12..13].
                        nextStep = trie[trieIndex + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            nextPos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    trieIndex++;
                }
            }
            // A non-negative step is an option index; a negative step is the negated trie index of
            // the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            trieIndex = -nextStep;
            pos = nextPos;
        }
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}
