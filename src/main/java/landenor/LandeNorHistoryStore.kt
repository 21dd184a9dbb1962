package landenor

import com.lanvedor.web.dual.app.scanner.data.db.LandeNorHistory
import com.lanvedor.web.dual.app.scanner.ui.activity.landenor.LandeNorActivity
import org.litepal.LitePal

/** How many texts the fancy-font history holds. */
fun landeNorCount(): Int = LitePal.findAll(LandeNorHistory::class.java).size

/** The fancy-font history, newest first. */
fun landeNorHistory(): MutableList<LandeNorHistory>? =
	LitePal.order("lastModified desc").find(LandeNorHistory::class.java)

/** Adds a copied text to the history with the font it was copied in. */
fun copyToHistory(activity: LandeNorActivity, text: String) {
	val history = LandeNorHistory()
	history.text = text
	// The index is the font position the adapter had selected when the text was copied.
	history.index = activity.adapter.selectedPosition
	// lastModified is in epoch milliseconds; landeNorHistory sorts on it, newest first.
	history.lastModified = System.currentTimeMillis()
	history.save()
}
