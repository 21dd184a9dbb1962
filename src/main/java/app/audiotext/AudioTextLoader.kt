/*
 * Fills the activity's language list and then shows the language dialog, and is meant to be called
 * from a coroutine on the main thread.
 */
package app.audiotext

import com.lanvedor.web.dual.app.scanner.ui.activity.audiotext.AudioTextActivity
import app.ads5.AdSession
import app.feedback.AudioTextLanguageDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

class AudioTextLoader(private val activity: AudioTextActivity) {

    suspend fun load() {
        // The current locale is added first so it heads the list, ahead of the locales that
        // LocaleListLoader returns from the IO dispatcher.
        activity.languages.add(activity.locale)
        activity.languages.addAll(withContext(Dispatchers.IO, LocaleListLoader(activity, null) as suspend CoroutineScope.() -> List<Locale>))
        // If the binding is not initialized, the dialog is skipped but the list stays filled, so
        // the next click opens it directly.
        if (activity.isBindingInitialized()) {
            AudioTextLanguageDialog(
                activity,
                activity.locale,
                activity.languages,
                AdSession(activity as Any)
            ).show()
        }
    }
}
