package com.garraro.android.core.view.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts a [gap] of pixels between the cells of a grid: between columns and between rows, but not
 * around the outside edges. With a layout manager other than GridLayoutManager the list is treated
 * as a single column.
 */
class GridLayoutItemDecoration(private val gap: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        // Each cell gives up part of the gap on either side so that every column ends up the same
        // width.
        outRect.left = column * gap / spanCount
        outRect.right = gap - (column + 1) * gap / spanCount
        if (position >= spanCount) {
            outRect.top = gap
        }
    }
}
