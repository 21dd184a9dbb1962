/*
 * Reports the outcome of a deeplink click. A failed open is logged as an error tied to the
 * launcher's log entry, and in either case the advertisement's deeplink.click tracking URLs for
 * that outcome are sent on the launcher's executor.
 */
package app.ads.support

import errors.LoggedError
import listeners.DeeplinkListener
import reasons.ErrorReason
import tpat.TpatSender

class DeeplinkClickHandler (
    private val deeplinkUrl: String,
    private val launcher: ActivityLauncher,
    private val tpatSender: TpatSender
): DeeplinkListener
{
    override fun onDeeplinkClick(success: Boolean)
    {
        if (!success) {
            LoggedError(
                ErrorReason.DEEPLINK_OPEN_FAILED,
                "Fail to open $deeplinkUrl"
            ).setLogEntry(launcher.logEntry).logErrorNoReturnValue()
        }

        // The success flag, as "true" or "false", picks which tracking URLs apply. A null
        // advertisement or a null URL list sends nothing.
        launcher.advertisement
            ?.getTpatUrls("deeplink.click", success.toString())
            ?.forEach { tpatSender.sendTpat(it, launcher.executor) }
    }
}
