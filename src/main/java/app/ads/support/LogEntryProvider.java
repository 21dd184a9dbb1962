/*
 * Supplies an ad log entry on demand as a zero-argument Kotlin function, reading the launcher's
 * current advertisement at each call rather than at construction.
 */
package app.ads.support;

import kotlin.jvm.functions.Function0;
import logging.LogEntry;
import model.Advertisement;
import kotlin.jvm.internal.Lambda;

public final class LogEntryProvider extends Lambda implements Function0 {
    final ActivityLauncher launcher;

    public LogEntryProvider(ActivityLauncher activityLauncher) {
        super(0);
        this.launcher = activityLauncher;
    }

    @Override
    public final LogEntry invoke() {
        Advertisement advertisement = this.launcher.advertisement;
        // A launcher with no advertisement yet yields null rather than an error.
        if (advertisement != null) {
            return advertisement.getLogEntry$vungle_ads_release();
        }
        return null;
    }
}
