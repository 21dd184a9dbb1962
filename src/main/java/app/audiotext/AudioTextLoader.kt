package app.audiotext

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import com.lanvedor.web.dual.app.scanner.ui.activity.audiotext.AudioTextActivity
import app.ads5.AdSession
import app.feedback.AudioTextLanguageDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class AudioTextLoader(private val activity: AudioTextActivity) {

    suspend fun load() {
        // The current locale goes first, ahead of the loaded languages.
        activity.languages.add(activity.locale)
        // Only the list loading runs on IO; adding to results happens back on the caller's
        // dispatcher.
        activity.languages.addAll(withContext(Dispatchers.IO) {
            loadLanguageList(activity)
        })
        // The dialog is skipped if the binding is not set up yet.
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

/**
 * The languages that the device's speech recognizer offers (its answer to RecognizerIntent's
 * language details broadcast), as locales, without the activity's current one. Waits up to five
 * seconds for the answer, so it must run off the main thread; empty when no recognizer answers.
 */
fun loadLanguageList(activity: AudioTextActivity): List<Locale> {
    val detailsIntent = RecognizerIntent.getVoiceDetailsIntent(activity) ?: return emptyList()
    val answered = CountDownLatch(1)
    var tags: List<String> = emptyList()
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            tags = getResultExtras(true).getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES) ?: emptyList()
            answered.countDown()
        }
    }
    activity.sendOrderedBroadcast(detailsIntent, null, receiver, null, Activity.RESULT_OK, null, null)
    answered.await(5, TimeUnit.SECONDS)
    return tags.map { Locale.forLanguageTag(it) }.filter { it != activity.locale }.distinct()
}
