package app.report;

import E9.l_2;

import F9.m_2;

import app.vip.ReportFormatter;

import java.util.List;
import java.util.Map;

import s9.h_2;
import strings.ByteStringDecoder;

public final class EntryFormatter extends m_2 implements l_2 {

    public static final EntryFormatter INSTANCE = new EntryFormatter(1);

    public EntryFormatter(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object o) {
        final Map.Entry entry = (Map.Entry) o;
        final StringBuilder sb = new StringBuilder();
        sb.append((String)entry.getKey());
        sb.append(ByteStringDecoder.decode(new byte[0], new byte[0]));
        final List list = (List) entry.getValue();
        String joined = null;
        if (list != null) {
            joined = h_2.R(list, ByteStringDecoder.decode(new byte[0], new byte[0]), null, null, ReportFormatter.INSTANCE, 30);
        }
        sb.append(joined);
        return sb.toString();
    }
}
