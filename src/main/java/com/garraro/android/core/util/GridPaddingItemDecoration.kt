package com.garraro.android.core.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts a gap of [gap] pixels between the items of a grid with [columnCount] columns. The gap is
 * split between neighbouring columns, so every column is equally wide. [adjustRecyclerViewPadding]
 * puts the same gap around a grid of more than one column; a single column stays edge to edge.
 * [columnCount] must follow the layout manager's span count.
 */
class GridPaddingItemDecoration(
    private val gap: Int,
    var columnCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val columns = columnCount.coerceAtLeast(1)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val layoutParams = view.layoutParams as? GridLayoutManager.LayoutParams
        val column = (layoutParams?.spanIndex ?: (position % columns)).coerceIn(0, columns - 1)
        val spanSize = (layoutParams?.spanSize ?: 1).coerceIn(1, columns)

        outRect.left = column * gap / columns
        outRect.right = gap - (column + spanSize) * gap / columns
        outRect.top = if (position < columns) 0 else gap
        outRect.bottom = 0
    }

    fun adjustRecyclerViewPadding(recyclerView: RecyclerView) {
        val padding = if (columnCount > 1) gap else 0
        recyclerView.setPadding(padding, padding, padding, recyclerView.paddingBottom)
        recyclerView.invalidateItemDecorations()
    }
}
