// Stand-in for an internal piece of the Vungle (Liftoff) ads SDK (one loaded advertisement: its log
// context and tracking URLs), which the build does not have. Used only by the SDK's own classes in
// app.ads.support, which the app's own code never constructs. The stand-in loads no ad, so an
// advertisement carries no tracking URLs.
package model;

import java.util.List;

import logging.LogEntry;

public class Advertisement {
    private final LogEntry logEntry = new LogEntry();

    public LogEntry getLogEntry$vungle_ads_release() {
        return logEntry;
    }

    /** The tracking URLs of the event with the given value, or null when it has none. */
    public List<String> getTpatUrls(String event, String value) {
        return null;
    }
}
