/*
 * Extension functions that rebuild a TextView's text as a SpannableString and add spans to it.
 * setStyleableClickableSpan marks named substrings, or the whole text, with a
 * StyleableClickableSpan in the default clickable color. removeUnderline replaces each URLSpan
 * with a URLSpanNoUnderline over the same range. dashedUnderline pairs a click handler with a
 * DashedUnderlineSpan. The functions that add clickable spans install LinkMovementMethod, which
 * routes taps to those spans.
 */
package com.garraro.android.util.extensions

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.garraro.android.R
import com.garraro.android.util.DashedUnderlineSpan
import com.garraro.android.util.StyleableClickableSpan
import com.garraro.android.util.URLSpanNoUnderline

fun TextView.setStyleableClickableSpan(
    textToDisplay: CharSequence,
    clickableText: String? = null,
    underline: Boolean = false,
    bold: Boolean = false,
    onClickCallback: (View) -> Unit
) {
    // The single value becomes a one-item list, so a null clickableText still means the whole
    // text.
    setStyleableClickableSpan(textToDisplay, listOf(clickableText), underline, bold, onClickCallback)
}

fun TextView.setStyleableClickableSpan(
    textToDisplay: CharSequence,
    clickableTexts: List<String?> = listOf(null),
    underline: Boolean = false,
    bold: Boolean = false,
    onClickCallback: (View) -> Unit
) {
    val spannableString = SpannableString(textToDisplay)

    // Each entry spans only its first occurrence. For example, "Read terms now" with "terms" gives
    // start 5 and end 10, and a null entry gives 0 to the full length.
    clickableTexts.forEach { clickableText ->
        val start = clickableText?.let { textToDisplay.indexOf(it) } ?: 0
        // use the whole text to display if no clickable text is provided
        val end = clickableText?.let { start + it.length } ?: textToDisplay.length

        spannableString.setSpan(
            StyleableClickableSpan(
                ContextCompat.getColor(context, R.color.default_clickable_span_color),
                underline,
                bold,
                { view: View -> onClickCallback(view) }
            ),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // Without LinkMovementMethod the TextView would not dispatch taps to the ClickableSpan.
    movementMethod = LinkMovementMethod.getInstance()
    text = spannableString
}

fun TextView.removeUnderline() {
    // Copying the current text keeps its spans, so each URLSpan can be found and replaced at its
    // original start and end.
    val s = SpannableString(text) as Spannable
    val spans = s.getSpans(0, s.length, URLSpan::class.java)
    for (span in spans) {
        val start = s.getSpanStart(span)
        val end = s.getSpanEnd(span)
        s.removeSpan(span)
        s.setSpan(URLSpanNoUnderline(span.url), start, end, 0)
    }
    text = s
}

/**
 * Converts a range of text within the TextView to a dashed underlined span
 * and makes it clickable. NOTE: A TextWatcher that sets a null movement method
 * and null highlight color will interfere with this method
 */
fun TextView.dashedUnderline(
    start: Int = 0,
    end: Int = text.length,
    onClick: View.OnClickListener? = null
) {
    val originalText = text
    val spannable: Spannable = SpannableString(originalText)
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick?.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Turning off the default underline leaves only the dashed line drawn by
            // DashedUnderlineSpan.
            ds.isUnderlineText = false // set to false to remove underline
        }
    }
    // Both the dash interval and the stroke width are given in dp and converted to pixels. At
    // density 2, 3dp becomes 6px and 1.5dp becomes 3px.
    val intervalPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        3f,
        resources.displayMetrics
    )
    val strokePx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        1.5f,
        resources.displayMetrics
    )
    val textColor = currentTextColor
    val textToUnderline = text.subSequence(0, end).toString()
    val span: DashedUnderlineSpan = DashedUnderlineSpan(
        textColor,
        textToUnderline,
        intervalPx,
        strokePx
    )
    spannable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
    // A transparent highlight hides the background normally shown while the span is pressed.
    highlightColor = Color.TRANSPARENT
    // onClick is also set on the whole view, so taps outside the span range reach it too.
    setOnClickListener(onClick)
}
