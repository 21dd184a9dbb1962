/*
 * Spaces the rows of a user RecyclerView. Each getItemOffsets call first zeroes the item's
 * offsets. It then gives position 0 a top gap of firstItemTop and every later row itemTop. When
 * the adapter is a UserAdapter, it also adds lastItemBottom under the last row.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity.multiuser

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanvedor.web.dual.app.scanner.adapter.UserAdapter

/**
 * Adds a top gap to every item (a larger one for the first) and a bottom gap after the last user.
 */
class UserItemDecorator(val firstItemTop: Int, val lastItemBottom: Int, val itemTop: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        // Views that are being removed or not yet bound have no adapter position, so they keep the
        // offsets the superclass set.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        outRect.left = 0
        outRect.top = 0
        outRect.right = 0
        outRect.bottom = 0

        if (position == 0) {
            outRect.top = this.firstItemTop
        } else {
            outRect.top = this.itemTop
        }
        val adapter = parent.adapter
        if (adapter is UserAdapter) {
            // With three users, only position 2 gets the bottom gap; rows under any other adapter
            // type never get one.
            if (position == adapter.data.size - 1) {
                outRect.bottom = this.lastItemBottom
            }
        }
    }
}
