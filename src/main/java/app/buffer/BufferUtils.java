package app.buffer;

import va.g_2;
import va.r;
import va.u;
import kotlin.text.Charsets;

public abstract class BufferUtils {
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        HEX_DIGITS = bytes;
    }

    public static final String readUtf8Line(g_2 source, long newline) {
        if (newline > 0) {
            long lastIndex = newline - 1;
            if (source.o(lastIndex) == ((byte) 13)) {
                String line = source.r(lastIndex, Charsets.UTF_8);
                source.skip(2L);
                return line;
            }
        }
        String line = source.r(newline, Charsets.UTF_8);
        source.skip(1L);
        return line;
    }

    // Walks the trie in options.b across the buffer's segments. Returns the matched option,
    // or the longest matching prefix option (-1 if none); returns -2 instead when the data
    // ends in the middle of a match and selectTruncated is set.
    public static final int selectPrefix(g_2 source, r options, boolean selectTruncated) {
        u head = source.a;
        if (head == null) {
            return !selectTruncated ? -1 : -2;
        }
        int pos = head.b;
        int limit = head.c;
        byte[] data = head.a;
        u segment = head;
        int trieIndex = 0;
        int prefixIndex = -1;
        navigate: while (true) {
            int[] trie = options.b;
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
                while (true) {
                    nextPos = pos + 1;
                    int value = data[pos] & 0xff;
                    int nextTrieIndex = trieIndex + 1;
                    if (value != trie[trieIndex]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextTrieIndex == scanEnd;
                    if (nextPos == limit) {
                        segment = segment.f;
                        nextPos = segment.b;
                        limit = segment.c;
                        data = segment.a;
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
                        nextStep = trie[trieIndex + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.f;
                            nextPos = segment.b;
                            limit = segment.c;
                            data = segment.a;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    trieIndex++;
                }
            }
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
