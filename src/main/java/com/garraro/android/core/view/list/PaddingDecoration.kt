package com.garraro.android.core.view.list

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.R

/**
 * Any orientation other than RecyclerView.VERTICAL gets the horizontal layout.
 */
class PaddingDecoration(
    private val horizontalPaddingPixels: Int,
    private val verticalPaddingPixels: Int,
    private val orientation: Int,
) : RecyclerView.ItemDecoration() {

    constructor(resources: Resources, orientation: Int = RecyclerView.VERTICAL) : this(
        horizontalPaddingPixels = resources.getDimensionPixelOffset(R.dimen.standard_horizontal_padding),
        verticalPaddingPixels = resources.getDimensionPixelOffset(R.dimen.standard_vertical_padding),
        orientation = orientation
    )

    /**
     * Leading padding only on the first item and trailing padding on every item, so gaps between
     * items equal one padding, not two.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The base call zeroes outRect, so items other than the first keep a zero leading edge.
        super.getItemOffsets(outRect, view, parent, state)

        // Adjust the padding based on the specified orientation
        if (orientation == RecyclerView.VERTICAL) {
            // Add horizontal padding for all items
            outRect.left = horizontalPaddingPixels
            outRect.right = horizontalPaddingPixels

            // Add top padding for the first child only
            if (isFirstChild(parent, view)) {
                outRect.top = verticalPaddingPixels
            }

            // Add bottom padding for all items
            outRect.bottom = verticalPaddingPixels
        } else {
            // Add vertical padding for all items
            outRect.top = verticalPaddingPixels
            outRect.bottom = verticalPaddingPixels

            // Add left padding for the first child only
            if (isFirstChild(parent, view)) {
                outRect.left = horizontalPaddingPixels
            }

            // Add right padding for all items
            outRect.right = horizontalPaddingPixels
        }
    }

    /**
     * A view whose adapter position is NO_POSITION (-1), such as one being removed, does not count
     * as first.
     */
    private fun isFirstChild(parent: RecyclerView, view: View): Boolean {
        // The first child is the one at adapter position 0
        return parent.getChildAdapterPosition(view) == 0
    }
}
