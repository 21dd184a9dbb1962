// Stand-in for an internal piece of the Vungle (Liftoff) ads SDK (its analytics client: the queues
// of errors and metrics waiting to be sent), which the build does not have. Used only by the SDK's
// own classes in ads.runtime, which the app's own code never constructs. Nothing is sent.
package ads.runtime;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import ads.analytics.ErrorRecord;
import ads.analytics.MetricRecord;

public final class AnalyticsClient {
    public static final AnalyticsClient INSTANCE = new AnalyticsClient();

    private final BlockingQueue<ErrorRecord> errors = new LinkedBlockingQueue<>();
    private final BlockingQueue<MetricRecord> metrics = new LinkedBlockingQueue<>();

    private AnalyticsClient() {
    }

    public BlockingQueue<ErrorRecord> getErrors$vungle_ads_release() {
        return errors;
    }

    public BlockingQueue<MetricRecord> getMetrics$vungle_ads_release() {
        return metrics;
    }
}
