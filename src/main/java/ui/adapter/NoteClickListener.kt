/*
 * Handles taps on a note row by action code. Code 0 loads the note into the NotesActivity editor.
 * Codes 1 and 2 copy or share its text. Any other value runs adapterRefreshTask for the row on the
 * main thread and logs a like event. Each branch returns early when the adapter has no listener,
 * reads the row position from the holder at click time, and casts listener.target to
 * NotesActivity, so the listener must be attached to that activity. Copy, share and like log a
 * notes_click event labelled with the action; editing logs none.
 */
package ui.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import analytics.AnalyticsTracker
import androidx.lifecycle.lifecycleScope
import app.listener.adapterRefreshTask
import app.util.ToastUtils
import com.lanvedor.web.dual.app.scanner.R
import com.lanvedor.web.dual.app.scanner.adapter.NoteAdapter
import com.lanvedor.web.dual.app.scanner.ui.activity.NotesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NoteClickListener(
    val adapter: NoteAdapter,
    val holder: NoteAdapter.NoteViewHolder,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val listener = adapter.listener ?: return
                // The position is read on each click rather than stored, so it follows moves in
                // the list. While the holder is not bound it can be NO_POSITION (-1), which is not
                // a valid index into notes.
                val position = holder.absoluteAdapterPosition
                val note = adapter.notes[position]
                run {
                    val activity = listener.target as NotesActivity
                    // Editing stays within the same activity: the selected note is kept on the
                    // activity, the list group is hidden, and the input group is shown pre-filled
                    // with the note's text.
                    activity.note = note
                    val binding = activity.binding
                    binding.noteInput.setText(note.text)
                    binding.listGroup.visibility = View.GONE
                    binding.inputGroup.visibility = View.VISIBLE
                }
            }

            1 -> {
                val listener = adapter.listener ?: return
                val position = holder.absoluteAdapterPosition
                val note = adapter.notes[position].text
                with(listener.target as NotesActivity) {
                    val clipboard =
                        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("label", note)
                    clipboard.setPrimaryClip(clip)
                    val message = resources.getString(R.string.action_copied)
                    ToastUtils.showFormatted(message)
                    AnalyticsTracker.logEventWithLabel("notes_click", "copy")
                }
            }

            2 -> {
                val listener = adapter.listener ?: return
                val position = holder.absoluteAdapterPosition
                val text = adapter.notes[position].text
                with(listener.target as NotesActivity) {
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, text)
                    }
                    // With no app able to handle plain-text ACTION_SEND, an error toast replaces
                    // startActivity, which would otherwise throw.
                    if (sendIntent.resolveActivity(packageManager) != null) {
                        val shareIntent =
                            Intent.createChooser(sendIntent, resources.getString(R.string.action_share))
                        startActivity(shareIntent)
                    } else {
                        ToastUtils.showToastResource(R.string.error_unknown, 0)
                    }
                }
                // This is logged outside the with block, so the share event is recorded even when
                // the chooser could not be shown.
                AnalyticsTracker.logEventWithLabel("notes_click", "share")
            }

            else -> {
                val listener = adapter.listener ?: return
                val position = holder.absoluteAdapterPosition
                run {
                    with(listener.target as NotesActivity) {
                        // The refresh is launched in the activity's lifecycleScope on Main, and
                        // the like event below is logged without waiting for it to run.
                        lifecycleScope.launch(Dispatchers.Main) {
                            adapterRefreshTask(adapter, position)
                        }
                        AnalyticsTracker.logEventWithLabel("notes_click", "like")
                    }
                }
            }
        }
    }

}
