/*
 * Draws a map marker as a pill-shaped bubble with a triangular pointer under it, and lays out a
 * text label, a property-type icon and badges inside it. Assigning `state` is the only path that
 * updates the marker. The setter refreshes the child views and picks the fill and stroke colors,
 * then requests a redraw. It also waits for the next layout to rebuild the bubble and pointer
 * paths from the label's bounds. `onDraw` paints those paths with one shared `Paint`, so the order
 * of color and style changes there decides what is filled and what is outlined.
 */
package com.garraro.android.uikit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.widget.ConstraintLayout
import com.garraro.android.uikit.blueprint.colorBlue400
import com.garraro.android.uikit.blueprint.colorBlue600
import com.garraro.android.uikit.blueprint.colorBlue700
import com.garraro.android.uikit.blueprint.colorBlue800
import com.garraro.android.uikit.blueprint.colorGray400
import com.garraro.android.uikit.blueprint.colorGray500
import com.garraro.android.uikit.blueprint.colorGray600
import com.garraro.android.uikit.blueprint.colorGreen400
import com.garraro.android.uikit.blueprint.colorGreen600
import com.garraro.android.uikit.blueprint.colorGreen700
import com.garraro.android.uikit.blueprint.colorGreen800
import com.garraro.android.uikit.blueprint.colorPink400
import com.garraro.android.uikit.blueprint.colorPink600
import com.garraro.android.uikit.blueprint.colorPink700
import com.garraro.android.uikit.blueprint.colorPink800
import com.garraro.android.uikit.blueprint.colorRed500
import com.garraro.android.uikit.model.mapMarker.CustomMarkerState
import com.garraro.android.uikit.model.mapMarker.IconBadge
import com.garraro.android.uikit.model.mapMarker.ListingType
import com.garraro.android.uikit.model.mapMarker.PropertyType
import com.garraro.android.uikit.model.mapMarker.TextBadge
import com.garraro.android.uikit.util.DisplayUtil

class MapMarkerView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * Used for the pointer fill, the bubble outline and the key-logo ring. It stays 0 (fully
     * transparent) until `state` is first assigned.
     */
    private var strokeColor: Int = 0

    /**
     * Both paths are rebuilt in `updatePaths` and stay empty before the first layout that follows
     * a state change, so nothing is painted until then.
     */
    private val bubbleShapePath = Path()
    private val caretPath = Path()

    private val displayUtil: DisplayUtil by lazy { DisplayUtil(context) }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The initializer does not run the custom setter, so a freshly built view has no colors or
     * paths until a caller assigns `state`.
     */
    var state: CustomMarkerState = CustomMarkerState(
        propertyIdsInMarker = listOf(-1L),
        lon = 0.0,
        lat = 0.0
    )
        set(value) {
            field = value
            updateState(value)
        }

    private lateinit var propertyIconView: ImageView
    private lateinit var itemView: View
    private lateinit var markerText: TextView
    private lateinit var iconBadgeView: ImageView
    private lateinit var textBadgeView: ImageView
    private lateinit var videoView: ImageView

    private var fillColor: Int = 0
    /**
     * Runs from both constructors after the property initializers, so `paint` and `displayUtil`
     * already exist here.
     */
    private fun initView() {
        // Enable the onDraw call
        setWillNotDraw(false)
        inflateXML()

        // Stroke width is the value `displayUtil` returns for 1. It affects only the STROKE passes
        // in `onDraw`.
        paint.strokeWidth = displayUtil.convertDpToPixelFloat(1)
    }

    private fun inflateXML() {
        // With a non-null root the layout is attached to this view and the root is returned, so
        // `itemView` is this marker itself.
        itemView = inflate(context, R.layout.custom_map_marker, this)
        markerText = itemView.findViewById(R.id.map_marker_textview)
        iconBadgeView = itemView.findViewById(R.id.map_marker_favorite)
        textBadgeView = itemView.findViewById(R.id.map_marker_deal)
        videoView = itemView.findViewById(R.id.map_marker_video)
        propertyIconView = itemView.findViewById(R.id.no_text_image)
    }

    /**
     * The three path draws happen in a fixed order on one `Paint`. The bubble is filled with
     * `fillColor`. The pointer is filled with `strokeColor` while the style is still FILL, so it
     * comes out solid. Only then does the style switch to STROKE to outline the bubble.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.color = fillColor
        paint.style = Paint.Style.FILL
        canvas.drawPath(bubbleShapePath, paint)

        paint.color = strokeColor
        canvas.drawPath(caretPath, paint)

        // Stroke the outline of the bubble path
        paint.style = Paint.Style.STROKE
        canvas.drawPath(bubbleShapePath, paint)

        // The ring is drawn with the STROKE style left over from the outline. Its diameter equals
        // the label's height and it hugs the label's left edge. That edge is where `updateLogo`
        // places the key drawable with zero start padding.
        if (state.showKeyLogo) {
            val radius = (markerText.bottom - markerText.top) / 2f
            canvas.drawCircle(
                markerText.left + radius,
                markerText.top + radius,
                radius,
                paint
            )
        }
    }

    /**
     * Builds the pill from the label's bounds in this view's coordinates, so it is only correct
     * after layout. For example, with left 0, top 0, right 100 and bottom 40, the radius is 20.
     * The left arc runs in box (0,0,40,40) from 90° through 180° to the top. A line goes to
     * (80,0). The right arc runs in box (60,0,100,40) from -90° back to the bottom, and `close`
     * draws the bottom edge.
     */
    private fun updatePaths() {
        val left = markerText.left.toFloat()
        val top = markerText.top.toFloat()
        val right = markerText.right.toFloat()
        val bottom = markerText.bottom.toFloat()

        val middle = (left + right) / 2
        val radius = (bottom - top) / 2
        // `WIDTH_ARROW` and `HEIGHT_ARROW` go through `displayUtil`. The pointer's apex sits that
        // height below the bubble's bottom, centered at `middle`.
        val markerArrowWidth = displayUtil.convertDpToPixel(WIDTH_ARROW)
        val markerArrowHeight = displayUtil.convertDpToPixel(HEIGHT_ARROW)

        val halfWidth = markerArrowWidth / 2f

        bubbleShapePath.reset()
        bubbleShapePath.moveTo(left + radius, bottom) // Start
        bubbleShapePath.arcTo(left, top, left + 2 * radius, bottom, 90f, 180f, false) // Left Circle
        bubbleShapePath.lineTo(right - radius, top)
        bubbleShapePath.arcTo(right - 2 * radius, top, right, bottom, -90f, 180f, false) // Right Circle
        bubbleShapePath.close()

        // Arrow path
        caretPath.reset()
        caretPath.moveTo(middle - halfWidth, bottom)
        caretPath.lineTo(middle, bottom + markerArrowHeight)
        caretPath.lineTo(middle + halfWidth, bottom)
        caretPath.close()
    }

    /**
     * Applies every part of the new state to the child views and colors, then defers path building
     * until layout has placed the label.
     */
    private fun updateState(value: CustomMarkerState) {
        markerText.text = value.text

        videoView.visibility = if (value.showVideo) View.VISIBLE else View.GONE
        // The property-type icon appears only when the label text is empty.
        propertyIconView.visibility = if (value.text.isEmpty()) View.VISIBLE else View.GONE

        updateColors(value)
        updateTextBadge(value)
        updateIconBadge(value.iconBadge)
        updateLogo(value)
        updatePropertyIcon(value)

        invalidate()

        // wait for layout update then update the paths
        addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v?.removeOnLayoutChangeListener(this)

                updatePaths()
            }
        })
    }

    private fun updatePropertyIcon(value: CustomMarkerState) {
        val drawableId = when (value.propertyType) {
            PropertyType.Condo -> R.drawable.bp_condo_filled
            PropertyType.House -> R.drawable.bp_house_filled
            PropertyType.Townhouse -> R.drawable.bp_townhouse_filled
            PropertyType.Multi -> R.drawable.bp_multi_property
            PropertyType.Land -> R.drawable.bp_land
        }
        propertyIconView.setImageResource(drawableId)
    }

    /**
     * If both flags are set, the first one wins. The first branch makes the start padding equal
     * the end padding. The key branch zeroes the start padding so its drawable lines up with the
     * ring drawn in `onDraw`. Without a logo the drawable is cleared and the padding is made
     * symmetric again.
     */
    private fun updateLogo(value: CustomMarkerState) {
        when {
            value.showRedfinLogo -> {
                markerText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_redfin_logo_round,
                    0,
                    0,
                    0
                )
                markerText.setPadding(
                    markerText.paddingRight,
                    markerText.paddingTop,
                    markerText.paddingRight,
                    markerText.paddingBottom
                )
            }
            value.showKeyLogo -> {
                markerText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_key_logo_round,
                    0,
                    0,
                    0
                )
                markerText.setPadding(0, markerText.paddingTop, markerText.paddingRight, markerText.paddingBottom)
            }
            else -> markerText.apply {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                setPadding(this.paddingRight, this.paddingTop, this.paddingRight, this.paddingBottom)
            }
        }
    }

    /**
     * `None` hides the badge and leaves its last image in place. Every other value shows the badge
     * with its own drawable.
     */
    private fun updateTextBadge(value: CustomMarkerState) {
        textBadgeView.visibility = run {
            if (value.textBadge == TextBadge.None) View.GONE else View.VISIBLE
        }
        when (value.textBadge) {
            TextBadge.Deal -> textBadgeView.setImageResource(R.drawable.ic_deal_badge)
            TextBadge.Hot -> textBadgeView.setImageResource(R.drawable.ic_hot_badge)
            TextBadge.Open -> textBadgeView.setImageResource(R.drawable.ic_open_badge)
            TextBadge.None -> {}
        }
    }

    private fun isDarkMode(): Boolean {
        return ThemeManager(context).isAppDarkThemeForNonComposable()
    }

    /**
     * Branches are checked in priority order: selected, then the XOut badge, then viewed listings
     * by type, then listings by type alone. If no branch matches, both colors keep their previous
     * values. A viewed listing gets its type's base color lightened by compositing translucent
     * white over it.
     */
    @Suppress("ComplexMethod", "NestedBlockDepth")
    private fun updateColors(value: CustomMarkerState) {
        if (value.selected) {
            fillColor = if (isDarkMode()) {
                colorRed500
            } else {
                colorRed500
            }.toArgb()
            strokeColor = if (isDarkMode()) {
                colorRed500
            } else {
                colorRed500
            }.toArgb()
        } else if (value.iconBadge == IconBadge.XOut) {
            fillColor = if (isDarkMode()) {
                colorGray600
            } else {
                colorGray500
            }.toArgb()
            strokeColor = if (isDarkMode()) {
                colorGray400
            } else {
                colorGray600
            }.toArgb()
        } else {
            if (value.viewed && value.listingType == ListingType.Brokerage) {
                fillColor = if (isDarkMode()) {
                    WHITE_60_ALPHA.compositeOver(colorGreen600)
                } else {
                    WHITE_40_ALPHA.compositeOver(colorGreen700)
                }.toArgb()
                strokeColor = if (isDarkMode()) {
                    WHITE_60_ALPHA.compositeOver(colorGreen400)
                } else {
                    WHITE_40_ALPHA.compositeOver(colorGreen800)
                }.toArgb()
            } else if (value.viewed && value.listingType == ListingType.Sold) {
                fillColor = if (isDarkMode()) {
                    WHITE_60_ALPHA.compositeOver(colorBlue600)
                } else {
                    WHITE_40_ALPHA.compositeOver(colorBlue700)
                }.toArgb()
                strokeColor = if (isDarkMode()) {
                    WHITE_60_ALPHA.compositeOver(colorBlue400)
                } else {
                    WHITE_40_ALPHA.compositeOver(colorBlue800)
                }.toArgb()
            } else if (value.viewed && value.listingType == ListingType.Rental) {
                fillColor = if (isDarkMode()) {
                    WHITE_60_ALPHA.compositeOver(colorPink600)
                } else {
                    WHITE_40_ALPHA.compositeOver(colorPink700)
                }.toArgb()
                strokeColor = if (isDarkMode()) {
                    WHITE_60_ALPHA.compositeOver(colorPink400)
                } else {
                    WHITE_40_ALPHA.compositeOver(colorPink800)
                }.toArgb()
            } else if (value.listingType == ListingType.Brokerage) {
                fillColor = if (isDarkMode()) {
                    colorGreen600
                } else {
                    colorGreen700
                }.toArgb()
                strokeColor = if (isDarkMode()) {
                    colorGreen400
                } else {
                    colorGreen800
                }.toArgb()
            } else if (value.listingType == ListingType.Sold) {
                fillColor = if (isDarkMode()) {
                    colorBlue600
                } else {
                    colorBlue700
                }.toArgb()
                strokeColor = if (isDarkMode()) {
                    colorBlue400
                } else {
                    colorBlue800
                }.toArgb()
            } else if (value.listingType == ListingType.Rental) {
                fillColor = if (isDarkMode()) {
                    colorPink600
                } else {
                    colorPink700
                }.toArgb()
                strokeColor = if (isDarkMode()) {
                    colorPink400
                } else {
                    colorPink800
                }.toArgb()
            }
        }
    }

    /**
     * `None` hides the view and skips `setImageResource`, so the previous drawable stays set but
     * is not shown.
     */
    private fun updateIconBadge(iconBadge: IconBadge) {
        iconBadgeView.visibility = if (iconBadge == IconBadge.None) View.GONE else View.VISIBLE
        val badgeDrawableId = when (iconBadge) {
            IconBadge.Favorite -> R.drawable.ic_favorite_badge
            IconBadge.XOut -> R.drawable.bp_pushpin_badge_hide
            IconBadge.Star -> R.drawable.ic_star_badge
            IconBadge.ShortList -> R.drawable.ic_shortlistfavorite
            IconBadge.None -> null
        }
        badgeDrawableId?.let { iconBadgeView.setImageResource(it) }
    }

    companion object {
        /**
         * Compositing white at alpha 102/255 (0.4) over an opaque color gives 0.4×255 +
         * 0.6×channel for each channel. For example, a channel of 100 becomes 102 + 60 = 162.
         */
        private val WHITE_40_ALPHA = Color(255, 255, 255, 102)
        private val WHITE_60_ALPHA = Color(255, 255, 255, 136)

        /**
         * Both values are passed through `displayUtil.convertDpToPixel` in `updatePaths` to size
         * the pointer under the bubble.
         */
        const val HEIGHT_ARROW = 6
        const val WIDTH_ARROW = 10
    }
}
