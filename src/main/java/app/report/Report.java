/*
 * Plain record of a report whose toText renders every field in a fixed order. The fields are
 * separated by strings from ByteStringDecoder.decode, and the extras map is appended through
 * EntryFormatter.
 */
package app.report;

import java.util.HashMap;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import strings.ByteStringDecoder;

public final class Report {

    public String tag = null;
    public boolean enabled = true;
    public java.lang.String message;
    public java.lang.String level;
    public java.lang.String source;
    public java.lang.String thread;
    public long timestamp;
    public HashMap extras;

    public final java.lang.String toText() {
        // The order is tag, enabled, message, level, source, thread, timestamp, extras. Null
        // string fields print as "null", because StringBuilder appends that text for a null
        // String.
        final StringBuilder sb = new StringBuilder();
        sb.append(this.tag);
        sb.append(ByteStringDecoder.decode(new byte[0], new byte[0]));
        sb.append(this.enabled);
        sb.append(ByteStringDecoder.decode(new byte[0], new byte[0]));
        sb.append(this.message);
        sb.append(ByteStringDecoder.decode(new byte[0], new byte[0]));
        sb.append(this.level);
        sb.append(ByteStringDecoder.decode(new byte[0], new byte[0]));
        sb.append(this.source);
        sb.append(ByteStringDecoder.decode(new byte[0], new byte[0]));
        sb.append(this.thread);
        sb.append(ByteStringDecoder.decode(new byte[0], new byte[0]));
        sb.append(this.timestamp);
        sb.append(ByteStringDecoder.decode(new byte[0], new byte[0]));
        final HashMap extras = this.extras;
        String joined = null;
        // A null extras map leaves joined null, so the output ends with "null". Otherwise every
        // entry is joined, since a limit of -1 turns off truncation.
        if (extras != null) {
            final Set entrySet = extras.entrySet();
            if (entrySet != null) {
                joined = CollectionsKt.joinToString(entrySet, ByteStringDecoder.decode(new byte[0], new byte[0]), "", "", -1, "...", EntryFormatter.INSTANCE);
            }
        }
        sb.append(joined);
        return sb.toString();
    }
}
