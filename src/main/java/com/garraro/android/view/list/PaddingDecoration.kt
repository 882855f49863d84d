/*
 * Adds fixed pixel spacing around each RecyclerView item: padding on both sides of the cross axis,
 * and along the scroll axis only before the first item and after every item.
 */
package com.garraro.android.view.list

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.R

class PaddingDecoration constructor(
    private val horizontalPaddingPixels: Int,
    private val verticalPaddingPixels: Int,
    private val orientation: Int,
) : RecyclerView.ItemDecoration() {


    /**
     * Any orientation other than RecyclerView.VERTICAL is treated as horizontal in getItemOffsets.
     */
    constructor(resources: Resources, orientation: Int = RecyclerView.VERTICAL) : this(
        resources.getDimensionPixelOffset(R.dimen.standard_horizontal_padding),
        resources.getDimensionPixelOffset(R.dimen.standard_vertical_padding),
        orientation
    )


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base call zeroes outRect, so any side not set below stays at 0.
        super.getItemOffsets(outRect, view, parent, state)

        if (orientation == RecyclerView.VERTICAL) {
            outRect.left = horizontalPaddingPixels
            outRect.right = horizontalPaddingPixels

            // Only the first item gets leading padding; since every item gets trailing padding,
            // 16px of vertical padding leaves 16px above the first item and 16px between each
            // pair, not 32px.
            if (parent.isFirstChild(view)) {
                outRect.top = verticalPaddingPixels
            }
            outRect.bottom = verticalPaddingPixels
        } else {
            outRect.top = verticalPaddingPixels
            outRect.bottom = verticalPaddingPixels

            if (parent.isFirstChild(view)) {
                outRect.left = horizontalPaddingPixels
            }

            outRect.right = horizontalPaddingPixels
        }
    }

    /**
     * A view whose adapter position is NO_POSITION never counts as first.
     */
    private fun RecyclerView.isFirstChild(view: View) = getChildAdapterPosition(view) == 0
}
