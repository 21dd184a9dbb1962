/*
 * Holds one character and renders itself as CharMatcher.is with that character written as a
 * backslash, u and four hex digits.
 */
package text.matcher;

import charmatch.BaseCharMatcher;

import textsize.TextSizes;

public final class SingleCharMatcher extends BaseCharMatcher {
    public final char character;

    public SingleCharMatcher(char c) {
        this.character = c;
    }

    @Override
    public final String toString() {
        char[] chars = new char[]{'\\', 'u', 0, 0, 0, 0};
        char value = this.character;
        // Fill in the four hex digits, the lowest one last
        for (int i = 0; i < 4; i++) {
            // Example: 'A' is 0x0041, so positions 5 down to 2 receive 1, 4, 0 and 0, and the
            // escape ends in 0041.
            chars[5 - i] = "0123456789ABCDEF".charAt(value & 0xf);
            value >>= 4;
        }
        String escaped = String.copyValueOf(chars);
        int capacity = TextSizes.capacity(18, escaped);
        return new StringBuilder(capacity).append("CharMatcher.is('").append(escaped).append("')").toString();
    }
}
