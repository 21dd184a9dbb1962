package dates;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.ClickGuard;

/** Date and duration texts of the saved-files and chat lists. */
public final class DateFormats {

    /** A saved item's date and time, e.g. 2024-05-01 14:30. */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    private DateFormats() {
    }

    /** A duration in milliseconds as m:ss, or h:mm:ss from one hour on. */
    public static String formatDuration(long millis) {
        return ClickGuard.formatDuration(millis);
    }
}
