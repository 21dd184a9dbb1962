package app.core;

import delegates.SubscriptionDelegate;

import java.lang.ref.WeakReference;
import java.util.concurrent.Future;

/**
 * A file fetched for the web page's file chooser: the request it reports to and the running
 * download, held weakly so that a cancelled download can be told apart from a failed one.
 */
public final class DownloadJob {
    public final SubscriptionDelegate request;
    /**
     * Starts with no referent, so get() returns null until a download is set and again once the
     * future is collected.
     */
    public WeakReference<Future> futureRef = new WeakReference<>(null);

    public DownloadJob(SubscriptionDelegate request) {
        this.request = request;
    }
}
