/*
 * Draws a horizontal divider between two adjacent list rows only when both rows' items have the
 * simple class name given as simpleClassName. getItemOffsets reserves the divider's height above
 * the second row of each such pair, and onDraw paints the drawable just below the first row, inset
 * by the start and end padding dimensions according to layout direction. Both methods apply the
 * same pairing test to the adapter's items.
 */
package com.garraro.android.core.groupie

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.R
import com.xwray.groupie.GroupAdapter

class SelectiveDividerItemDecoration(
	private val context: Context,
	private val groupAdapter: GroupAdapter<*>,
	private val simpleClassName: String?,
	private val startPadding: Int = R.dimen.standard_horizontal_padding,
	private val endPadding: Int = R.dimen.common_zero_dp,
) : RecyclerView.ItemDecoration() {

	private val divider: Drawable? = context.getDrawable(R.drawable.horizontal_divider_simple)

	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		super.getItemOffsets(outRect, view, parent, state)
		val position = parent.getChildAdapterPosition(view)
		// Example: items A, B, B with simpleClassName "B" give a top offset only at position 2,
		// since position 1 follows A; position 0 and views with no adapter position (-1) are never
		// offset.
		if (position > 0 && simpleClassName == groupAdapter.getItem(position - 1).javaClass.simpleName &&
			simpleClassName == groupAdapter.getItem(position).javaClass.simpleName
		) {
			outRect.top = divider?.intrinsicHeight ?: 0
		} else {
			outRect.setEmpty()
		}
	}

	override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
		val left = parent.paddingLeft
		val right = parent.width - parent.paddingRight

		// Stops one short because each child is checked against the child after it.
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

			val startMargin = context.resources.getDimensionPixelSize(startPadding)
			val endMargin = -context.resources.getDimensionPixelSize(endPadding)
			val isLtr = ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_LTR

			divider?.setBounds(
				left + if (isLtr) startMargin else -endMargin,
				top,
				right + if (isLtr) endMargin else -startMargin,
				bottom,
			)
			divider?.draw(canvas)
		}
	}
}
