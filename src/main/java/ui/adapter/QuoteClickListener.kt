/*
 * Handles taps on a quote row shown in QuotesDetailsActivity by action code. Code 0 copies the
 * quote's text to the clipboard with a toast. Code 1 opens a share chooser for it. Any other value
 * toggles the quote's like on a background coroutine. Each branch does nothing when the adapter
 * has no listener, casts listener.target to QuotesDetailsActivity, and uses the position fixed at
 * construction. Every branch logs an analytics event labelled with the activity's current quote
 * group.
 */
package ui.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import analytics.AnalyticsTracker
import androidx.lifecycle.lifecycleScope
import config.AppConfig
import app.util.ToastUtils
import com.lanvedor.web.dual.app.scanner.R
import com.lanvedor.web.dual.app.scanner.adapter.QuotesAdapter
import com.lanvedor.web.dual.app.scanner.ui.activity.quotes.QuotesDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import quotes.toggleQuoteLike

/**
 * position is captured when the row is bound, so it must still be a valid index into both the
 * given adapter's quotes and the activity's quotesAdapter when the click arrives.
 */
class QuoteClickListener(
    private val adapter: QuotesAdapter,
    private val position: Int,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                adapter.listener?.let { listener ->
                    val id = adapter.quotes[position].id
                    with(listener.target as QuotesDetailsActivity) {
                        // The text is read through the activity's own quotesAdapter, not the
                        // adapter passed in, and quote.text holds a string resource id that
                        // getString resolves.
                        val label = getString(quotesAdapter.quotes[position].text)

                        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText("label", label))

                        val message = resources.getString(R.string.action_copied)
                        ToastUtils.showFormatted(message)
                        // groupIndex indexes AppConfig.quoteGroupLabels, so it must lie within that
                        // list.
                        AnalyticsTracker.logEventWithLabel(
                            "quotes_copy", AppConfig.quoteGroupLabels[groupIndex]
                        )
                    }
                }
            }

            1 -> {
                adapter.listener?.let { listener ->
                    val id = adapter.quotes[position].id
                    with(listener.target as QuotesDetailsActivity) {
                        // As in the copy branch, the label is a string resource resolved from the
                        // activity's quotesAdapter at the same position.
                        val label = getString(quotesAdapter.quotes[position].text)

                        val sendIntent: Intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, label)
                        }
                        // When no app accepts plain-text ACTION_SEND, an error toast is shown
                        // instead of calling startActivity, which would throw.
                        if (sendIntent.resolveActivity(packageManager) != null) {
                            val shareIntent = Intent.createChooser(sendIntent,
                                resources.getString(R.string.action_share)
                            )
                            startActivity(shareIntent)
                        } else {
                            ToastUtils.showToastResource(R.string.error_unknown, 0)
                        }
                        // The share event is logged whether or not a chooser was shown.
                        AnalyticsTracker.logEventWithLabel(
                            "quotes_share", AppConfig.quoteGroupLabels[groupIndex]
                        )
                    }
                }
            }

            else -> {
                adapter.listener?.let { listener ->
                    val id = adapter.quotes[position].id
                    with(listener.target as QuotesDetailsActivity) {
                        // The toggle receives the activity itself through this@with, the quote id
                        // taken from the constructor's adapter, and the row position. It runs on
                        // Dispatchers.IO in the activity's lifecycleScope, so it is cancelled when
                        // that lifecycle is destroyed.
                        lifecycleScope.launch(Dispatchers.IO) {
                            toggleQuoteLike(this@with, id, position)
                        }
                        // The like event is logged straight away, without waiting for the toggle
                        // to finish.
                        AnalyticsTracker.logEventWithLabel(
                            "quotes_like", AppConfig.quoteGroupLabels[groupIndex]
                        )
                    }
                }
            }
        }
    }

}
