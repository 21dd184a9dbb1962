/*
 * Handles taps on a kaomoji row, choosing what to do from the action code fixed at construction.
 * Code 0 copies the item's label to the clipboard and shows a toast. Code 1 opens a share chooser
 * for the label. Any other value toggles the item's like on a background coroutine. Every branch
 * reaches the hosting fragment through the adapter's clickHandler and does nothing when that is
 * null. Copy and share also log an analytics event labelled with the category of the fragment's
 * group.
 */
package ui.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import analytics.AnalyticsTracker
import config.AppConfig
import app.util.ToastUtils
import androidx.lifecycle.lifecycleScope
import com.lanvedor.web.dual.app.scanner.R
import com.lanvedor.web.dual.app.scanner.adapter.KaomojiAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * position is fixed when the listener is created, so it must still index fragment.adapter.items
 * when the click arrives, and the item there must be a LikeItem or the cast throws.
 */
class KaomojiClickListener(
    val adapter: KaomojiAdapter,
    private val position: Int,
    private val action: Int
) : View.OnClickListener{

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // A detached fragment has a null activity, so the copy is skipped, but the
                // analytics event below still fires as long as group is set.
                adapter.clickHandler?.let { holder ->
                    val fragment=holder.fragment
                    fragment.activity?.let { activity ->
                        val label = activity.getString((fragment.adapter.items[position] as LikeItem).labelRes)

                        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText("label", label))

                        val message = activity.resources.getString(R.string.action_copied)
                        ToastUtils.showFormatted(message)
                    }
                    // kaomojiGroup.index is used directly as an index into
                    // AppConfig.kaomojiCategories, so it must lie within that list.
                    fragment.group?.let { kaomojiGroup ->
                        AnalyticsTracker.logEventWithLabel(
                            "kaomoji_copy", AppConfig.kaomojiCategories[kaomojiGroup.index]
                        )
                    }
                }
            }

            1 -> {
                adapter.clickHandler?.let { holder ->
                    val fragment=holder.fragment
                    fragment.activity?.let { activity ->
                        val label = activity.getString((fragment.adapter.items[position] as LikeItem).labelRes)

                        val sendIntent: Intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, label)
                        }
                        // resolveActivity returns null when no installed app accepts plain-text
                        // ACTION_SEND; in that case an error toast is shown instead of calling
                        // startActivity, which would throw.
                        if (sendIntent.resolveActivity(activity.packageManager) != null) {
                            val shareIntent = Intent.createChooser(sendIntent, activity.resources.getString(R.string.action_share))
                            activity.startActivity(shareIntent)
                        } else {
                            ToastUtils.showToastResource(R.string.error_unknown, 0)
                        }
                    }
                    fragment.group?.let { kaomojiGroup ->
                        AnalyticsTracker.logEventWithLabel(
                            "kaomoji_share", AppConfig.kaomojiCategories.get(kaomojiGroup.index)
                        )
                    }
                }
            }

            else -> {
                // The toggle runs on Dispatchers.IO in the fragment's lifecycleScope, so it is
                // cancelled if the fragment's lifecycle is destroyed. This branch logs no
                // analytics.
                adapter.clickHandler?.let { holder ->
                    holder.fragment.lifecycleScope.launch(Dispatchers.IO) {
                        toggleLike(holder.fragment,position)
                    }
                }
            }
        }
    }

}
