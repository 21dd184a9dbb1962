/*
 * Completion callback for one batch of metric records being sent: success only logs the batch
 * size, while failure logs it and appends every record in the batch back onto the AnalyticsClient
 * metrics queue.
 */
package ads.runtime;

import java.util.concurrent.BlockingQueue;

import ads.analytics.MetricRecord;
import ads.util.Logger;

public final class MetricsSendCallback implements ResultCallback {

    final BlockingQueue<MetricRecord> currentSendingMetrics;

    public MetricsSendCallback(BlockingQueue<MetricRecord> blockingQueue) {
        this.currentSendingMetrics = blockingQueue;
    }

    @Override
    public void onFailure() {
        Logger.Companion.d("AnalyticsClient", "Failed to send " + this.currentSendingMetrics.size() + " metrics");
        AnalyticsClient.INSTANCE.getMetrics$vungle_ads_release().addAll(this.currentSendingMetrics);
    }

    @Override
    public void onSuccess() {
        Logger.Companion.d("AnalyticsClient", "Sent " + this.currentSendingMetrics.size() + " metrics");
    }
}
