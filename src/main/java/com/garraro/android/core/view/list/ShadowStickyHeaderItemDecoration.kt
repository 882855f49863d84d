/*
 * Draws a detached copy of the header for the topmost visible section over a RecyclerView, just
 * below its top padding. onDrawOver finds the item under the top-left padding corner, walks back
 * with isHeader to its header, and binds that header into a view holder cached in currentHeader.
 * It then checks which child sits at the header's bottom edge: if that child is a header, the old
 * one is drawn pushed up by it, clipped or faded; otherwise it is drawn in place with an optional
 * shadow. onDrawHeader receives the header position shown, or null when the top child has no
 * adapter position.
 */
package com.garraro.android.core.view.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.withSave
import androidx.core.graphics.withTranslation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.R

/**
 * A sticky header that animates as it is crossed out by each new header, and also adds optional
 * shadow when it is pushed out by other view to prevent abrupt change.
 */
class ShadowStickyHeaderItemDecoration(
    val context: Context,
    parent: RecyclerView,
    private val shouldFadeOutHeader: Boolean = false,
    private val isHeader: (itemPosition: Int) -> Boolean,
    private val onDrawHeader: (position: Int?) -> Unit,
) : RecyclerView.ItemDecoration() {

    /** key is adapter position of header item */
    private var currentHeader: Pair<Int, RecyclerView.ViewHolder?>? = null
    /**
     * Pixel value from getDimension, used as both the shadow band height and the gradient length.
     */
    private val shadowSize =
        context.resources.getDimension(R.dimen.elevation_default)

    init {
        // Only the adapter attached at construction is observed, and only onChanged clears the
        // cache, forcing the next draw to create and bind a fresh holder.
        parent.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                currentHeader = null
            }
        })
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        // If no child is under the padding corner, the method returns without drawing or calling
        // onDrawHeader.
        val topChildPosition = parent.getChildAdapterPosition(
            parent.findChildViewUnder(parent.paddingLeft.toFloat(), parent.paddingTop.toFloat())
                ?: return,
        )

        if (topChildPosition == RecyclerView.NO_POSITION) {
            onDrawHeader(null)
            return
        }

        // Null when no header exists at or above the top item, so nothing is drawn.
        val currentHeader = getHeaderViewForItem(topChildPosition, parent) ?: return
        // Probe just under the sticky header, e.g. a 48px header with 16px top padding probes y =
        // 64.
        val childInContact = getChildInContact(
            parent = parent,
            contactPoint = currentHeader.bottom + parent.paddingTop,
        ) ?: return

        val adapterPosition = parent.getChildAdapterPosition(childInContact)
        // A header reaching the probe line pushes the current one out, and the callback reports
        // the incoming header.
        if (adapterPosition != RecyclerView.NO_POSITION && isHeader(adapterPosition)) {
            moveHeader(
                canvas = canvas,
                currentHeader = currentHeader,
                nextHeader = childInContact,
                paddingTop = parent.paddingTop,
            )
            onDrawHeader(adapterPosition)
        } else {
            this.currentHeader?.first?.let { onDrawHeader(it) }

            // Layout managers other than LinearLayoutManager are treated as vertical.
            val isVertical = (parent.layoutManager as? LinearLayoutManager)?.let {
                it.orientation == LinearLayoutManager.VERTICAL
            } ?: true
            // Shadow only when the child starts above the header's bottom edge: padding 16, height
            // 48, child y 60 gives 64 > 60, so shadow; y 64 gives none.
            val withShadow = currentHeader.height + parent.paddingTop > childInContact.y
            drawHeader(
                isVertical = isVertical,
                canvas = canvas,
                headerView = currentHeader,
                paddingTop = parent.paddingTop.toFloat(),
                withShadow = withShadow,
            )
        }
    }

    private fun getHeaderViewForItem(itemPosition: Int, parent: RecyclerView): View? {
        parent.adapter ?: return null

        val headerPosition = getHeaderPositionForItem(itemPosition)
        if (headerPosition == RecyclerView.NO_POSITION) {
            return null
        }
        val headerType = parent.adapter?.getItemViewType(headerPosition) ?: return null
        val headerHolder: RecyclerView.ViewHolder?
        // if not overwriting current header, reuse existing holder and skip create/bind
        if (currentHeader?.first == headerPosition && currentHeader?.second?.itemViewType == headerType) {
            headerHolder = currentHeader?.second
        } else {
            // The lambda binds, lays out and caches the new holder, then returns true so takeIf
            // keeps it.
            headerHolder =
                parent.adapter?.createViewHolder(parent, headerType)?.takeIf { holder ->
                    parent.adapter?.onBindViewHolder(holder, headerPosition, emptyList<Any>())
                    // RecyclerView never lays out this detached view, so without this its size
                    // stays zero and nothing draws.
                    fixLayoutSize(parent, holder.itemView)
                    currentHeader = headerPosition to holder
                    true
                }
        }

        return headerHolder?.itemView
    }

    private fun drawHeader(
        isVertical: Boolean,
        canvas: Canvas,
        headerView: View,
        paddingTop: Float,
        withShadow: Boolean,
    ) {
        // The header is laid out at 0,0, so it is shifted down past the top padding.
        canvas.withTranslation(y = paddingTop) {
            headerView.draw(canvas)
        }
        if (withShadow) {
            val shadowSize = shadowSize
            val paint = Paint()
            // Shadow starts from the header's ambient shadow color and fades out to transparent.
            val headerViewShadowRgb = headerView.outlineAmbientShadowColor
            val shadowStartColor = Color.argb(
                SHADOW_START_ALPHA,
                Color.red(headerViewShadowRgb),
                Color.green(headerViewShadowRgb),
                Color.blue(headerViewShadowRgb),
            )

            // Vertically the gradient runs from transparent at shadowSize to the start color at 0:
            // the half next to the header stays solid and the far half fades out.
            paint.shader = LinearGradient(
                /* x0 = */ if (isVertical) 0f else shadowSize,
                /* y0 = */ if (isVertical) shadowSize else 0f,
                /* x1 = */ 0f,
                /* y1 = */ 0f,
                /* colors = */
                intArrayOf(SHADOW_END_COLOR, shadowStartColor, shadowStartColor),
                /* positions = */ floatArrayOf(0f, .5f, 1f),
                /* mode = */ Shader.TileMode.CLAMP,
            )

            // The shadow band begins right at the header's bottom edge.
            canvas.withTranslation(y = paddingTop + headerView.height) {
                drawRect(0f, 0f, headerView.width.toFloat(), shadowSize, paint)
            }
        }
    }

    private fun moveHeader(
        canvas: Canvas,
        currentHeader: View,
        nextHeader: View,
        paddingTop: Int,
    ) {
        // withSave undoes the clip, layer and translation afterwards.
        canvas.withSave {
            if (!shouldFadeOutHeader) {
                // Keeps the pushed-up header from drawing into the top padding.
                canvas.clipRect(0, paddingTop, width, paddingTop + currentHeader.height)
            } else {
                // Opacity follows the next header's distance from the padding, e.g. 24px into a
                // 48px header gives 127; it reaches 0 as that header meets the padding.
                val alpha = (
                    (nextHeader.top - paddingTop).toFloat() /
                        nextHeader.height.toFloat()
                    ).times(255).toInt()
                canvas.saveLayerAlpha(
                    RectF(0f, 0f, width.toFloat(), height.toFloat()),
                    alpha,
                )
            }
            // Places the old header's bottom on the next header's top: top 30 with height 48 draws
            // it at y = -18.
            canvas.translate(0f, (nextHeader.top - currentHeader.height).toFloat())
            currentHeader.draw(canvas)
            if (shouldFadeOutHeader) {
                // Pops the saveLayerAlpha layer so it composites with its alpha before withSave
                // restores its own state.
                canvas.restore()
            }
        }
    }

    /**
     * Returns the first child, in child order, whose bounds hold contactPoint in [top, bottom), or
     * null.
     */
    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        var childInContact: View? = null
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val mBounds = Rect()
            // Bounds include margins and decoration insets, so gaps between items still count as
            // contact.
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            if (mBounds.bottom > contactPoint) {
                if (mBounds.top <= contactPoint) {
                    // This child overlaps the contactPoint
                    childInContact = child
                    break
                }
            }
        }
        return childInContact
    }

    /**
     * Properly measures and layouts the top sticky header.
     * @param view header view.
     */
    private fun fixLayoutSize(parent: RecyclerView, view: View) {
        // Width is fixed to the parent while height is unconstrained, so the header takes its
        // natural height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // Specs for parent (RecyclerView)
        val heightSpec =
            View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // Specs for children (headers)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width,
        )
        // getChildMeasureSpec subtracts the parent's padding and applies the header's own layout
        // params.
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height,
        )
        view.measure(childWidthSpec, childHeightSpec)
        // Laid out at the origin, so bottom equals the measured height, which onDrawOver uses as
        // the probe offset.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /**
     * Walks back from itemPosition to 0 and returns the first header found: with headers at 0 and
     * 5, item 7 yields 5; none yields NO_POSITION.
     */
    private fun getHeaderPositionForItem(itemPosition: Int): Int {
        var headerPosition = RecyclerView.NO_POSITION
        var currentPosition = itemPosition
        do {
            if (currentPosition != RecyclerView.NO_POSITION && isHeader(currentPosition)) {
                headerPosition = currentPosition
                break
            }
            currentPosition -= 1
        } while (currentPosition >= 0)
        return headerPosition
    }

    private fun View.doOnEachNextLayout(action: (view: View) -> Unit) {
        addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ -> action(view) }
    }
}
