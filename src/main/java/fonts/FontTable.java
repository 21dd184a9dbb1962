package fonts;

import app.util.Resolver;
import bridge.AdConfig;

/**
 * The 20 fancy font styles of the LandeNor screen. Each style is a substitution table of 62
 * entries (digits, capital letters, small letters, in util.CharTable's order) held by a
 * bridge.AdConfig resolver: findEntry turns plain text into the style, translate turns it back.
 * The letters come from Unicode's styled letter blocks; a style without its own digits keeps the
 * plain ones.
 */
public final class FontTable {
    /**
     * Letters of the Mathematical Alphanumeric Symbols block that Unicode had already encoded in
     * Letterlike Symbols: their slots in the block are empty, the older characters stand in.
     */
    private static final int[][] HOLES = {
            {0x1D455, 0x210E}, {0x1D49D, 0x212C}, {0x1D4A0, 0x2130}, {0x1D4A1, 0x2131},
            {0x1D4A3, 0x210B}, {0x1D4A4, 0x2110}, {0x1D4A7, 0x2112}, {0x1D4A8, 0x2133},
            {0x1D4AD, 0x211B}, {0x1D4BA, 0x212F}, {0x1D4BC, 0x210A}, {0x1D4C4, 0x2134},
            {0x1D506, 0x212D}, {0x1D50B, 0x210C}, {0x1D50C, 0x2111}, {0x1D515, 0x211C},
            {0x1D51D, 0x2128}, {0x1D53A, 0x2102}, {0x1D53F, 0x210D}, {0x1D545, 0x2115},
            {0x1D547, 0x2119}, {0x1D548, 0x211A}, {0x1D549, 0x211D}, {0x1D551, 0x2124},
    };

    /**
     * Must stay 26 single chars, one per letter from A to Z, since charAt(i) picks them.
     */
    private static final String SMALL_CAPS = "ᴀʙᴄᴅᴇꜰɢʜɪᴊᴋʟᴍɴᴏᴘꞯʀꜱᴛᴜᴠᴡxʏᴢ";

    // Declared after HOLES and SMALL_CAPS, which the tables are built from.
    public static final Resolver[] resolvers = {
            // 0 bold serif
            style(0x1D400, 0x1D41A, 0x1D7CE),
            // 1 italic serif
            style(0x1D434, 0x1D44E, -1),
            // 2 bold italic serif
            style(0x1D468, 0x1D482, 0x1D7CE),
            // 3 script
            style(0x1D49C, 0x1D4B6, -1),
            // 4 bold script
            style(0x1D4D0, 0x1D4EA, 0x1D7CE),
            // 5 fraktur
            style(0x1D504, 0x1D51E, -1),
            // 6 bold fraktur
            style(0x1D56C, 0x1D586, 0x1D7CE),
            // 7 double-struck
            style(0x1D538, 0x1D552, 0x1D7D8),
            // 8 sans-serif
            style(0x1D5A0, 0x1D5BA, 0x1D7E2),
            // 9 bold sans-serif
            style(0x1D5D4, 0x1D5EE, 0x1D7EC),
            // 10 italic sans-serif
            style(0x1D608, 0x1D622, 0x1D7E2),
            // 11 bold italic sans-serif
            style(0x1D63C, 0x1D656, 0x1D7EC),
            // 12 monospace
            style(0x1D670, 0x1D68A, 0x1D7F6),
            // 13 fullwidth
            style(0xFF21, 0xFF41, 0xFF10),
            // 14 circled
            style(0x24B6, 0x24D0, 0x2460),
            // 15 negative circled (capitals for both cases)
            style(0x1F150, 0x1F150, 0x2776),
            // 16 squared (capitals for both cases)
            style(0x1F130, 0x1F130, -1),
            // 17 negative squared (capitals for both cases)
            style(0x1F170, 0x1F170, -1),
            // 18 parenthesized (small letters for both cases)
            style(0x249C, 0x249C, 0x2474),
            // 19 small capitals
            smallCaps(),
    };

    private FontTable() {
    }

    /** A style whose capitals, small letters and digits (-1: plain digits) are runs from these code points. */
    private static Resolver style(int capitalA, int smallA, int zero) {
        // Table layout: 0 to 9 digits, 10 to 35 capitals, 36 to 61 small letters; e.g. index 12 is
        // C, index 38 is c.
        String[] table = new String[62];
        for (int i = 0; i < 10; i++) {
            // Circled, negative circled and parenthesized digits start at one, so ringDigit moves
            // them; other runs start at zero, e.g. zero + 7 is digit 7.
            table[i] = zero < 0 ? String.valueOf((char) ('0' + i)) : glyph(zero == 0x2460 || zero == 0x2776 || zero == 0x2474 ? ringDigit(zero, i) : zero + i);
        }
        for (int i = 0; i < 26; i++) {
            table[10 + i] = glyph(capitalA + i);
            // When smallA equals capitalA, both halves get the same glyphs.
            table[36 + i] = glyph(smallA + i);
        }
        return new AdConfig(table);
    }

    /** Circled and parenthesized digits start at 1; their zero lies elsewhere or is plain. */
    private static int ringDigit(int one, int digit) {
        if (digit > 0) {
            // e.g. one 0x2460 and digit 3 gives 0x2462.
            return one + digit - 1;
        }
        if (one == 0x2460) {
            return 0x24EA;
        }
        if (one == 0x2776) {
            return 0x24FF;
        }
        // The parenthesized run has no zero, so 0 stays plain.
        return '0';
    }

    private static Resolver smallCaps() {
        String[] table = new String[62];
        for (int i = 0; i < 10; i++) {
            table[i] = String.valueOf((char) ('0' + i));
        }
        for (int i = 0; i < 26; i++) {
            // The capitals stay plain; only the small letters change.
            table[10 + i] = String.valueOf((char) ('A' + i));
            table[36 + i] = String.valueOf(SMALL_CAPS.charAt(i));
        }
        return new AdConfig(table);
    }

    private static String glyph(int codePoint) {
        // A linear search over the holes, stopping at the first match; code points outside the
        // holes pass through unchanged.
        for (int[] hole : HOLES) {
            if (hole[0] == codePoint) {
                codePoint = hole[1];
                break;
            }
        }
        // Code points above 0xFFFF become a surrogate pair, so an entry may be two chars long.
        return new String(Character.toChars(codePoint));
    }
}
