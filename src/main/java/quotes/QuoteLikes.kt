package quotes

import adaptersupport.QuoteItem
import com.lanvedor.web.dual.app.scanner.data.db.Likes
import com.lanvedor.web.dual.app.scanner.ui.activity.quotes.QuotesDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.litepal.LitePal

/**
 * The quotes of the screen's group, liked ones first (the latest like first), then the others in
 * their group order. Likes are stored as Likes rows of type "quotes" (the screen's defaultText),
 * keyed by group and quote index, as the kaomoji page stores its own.
 */
fun loadQuotes(activity: QuotesDetailsActivity): List<QuoteItem> {
    val items = activity.quotes.getItems(activity.groupIndex)
    val list = ArrayList<QuoteItem>()
    // groupIndex is passed as text because LitePal takes where arguments as strings.
    val liked = LitePal.where("type=? and groupId=?", activity.defaultText, activity.groupIndex.toString())
        .order("lastModified desc").find(Likes::class.java)
    for (like in liked) {
        // A stored index outside the group is skipped.
        val item = items.firstOrNull { it.index == like.index } ?: continue
        list.add(QuoteItem(item.index, item.stringResId, true))
    }
    // A quote already added as liked is not listed a second time.
    for (item in items) {
        // Scans the whole list for each item, so the cost grows with the square of the group size.
        if (list.none { it.id == item.index }) {
            list.add(QuoteItem(item.index, item.stringResId, false))
        }
    }
    return list
}

/**
 * Flips the like of quote id (shown at position) in storage and in the list, then redraws its
 * row on the main thread.
 */
suspend fun toggleQuoteLike(activity: QuotesDetailsActivity, id: Int, position: Int) {
    // One row per type, group and index is expected, and findFirst takes the first match.
    val like = LitePal.where("type=? and groupId=? and index=?", activity.defaultText, activity.groupIndex.toString(), id.toString())
        .findFirst(Likes::class.java)
    val liked = if (like == null) {
        val row = Likes()
        row.type = activity.defaultText
        row.groupId = activity.groupIndex
        row.index = id
        row.lastModified = System.currentTimeMillis()
        // Setting lastModified to now puts this quote first on the next load.
        row.save()
        true
    } else {
        like.delete()
        false
    }
    // The adapter is changed only on the main thread.
    withContext(Dispatchers.Main) {
        val item = activity.quotesAdapter.quotes.getOrNull(position)
        // If the row at this position now holds another quote, the redraw is skipped.
        if (item != null && item.id == id) {
            item.liked = liked
            activity.quotesAdapter.notifyItemChanged(position)
        }
    }
}
