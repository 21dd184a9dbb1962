package app.audiotext

import com.lanvedor.web.dual.app.scanner.ui.activity.audiotext.AudioTextActivity
import app.ads.AdSession
import app.feedback.AudioTextLanguageDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AudioTextLoader(private val activity: AudioTextActivity) {

    suspend fun load() {
        // The current locale goes first, ahead of the loaded languages.
        activity.results.add(activity.locale)
        // Only the list loading runs on IO; adding to results happens back on the caller's
        // dispatcher.
        activity.results.addAll(withContext(Dispatchers.IO) {
            loadLanguageList(activity)
        })
        // The dialog is skipped if the binding is not set up yet.
        if (activity.isBindingInitialized()) {
            AudioTextLanguageDialog(
                activity,
                activity.locale,
                activity.results,
                AdSession(activity)
            ).show()
        }
    }
}
