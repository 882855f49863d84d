package com.garraro.android.core.util

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.text.Spanned
import android.text.style.LineBackgroundSpan
import androidx.annotation.ColorInt

/**
 * Draws a dashed underline in [color] under the spanned range, line by line: dashes of
 * [dashLength] px separated by [dashGap] px, the stroke as thick as the gap. [underlinedText] is
 * the text the caller underlines; the drawn range is the span's own range.
 */
class DashedUnderlineSpan(
    @ColorInt private val color: Int,
    private val underlinedText: String,
    private val dashLength: Float,
    private val dashGap: Float,
) : LineBackgroundSpan {

    private val dashPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = this@DashedUnderlineSpan.color
        style = Paint.Style.STROKE
        strokeWidth = dashGap
        pathEffect = DashPathEffect(floatArrayOf(dashLength, dashGap), 0f)
    }

    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lineNumber: Int,
    ) {
        val spanned = text as? Spanned ?: return
        val spanStart = maxOf(spanned.getSpanStart(this), start)
        val spanEnd = minOf(spanned.getSpanEnd(this), end)
        if (spanStart >= spanEnd) return

        val startX = left + paint.measureText(text, start, spanStart)
        val endX = startX + paint.measureText(text, spanStart, spanEnd)
        val y = baseline + paint.descent() / 2 + dashGap
        val path = Path().apply {
            moveTo(startX, y)
            lineTo(endX, y)
        }
        canvas.drawPath(path, dashPaint)
    }
}
