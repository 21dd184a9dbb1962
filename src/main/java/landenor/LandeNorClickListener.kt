/*
 * Handles clicks in LandeNorActivity, where mode chooses the action: close the screen, copy the
 * input text, clear it, or open history. Copying also saves the text to history in a background
 * coroutine and stores the adapter's selected position.
 */
package landenor

import analytics.AnalyticsTracker
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lanvedor.web.dual.app.scanner.R
import com.lanvedor.web.dual.app.scanner.ui.activity.landenor.LandeNorActivity
import com.lanvedor.web.dual.app.scanner.ui.activity.landenor.LandeNorHistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.ToastUtils
import prefs.PreferenceUtils

class LandeNorClickListener(val activity: LandeNorActivity, val mode: Int) : View.OnClickListener {
	override fun onClick(view: View) {
		with(activity) {
			when (mode) {
				0 -> finish()
				1 -> {
					val text = getBinding().inputText.text.toString()
					val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
					val clip = ClipData.newPlainText("label", text)
					clipboard.setPrimaryClip(clip)
					
					ToastUtils.showFormatted(resources.getString(R.string.copy_success))
					
					// Runs within lifecycleScope on the IO dispatcher, so the history write is
					// cancelled if the activity is destroyed first.
					lifecycleScope.launch(Dispatchers.IO) {
						copyToHistory(activity, text)
					}
					// The stored index is zero-based, while the analytics label adds one, so
					// position 0 is logged as "1".
					PreferenceUtils.putInt(activity, "fancy_font_copy_index", adapter.selectedPosition)
					AnalyticsTracker.logEventWithLabel("fancy_font_choose", (adapter.selectedPosition + 1).toString())
				}
				
				2 -> {
					getBinding().inputText.setText("")
					AnalyticsTracker.logEvent("fancy_font_delete")
				}
				
				else -> {
					// Every mode other than 0, 1 or 2 ends here, and the result comes back to the
					// activity under this request code.
					startActivityForResult(
						Intent(this, LandeNorHistoryActivity::class.java),
						65281
					)
					AnalyticsTracker.logEvent("enter_history")
				}
			}
		}
	}
}
