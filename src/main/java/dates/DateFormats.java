package dates;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.ClickGuard;

/** Date and duration texts of the saved-files and chat lists. */
public final class DateFormats {

    /** A saved item's date and time, e.g. 2024-05-01 14:30. */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    /** A message's time of day in an exported chat line, e.g. 14:30. */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    private DateFormats() {
    }

    /** A message's time of day, e.g. 14:30. */
    public static String formatTimestamp(long timestamp) {
        // Both formats use the default locale and time zone as they were when the class loaded.
        // Later changes do not reach them.
        return timeFormat.format(new Date(timestamp));
    }

    /** A duration in milliseconds as m:ss, or h:mm:ss from one hour on. */
    public static String formatDuration(long millis) {
        // This only delegates, so the format rules live in ClickGuard.formatDuration.
        return ClickGuard.formatDuration(millis);
    }
}
