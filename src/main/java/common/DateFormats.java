package common;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Date texts of the export preview (its log lines); dateFormat is the saved items' one. */
public final class DateFormats {

    public static final SimpleDateFormat dateFormat = dates.DateFormats.dateFormat;

    /** A date and time to the second, e.g. 2024-05-01 14:30:05. */
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private DateFormats() {
    }
}
