/*
 * One click listener serves several controls of VoiceInputPreviewDialog, and the type given at
 * construction picks its action. Type 0 closes the dialog, and 1 shows the edit panel with the
 * keyboard. Type 2 clears the text, 3 sends it to the web page as a JavaScript call, and 4 starts
 * voice input on the hosting fragment. Any other type goes back to the preview panel and hides the
 * keyboard. Types 1 to 4 each log an audio_text_retain analytics event with their own label.
 */
package app.feedback

import analytics.AnalyticsTracker
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment
import org.json.JSONObject

class VoiceInputClickListener(
    outer: VoiceInputPreviewDialog,
    private val type: Int
) : View.OnClickListener {

    val outer = outer

    override fun onClick(v: View?) {
        val dialog: VoiceInputPreviewDialog = this.outer
        when (this.type) {
            0 -> dialog.dismiss()
            1 -> {
                // The edit and preview panels are swapped so that only one is visible; the else
                // branch reverses this.
                dialog.mBinding.clEdit.setVisibility(View.VISIBLE)
                dialog.mBinding.clPreview.setVisibility(View.GONE)
                val editText = dialog.mBinding.etText
                editText.requestFocus()
                // The caret goes after the last character, so a 12-character text gets selection
                // 12.
                editText.setSelection(editText.length())
                val editText2 = dialog.mBinding.etText
                val imm = dialog.context.getSystemService("input_method") as InputMethodManager
                // The keyboard is requested only when the manager reports itself active; otherwise
                // the edit panel opens without one.
                if (imm.isActive) {
                    imm.showSoftInput(editText2, 0)
                }
                AnalyticsTracker.logEventWithLabel("audio_text_retain", "edit")
            }
            2 -> {
                dialog.mBinding.etText.setText("")
                AnalyticsTracker.logEventWithLabel("audio_text_retain", "clear")
            }
            3 -> {
                val text = dialog.mBinding.etText.getText()
                // Empty text sends nothing and leaves the dialog open, but the send event below is
                // still logged.
                if (text.length > 0) {
                    val str = text.toString()
                    // The cast throws ClassCastException if the callback's holder is not a
                    // WebFragment.
                    val wf = dialog.callback.holder as WebFragment
                    val jsCall = wf.getWebContainer()
                    if (jsCall != null) {
                        val agentWeb = jsCall.agentWeb
                        if (agentWeb != null) {
                            val jsAccessEntrace = agentWeb.getJsAccessEntrace()
                            if (jsAccessEntrace != null) {
                                // JSONObject.quote wraps the text in double quotes and escapes
                                // quotes, backslashes and control characters, so any text forms
                                // one valid string literal.
                                jsAccessEntrace.callJs("sendChatMessage(" + JSONObject.quote(str) + ");")
                            }
                        }
                    }
                    // The dialog closes even when a null web container, agent or JS entry skipped
                    // the call.
                    dialog.dismiss()
                }
                AnalyticsTracker.logEventWithLabel("audio_text_retain", "send")
            }
            4 -> {
                val wf2 = dialog.callback.holder as WebFragment
                wf2.startVoiceInput()
                AnalyticsTracker.logEventWithLabel("audio_text_retain", "audio")
            }
            else -> {
                dialog.mBinding.clEdit.setVisibility(View.GONE)
                dialog.mBinding.clPreview.setVisibility(View.VISIBLE)
                val imm2 = dialog.context.getSystemService("input_method") as InputMethodManager
                val editText3 = dialog.mBinding.etText
                // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                imm2.hideSoftInputFromWindow(editText3.windowToken, 2)
            }
        }
    }
}
