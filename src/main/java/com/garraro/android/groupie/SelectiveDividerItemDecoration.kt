/*
 * Draws a horizontal divider between two adjacent RecyclerView rows only when both Groupie items
 * have the class simple name given in simpleClassName. getItemOffsets reserves the divider's
 * height at the top of each qualifying row. onDraw applies the same class-name test and paints the
 * divider into that space, just below the previous row. A null simpleClassName never equals a real
 * class name, so it produces no dividers.
 */
package com.garraro.android.groupie

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.R
import com.xwray.groupie.GroupAdapter

class SelectiveDividerItemDecoration(
    private val context: Context,
    private val groupAdapter: GroupAdapter<*>,
    private val simpleClassName: String?,
    private val startPadding: Int = R.dimen.standard_horizontal_padding,
    private val endPadding: Int = R.dimen.common_zero_dp
) : RecyclerView.ItemDecoration() {

    private val divider = context.getDrawable(R.drawable.horizontal_divider_simple)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)


        val pos = parent.getChildAdapterPosition(view)
        // Position 0 has no row above it, and NO_POSITION (-1) also fails this test, so both fall
        // through to an empty offset.
        if (pos > 0) {
            if (simpleClassName == groupAdapter.getItem(pos - 1).javaClass.simpleName) {
                if (simpleClassName == groupAdapter.getItem(pos).javaClass.simpleName) {
                    // If the divider drawable is missing, the gap is zero pixels high.
                    outRect.top = divider?.intrinsicHeight ?: 0
                    return
                }
            }
        }
        // Rows that don't qualify get no offset at all.
        outRect.setEmpty()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // The loop stops one short of the last child because each step looks at child i+1 and
        // draws beneath child i when that next row qualifies.
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val nextPos = parent.getChildAdapterPosition(parent.getChildAt(i + 1))
            if (nextPos <= 0 ||
                simpleClassName != groupAdapter.getItem(nextPos - 1).javaClass.simpleName ||
                simpleClassName != groupAdapter.getItem(nextPos).javaClass.simpleName
            ) continue

            val params = child.layoutParams as RecyclerView.LayoutParams

            val top = child.bottom + params.bottomMargin
            val bottom = top + (divider?.intrinsicHeight ?: 0)
            val startScaled = context.resources.getDimensionPixelSize(startPadding)
            // endScaled is negated so that adding it to right pulls the trailing edge inward. For
            // example, a 16px start and 0px end in LTR give bounds from left+16 to right.
            val endScaled = -context.resources.getDimensionPixelSize(endPadding)
            // In RTL the insets swap sides: the start inset comes off the right edge and the end
            // inset is added to the left edge.
            val isLtr = ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_LTR
            divider?.setBounds(
                left + (if (isLtr) startScaled else -endScaled),
                top,
                right + (if (isLtr) endScaled else -startScaled),
                bottom
            )
            divider?.draw(canvas)
        }
    }
}
