/*
 * Waits one second on the IO dispatcher, then switches to the main dispatcher to load and show an
 * ad for the given activity.
 */
package ads

import android.app.Activity
import app.ads5.AdEventSink
import bridge.AdConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun launchTask(
    adSource: AdConfig,
    activity: Activity,
    adConfigs: AdIdWrapper,
    adEventSink: AdEventSink
) {
    withContext(Dispatchers.IO) {
        delayTask()
    }

    // loadAndShowAd is only called once the one-second pause has finished.
    withContext(Dispatchers.Main) {
        loadAndShowAd(adSource, activity, adConfigs, adEventSink)
    }
}
