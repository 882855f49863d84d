/*
 * Draws Google Maps marker icons as bitmaps with Android Canvas: a 1-pixel transparent proxy, a
 * small round dot, and a full price-style bubble with a caret, optional lead logo, text or
 * fallback property icon, and badges along its top edge. The full marker path runs from
 * getMarkerIconBitmapDescriptor through getMarkerIcon, which measures the content and badges,
 * sizes the bitmap, then calls drawBubble and drawBadges with the canvas translated between them.
 * Colors come from the light or dark scheme chosen once per call through ThemeManager. Each
 * Compose Color is turned into an Android color int by taking the upper 32 bits of its packed
 * value, which hold the ARGB int for sRGB colors.
 */
package com.garraro.android.feature.search.ui.map.map.graphics

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.drawable.toBitmapOrNull

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.garraro.android.core.util.Util
import com.garraro.android.feature.search.ui.map.map.compose.marker.colorScheme
import com.garraro.android.feature.search.ui.map.map.compose.marker.colorSchemeDark
import com.garraro.android.feature.search.ui.map.map.compose.marker.propertyIconDrawableRes
import com.garraro.android.uikit.R
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.model.mapMarker.CustomMarkerState
import com.garraro.android.uikit.model.mapMarker.IconBadge
import com.garraro.android.uikit.model.mapMarker.TextBadge

import kotlin.math.max

/**
 * The sp sizes are turned into pixels with Util.convertSpToPixel and the context. The dp sizes are
 * multiplied by the system display density from Resources.getSystem().
 */
private val bubbleHeight = 20.sp
private val textHeight = 12.sp
private val caretHeight = 6.dp
private val badgeHeight = 13.dp
private val badgeXOffset = 2.dp
private val badgeYOffset = 6.dp
private val noTextImageSize = 14.dp
private val dotSize = 12.dp
private val borderSize = 1.dp

/**
 * Returns a 1x1 ARGB bitmap painted with fully transparent color, giving a marker with no visible
 * image.
 */
fun CustomMarkerState.getProxyIconBitmapDescriptor(): BitmapDescriptor {
    // 1px transparent image
    val proxy = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    Canvas(proxy).drawARGB(0, 0, 0, 0)

    return BitmapDescriptorFactory.fromBitmap(proxy)
}

/**
 * Returns a circular dot: a bitmap of dotSize plus a border on each side, filled with the scheme's
 * fill and outlined with dotStroke, or with stroke when dotStroke is null. At density 2 the bitmap
 * is (12 + 2) * 2 = 28 px square.
 */
fun CustomMarkerState.getDotIconBitmapDescriptor(context: Context): BitmapDescriptor {
    val densityScale = Resources.getSystem().displayMetrics.density
    val sizeInt = (dotSize + 2 * borderSize).toPx(densityScale).toInt()
    val bitmap = Bitmap.createBitmap(sizeInt, sizeInt, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val isDark = ThemeManager(context).isAppDarkThemeForNonComposable()
    val backgroundColor = if (isDark) colorSchemeDark.fill else colorScheme.fill
    val strokeColor =
        if (isDark) colorSchemeDark.dotStroke ?: colorSchemeDark.stroke else colorScheme.dotStroke ?: colorScheme.stroke
    drawDot(canvas, densityScale, backgroundColor, strokeColor)

    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

/**
 * The rectangle is inset by the border width and the corner radius is half the full width, so the
 * rounded rectangle is a circle. The fill is drawn before the stroke so the outline stays on top.
 */
private fun drawDot(canvas: Canvas, densityScale: Float, backgroundColor: Color, strokeColor: Color) {
    val width = (dotSize + 2 * borderSize).toPx(densityScale)
    val height = width
    val cornerRadius = width / 2f
    val borderSizePx = borderSize.toPx(densityScale)
    val backgroundPaint = Paint().apply {
        style = Paint.Style.FILL
        color = (backgroundColor.value shr 32).toInt()
    }
    val strokePaint = Paint().apply {
        strokeWidth = borderSizePx
        style = Paint.Style.STROKE
        color = (strokeColor.value shr 32).toInt()
    }
    val rectF = RectF(borderSizePx, borderSizePx, width - borderSizePx, height - borderSizePx)

    canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, backgroundPaint)
    canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, strokePaint)
}

/**
 * Builds the full marker bitmap and wraps it for the map. The logo is loaded only when
 * showRedfinLogo is set. It is tinted with the dark text color only when isEarlyAccess and dark
 * theme are both true. mutate() keeps that tint off other users of the same drawable's shared
 * state.
 */
fun CustomMarkerState.getMarkerIconBitmapDescriptor(context: Context, smallMarkerText: Boolean): BitmapDescriptor {
    val isDark = ThemeManager(context).isAppDarkThemeForNonComposable()
    var logo: Drawable? = null
    if (showRedfinLogo) {
        logo = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_redfin_logo_round, null)
        if (isEarlyAccess && isDark) {
            logo = logo?.mutate()
            logo?.setTint((colorSchemeDark.text.value shr 32).toInt())
        }
    }
    return BitmapDescriptorFactory.fromBitmap(
        getMarkerIcon(
            this,
            context,
            logo?.toBitmap(),
            smallMarkerText = smallMarkerText,
            isDark = isDark,
        )
    )
}

/**
 * Picks how the bubble's middle is drawn and how wide it is. Non-empty text is measured with
 * textPaint and drawn with its baseline at textYCenterOffset. Empty text falls back to the
 * property icon, noTextImageSize wide, tinted with the text color and drawn with its top at
 * yOffset.
 */
private fun calculateContent(context: Context, densityScale: Float, customState: CustomMarkerState, text: String, textPaint: Paint): CalculatedContent {
    return if (text.isNotEmpty()) {
        CalculatedContent(
            width = textPaint.measureText(text),
            draw = { canvas, xOffset, _, textYCenterOffset ->
                canvas.drawText(text, xOffset, textYCenterOffset, textPaint)
            },
        )
    } else {
        val imageSizePx = noTextImageSize.toPx(densityScale)
        // The color is read now so the lambda tints the icon with the text paint's color as it was
        // when the content was calculated.
        val color = textPaint.color
        CalculatedContent(
            width = imageSizePx,
            draw = { canvas, xOffset, yOffset, _ ->
                drawNoTextImage(
                    canvas,
                    context,
                    customState.propertyIconDrawableRes,
                    xOffset,
                    yOffset,
                    imageSizePx.toInt(),
                    color,
                )
            },
        )
    }
}

/**
 * Lays out the bubble. bubbleWidth is the content width plus padding on both sides plus the lead
 * icon width. bitmapWidth adds badgeXOffset on each side plus any badge overflow. bitmapHeight
 * stacks the badge offset, bubble and caret. Example: with bubbleHeightPx 40, density 2, text 60
 * px and no logo, padding is 13, bubbleWidth is 86 and the bitmap is 94 x 64.
 */
private fun getMarkerIcon(
    state: CustomMarkerState,
    context: Context,
    leadIcon: Bitmap? = null,
    smallMarkerText: Boolean,
    isDark: Boolean,
): Bitmap {
    val densityScale = Resources.getSystem().displayMetrics.density
    val bubbleHeightPx = Util.convertSpToPixel(bubbleHeight.value, context)
    val bubbleRadius = bubbleHeightPx / 2
    val borderSizePx = borderSize.toPx(densityScale)
    val backgroundColor = if (isDark) state.colorSchemeDark.fill else state.colorScheme.fill
    val strokeColor = if (isDark) state.colorSchemeDark.stroke else state.colorScheme.stroke
    val textColor = if (isDark) state.colorSchemeDark.text else state.colorScheme.text
    val backgroundPaint = Paint().apply {
        style = Paint.Style.FILL
        color = (backgroundColor.value shr 32).toInt()
    }
    val strokePaint = Paint().apply {
        strokeWidth = borderSizePx
        style = Paint.Style.STROKE
        color = (strokeColor.value shr 32).toInt()
    }
    val caretPaint = Paint().apply {
        style = Paint.Style.FILL
        color = (strokeColor.value shr 32).toInt()
    }
    val textPaint = Paint().apply {
        textSize = Util.convertSpToPixel(textHeight.value, context)
        typeface = ResourcesCompat.getFont(context, R.font.inter_bold)
        style = Paint.Style.FILL_AND_STROKE
        color = (textColor.value shr 32).toInt()
    }

    val calculatedContent = calculateContent(context, densityScale, state, state.text, textPaint)
    val availableWidth = calculatedContent.width
    // Horizontal padding scales with bubble height: 65% of the corner radius.
    val textHorizontalPadding = bubbleRadius * 0.65f
    // The lead icon's width is also used as its height when centering it vertically in
    // drawBubbleAndLeadIcon.
    val leadIconSize = leadIcon?.width ?: 0
    val badgeXOffsetPx = badgeXOffset.toPx(densityScale)
    val badgeYOffsetPx = badgeYOffset.toPx(densityScale)
    val caretSizePx = caretHeight.toPx(densityScale)
    val bubbleWidth = availableWidth + 2 * textHorizontalPadding + leadIconSize
    val offsetX = badgeXOffsetPx
    val bubbleWidthWithMargins = bubbleWidth + 2 * offsetX
    // Extra room on the left when the badges are wider than the bubble
    val badgeOverflow = max(
        0f,
        calculateBadgeWidth(context, state, badgeHeight.toPx(densityScale).toInt()) - bubbleWidth - badgeXOffsetPx,
    )
    // With overflow, the translated origin puts the leftmost badge exactly at x = 0. Example:
    // badges 120 px wide, bubbleWidth 86 and offset 4 give an overflow of 30. The badges then
    // start at 30 + 4 + 86 - 120 = 0.
    val bitmapWidth = bubbleWidthWithMargins + badgeOverflow
    val bitmapHeight = badgeYOffsetPx + bubbleHeightPx + caretSizePx
    val bitmap = Bitmap.createBitmap(bitmapWidth.toInt(), bitmapHeight.toInt(), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    // Leave room for the badges above and to the left of the bubble
    canvas.translate(badgeOverflow, badgeYOffsetPx)

    drawBubble(
        canvas = canvas,
        customState = state,
        densityScale = densityScale,
        offsetX = offsetX,
        textHorizontalPadding = textHorizontalPadding,
        backgroundPaint = backgroundPaint,
        strokePaint = strokePaint,
        caretPaint = caretPaint,
        text = state.text,
        calculatedContent = calculatedContent,
        leadIcon = leadIcon,
        leadIconSize = leadIconSize,
        bubbleHeight = bubbleHeightPx,
        bubbleWidth = bubbleWidthWithMargins,
    )

    // Re-translate after bubble is drawn to keep positioning of badges
    canvas.translate(badgeXOffsetPx, -badgeYOffsetPx)
    drawBadges(canvas, context, densityScale, state, bubbleWidth.toFloat())

    return bitmap
}

/**
 * Draws the caret first so the bubble fill painted next covers the caret's upper part. Then it
 * draws the content.
 */
private fun drawBubble(
    canvas: Canvas,
    customState: CustomMarkerState,
    densityScale: Float,
    offsetX: Float,
    textHorizontalPadding: Float,
    backgroundPaint: Paint,
    strokePaint: Paint,
    caretPaint: Paint,
    text: String,
    calculatedContent: CalculatedContent,
    leadIcon: Bitmap? = null,
    leadIconSize: Int = 0,
    bubbleHeight: Float,
    bubbleWidth: Float,
) {
    // This top offset centers the no-text icon vertically in the bubble.
    val imageTextOffset = (bubbleHeight - noTextImageSize.toPx(densityScale)) / 2

    drawBubbleCaret(canvas, densityScale, bubbleHeight, caretPaint, bubbleWidth)
    val contentXOffset = drawBubbleAndLeadIcon(
        canvas = canvas,
        densityScale = densityScale,
        offsetX = offsetX,
        bubbleHeight = bubbleHeight,
        backgroundPaint = backgroundPaint,
        leadIcon = leadIcon,
        textHorizontalPadding = textHorizontalPadding,
        leadIconSize = leadIconSize,
        strokePaint = strokePaint,
        bubbleWidth = bubbleWidth,
    )

    // The text baseline sits at 70% of the bubble height: half the height times 1.4.
    val textHeightOffset = (bubbleHeight / 2) * 1.4f
    // With no lead icon, the content starts just after the left margin and padding.
    val contentXOffsetOrDefault = contentXOffset ?: (textHorizontalPadding + offsetX)
    drawBubbleContent(canvas, customState, text, contentXOffsetOrDefault, imageTextOffset, textHeightOffset, calculatedContent)
}

private fun drawBubbleContent(
    canvas: Canvas,
    customState: CustomMarkerState,
    text: String,
    textXOffset: Float,
    imageTextOffset: Float,
    textHeightOffset: Float,
    calculatedContent: CalculatedContent,
) {
    calculatedContent.draw(canvas, textXOffset, imageTextOffset, textHeightOffset)
}

/**
 * Loads the drawable, tints it, and rasterizes it to a square of imageScalePx. Nothing is drawn if
 * the drawable cannot be loaded or converted.
 */
private fun drawNoTextImage(canvas: Canvas, context: Context, iconDrawableRes: Int, xOffset: Float, yOffset: Float, imageScalePx: Int, imageColor: Int) {
    val imageDrawable = ResourcesCompat.getDrawable(context.resources, iconDrawableRes, null)
    imageDrawable?.setTint(imageColor)
    imageDrawable?.toBitmapOrNull(imageScalePx, imageScalePx)?.let { scaledBitmap ->
        canvas.drawBitmap(scaledBitmap, xOffset, yOffset, null)
    }
}

/**
 * Fills the rounded bubble, inset by offsetX horizontally and by the border, then places the lead
 * icon after the left padding, then strokes the outline last so it stays above the icon. It
 * returns the x where content should start, or null when there is no icon.
 */
private fun drawBubbleAndLeadIcon(
    canvas: Canvas,
    densityScale: Float,
    offsetX: Float,
    bubbleHeight: Float,
    backgroundPaint: Paint,
    leadIcon: Bitmap?,
    textHorizontalPadding: Float,
    leadIconSize: Int,
    strokePaint: Paint,
    bubbleWidth: Float,
): Float? { // returns the end of the lead icon
    val cornerRadius = bubbleHeight / 2
    val borderSizePx = borderSize.toPx(densityScale)
    val rectF = RectF(offsetX + borderSizePx, borderSizePx, bubbleWidth - borderSizePx - offsetX, bubbleHeight - borderSizePx)
    canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, backgroundPaint)
    val contentXOffset = leadIcon?.let {
        val topMargin = bubbleHeight / 2f - leadIconSize / 2f
        canvas.drawBitmap(leadIcon, offsetX + textHorizontalPadding + borderSizePx, topMargin, null)
        // Content starts after the padding, the icon and twice the border width.
        offsetX + textHorizontalPadding + 2 * borderSizePx + leadIconSize
    }
    canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, strokePaint)

    return contentXOffset
}

/**
 * Draws a downward triangle twice as wide as it is tall, centered on bubbleWidth. Its top edge
 * starts 6 px above the bubble bottom, and it ends caretHeight lower at the tip.
 */
private fun drawBubbleCaret(canvas: Canvas, densityScale: Float, bubbleHeight: Float, caretPaint: Paint, bubbleWidth: Float) {
    val caretHeightPx = caretHeight.toPx(densityScale)
    val caretWidthPx = 2 * caretHeightPx
    val caretPath = Path().apply {
        moveTo((bubbleWidth - caretWidthPx) / 2f, bubbleHeight - 6f)
        rLineTo(caretWidthPx / 2f, caretHeightPx)
        rLineTo(caretWidthPx / 2f, -caretHeightPx)
        close()
    }
    canvas.drawPath(caretPath, caretPaint)
}

/**
 * Sums the widths of the text, icon and video badges. Each width is scaled to badgeHeightPx while
 * keeping the drawable's aspect ratio, and an absent badge counts as 0. These widths are floats,
 * while drawBadge truncates each width to an Int.
 */
private fun calculateBadgeWidth(context: Context, customState: CustomMarkerState, badgeHeightPx: Int): Float =
    listOf(::getTextDrawable, ::getIconDrawable, ::getVideoDrawable)
        .map { it.invoke(context, customState)?.let { drawable -> (drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight) * badgeHeightPx } ?: 0f }
        .sum()

/**
 * Badges are placed right to left in the order text, icon, video. The fold adds each drawn width
 * to the offset, so the next badge goes to the left of the previous one.
 */
private fun drawBadges(canvas: Canvas, context: Context, densityScale: Float, customState: CustomMarkerState, bubbleWidth: Float) {
    val badgeHeightPx = badgeHeight.toPx(densityScale).toInt()
    listOf(::getTextDrawable, ::getIconDrawable, ::getVideoDrawable)
        .fold(initial = 0) { acc, drawableProvider -> acc + drawBadge(canvas, drawableProvider.invoke(context, customState), badgeHeightPx, acc, bubbleWidth) }
}

/**
 * Draws one badge at the top of the canvas, ending accumulatedOffset pixels left of bubbleWidth.
 * It returns the drawn width, or 0 when there is no drawable or bitmap, so a missing badge leaves
 * no gap.
 */
private fun drawBadge(canvas: Canvas, drawable: Drawable?, badgeHeightPx: Int, accumulatedOffset: Int, bubbleWidth: Float): Int {
    val badgeWidthPx = drawable
        ?.let { (it.intrinsicWidth.toFloat() / it.intrinsicHeight * badgeHeightPx).toInt() }
        ?: return 0
    val badgeTextBitmap = drawable.toBitmapOrNull(badgeWidthPx, badgeHeightPx) ?: return 0
    val startPosition = bubbleWidth - badgeTextBitmap.width - accumulatedOffset
    canvas.drawBitmap(badgeTextBitmap, startPosition, 0f, null)

    return badgeTextBitmap.width
}

/**
 * Maps the icon badge to its drawable. Favorite and ShortList share the heart drawable, and any
 * other value gives no badge.
 */
private fun getIconDrawable(context: Context, customState: CustomMarkerState): Drawable? =
    when (customState.iconBadge) {
        IconBadge.XOut -> ResourcesCompat.getDrawable(context.resources, R.drawable.bp_pushpin_badge_hide, null)
        IconBadge.Favorite -> ResourcesCompat.getDrawable(context.resources, R.drawable.bp_pushpin_badge_heart, null)
        IconBadge.Star -> ResourcesCompat.getDrawable(context.resources, R.drawable.bp_pushpin_badge_star, null)
        IconBadge.ShortList -> ResourcesCompat.getDrawable(context.resources, R.drawable.bp_pushpin_badge_heart, null)
        else -> null
    }

/**
 * Maps the text badge to its drawable. Values other than Open, Hot and Deal give no badge.
 */
private fun getTextDrawable(context: Context, customState: CustomMarkerState): Drawable? =
    when (customState.textBadge) {
        TextBadge.Open -> ResourcesCompat.getDrawable(context.resources, R.drawable.bp_pushpin_badge_open, null)
        TextBadge.Hot -> ResourcesCompat.getDrawable(context.resources, R.drawable.bp_pushpin_badge_hot, null)
        TextBadge.Deal -> ResourcesCompat.getDrawable(context.resources, R.drawable.bp_pushpin_badge_deal, null)
        else -> null
    }

/**
 * Adds the camera badge only when showVideo is set.
 */
private fun getVideoDrawable(context: Context, customState: CustomMarkerState): Drawable? =
    if (customState.showVideo) ResourcesCompat.getDrawable(context.resources, R.drawable.bp_pushpin_badge_cam, null) else null

/**
 * Converts dp to pixels by multiplying the dp value by the given density.
 */
private fun Dp.toPx(density: Float) = density * value
