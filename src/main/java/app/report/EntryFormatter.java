/*
 * Function1 that turns one Map.Entry into text; Report.toText uses its INSTANCE to render the
 * extras map.
 */
package app.report;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.vip.ReportFormatter;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import strings.ByteStringDecoder;

public final class EntryFormatter extends Lambda implements Function1 {

    public static final EntryFormatter INSTANCE = new EntryFormatter(1);

    public EntryFormatter(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object o) {
        // The key must be a String and the value a List, or these casts throw ClassCastException.
        final Map.Entry entry = (Map.Entry) o;
        final StringBuilder sb = new StringBuilder();
        sb.append((String)entry.getKey());
        sb.append(ByteStringDecoder.decode(new byte[0], new byte[0]));
        final List list = (List) entry.getValue();
        String joined = null;
        // A limit of -1 joins every element, with ReportFormatter.INSTANCE transforming each one;
        // a null list makes the text "null" get appended.
        if (list != null) {
            joined = CollectionsKt.joinToString(list, ByteStringDecoder.decode(new byte[0], new byte[0]), "", "", -1, "...", ReportFormatter.INSTANCE);
        }
        sb.append(joined);
        return sb.toString();
    }
}
