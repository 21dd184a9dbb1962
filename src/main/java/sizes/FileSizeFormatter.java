package sizes;

import java.util.Locale;

/** A byte count as text: B, KB, MB or GB (1024 steps), one decimal above bytes. */
public final class FileSizeFormatter {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private FileSizeFormatter() {
    }

    public static String format(long bytes) {
        if (bytes < 1024) {
            return Math.max(0L, bytes) + " B";
        }
        // Larger counts are divided by 1024 once per unit, e.g. 1536 gives 1.5 KB.
        double value = bytes;
        int unit = 0;
        // The loop stops at TB, so very large counts show as TB values above 1024.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal point a period whatever the device language is.
        return String.format(Locale.US, "%.1f %s", value, UNITS[unit]);
    }
}
