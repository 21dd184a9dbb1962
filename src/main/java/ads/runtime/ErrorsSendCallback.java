/*
 * Completion callback for one batch of error records being sent: success only logs the batch size,
 * while failure logs it and appends every record in the batch back onto the AnalyticsClient error
 * queue.
 */
package ads.runtime;

import java.util.concurrent.BlockingQueue;

import ads.analytics.ErrorRecord;
import ads.util.Logger;

public final class ErrorsSendCallback implements ResultCallback {

    final BlockingQueue<ErrorRecord> currentSendingErrors;

    public ErrorsSendCallback(BlockingQueue<ErrorRecord> blockingQueue) {
        this.currentSendingErrors = blockingQueue;
    }

    @Override
    public void onFailure() {
        Logger.Companion.d("AnalyticsClient", "Failed to send " + this.currentSendingErrors.size() + " errors");
        AnalyticsClient.INSTANCE.getErrors$vungle_ads_release().addAll(this.currentSendingErrors);
    }

    @Override
    public void onSuccess() {
        Logger.Companion.d("AnalyticsClient", "Sent " + this.currentSendingErrors.size() + " errors");
    }
}
