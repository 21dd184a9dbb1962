/*
 * One click listener serves every button on the audio-to-text screen, and the integer action code
 * given at construction picks what each instance does, so each button gets its own instance. Most
 * actions read or change the activity's etText field, start recognition, hide the intro group or
 * close the screen. Any other code opens the language dialog. If the activity's language list is
 * still empty, an AudioTextLoader coroutine fills it and shows the dialog itself.
 */
package app.audiotext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.ads5.AdSession
import app.feedback.AudioTextLanguageDialog
import app.util.ToastUtils
import analytics.AnalyticsTracker
import com.lanvedor.web.dual.app.scanner.R
import com.lanvedor.web.dual.app.scanner.ui.activity.audiotext.AudioTextActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The action codes are the companion constants 0 to 5, and any value outside that range falls to
 * the language branch.
 */
class AudioTextClickListener(private val activity: AudioTextActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            ACTION_START -> {
                activity.startVoiceRecognition()
                AnalyticsTracker.logEvent("audio_click")
            }
            ACTION_COPY -> {
                val msg = activity.binding.etText.text.toString()
                // With empty text nothing is copied, no toast shows and no event is logged.
                if (msg.isNotEmpty()) {
                    val clipboard =
                        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("label", msg)
                    clipboard.setPrimaryClip(clip)
                    ToastUtils.showFormatted(activity.resources.getString(R.string.copied_msg))
                    AnalyticsTracker.logEvent("audio_text_copy")
                }
            }
            ACTION_SHARE -> {
                val text = activity.binding.etText.text.toString()
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, text)
                }
                // The chooser opens only when some installed app accepts a plain-text ACTION_SEND;
                // otherwise a short toast reports that no app was found.
                if (shareIntent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(
                        Intent.createChooser(
                            shareIntent,
                            activity.resources.getString(R.string.share_message)
                        )
                    )
                } else {
                    ToastUtils.showToastResource(R.string.no_apps_found_to_share, Toast.LENGTH_SHORT)
                }
                // The share event is logged whether or not the chooser was shown.
                AnalyticsTracker.logEvent("audio_text_share")
            }
            ACTION_DELETE -> {
                activity.binding.etText.setText("")
                AnalyticsTracker.logEvent("audio_text_delete")
            }
            ACTION_HELP -> {
                activity.binding.groupIntro.visibility = View.GONE
            }
            ACTION_FINISH -> {
                activity.finish()
            }
            // Any other action opens the language list, loading it first if needed
            else -> {
                // An empty list is taken to mean the languages were never loaded, so the loader
                // runs on the main dispatcher and opens the dialog when it finishes.
                if (activity.languages.isEmpty()) {
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        AudioTextLoader(activity).load()
                    }
                } else {
                    // Once the list is loaded, the dialog opens at once with the current locale,
                    // and a new AdSession is built for each opening.
                    AudioTextLanguageDialog(activity, activity.locale, activity.languages, AdSession(activity as Any)).show()
                }
            }
        }
    }

    companion object {
        const val ACTION_FINISH = 0
        const val ACTION_HELP = 1
        const val ACTION_START = 2
        const val ACTION_COPY = 3
        const val ACTION_SHARE = 4
        const val ACTION_DELETE = 5
    }
}
