/*
 * Mutable header fields plus a static AdsHelper built with 28 at class load, after a
 * ByteStringDecoder.decode call whose result is discarded.
 */
package app.report;

import app.ads2.AdsHelper;

import strings.ByteStringDecoder;

public final class ChunkHeader {
    public static final AdsHelper POOL;
    public String author;
    public String charset;
    public String mime;
    public long size;
    public String summary;
    public String tag;
    public String title;
    public String encoding;

    static {
        ByteStringDecoder.decode(new byte[0], new byte[0]);
        POOL = new AdsHelper(28);
    }
}
