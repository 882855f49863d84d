package com.garraro.android.core.util.extensions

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

import com.garraro.android.core.R
import com.garraro.android.core.util.DashedUnderlineSpan
import com.garraro.android.core.util.StyleableClickableSpan
import com.garraro.android.core.util.URLSpanNoUnderline

/**
 * This function takes a [CharSequence] and a [String] for matching to a portion of the [CharSequence],
 * and sets that portion of the Spannable with an onClick callback to be consumed by the caller.
 *
 * @param textToDisplay: the CharSequence to be displayed by the TextView
 * @param clickableText: the [String] to be attached with a [StyleableClickableSpan]. This must be a [String]
 * that is also inside the [textToDisplay]
 * @param underline: whether or not to enable underline on the [clickableText]
 * @param bold: whether or not to enable bold typeface on the [clickableText]
 * @param onClickCallback: lambda function to be used as the onClickCallback
 *
 */

fun TextView.setStyleableClickableSpan(
    textToDisplay: CharSequence,
    clickableText: String? = null,
    underline: Boolean = false,
    bold: Boolean = false,
    onClickCallback: (view: View) -> Unit
) {
    // A single text is wrapped in a list, so a null here makes the whole text clickable.
    setStyleableClickableSpan(
        textToDisplay,
        listOf(clickableText),
        underline,
        bold,
        onClickCallback
    )
}

/**
 * This function takes a [CharSequence] and a list of [String] elements for matching to a portion of the [CharSequence],
 * and sets that portion of the Spannable with an onClick callback to be consumed by the caller.
 *
 * @param textToDisplay: the CharSequence to be displayed by the TextView
 * @param clickableTexts: a list of [String] to be attached with a [StyleableClickableSpan]. These must also
 * be inside the [textToDisplay]
 * @param underline: whether or not to underline the [clickableTexts]
 * @param bold: whether or not to bold the [clickableTexts]
 * @param onClickCallback: lambda function to be used as the onClickCallback
 *
 * If an element of [clickableTexts] is null then the method will set the whole [CharSequence] to a [StyleableClickableSpan]
 */

fun TextView.setStyleableClickableSpan(
    textToDisplay: CharSequence,
    clickableTexts: List<String?> = listOf(null),
    underline: Boolean = false,
    bold: Boolean = false,
    onClickCallback: (view: View) -> Unit
) {
    val spannableString = SpannableString(textToDisplay)

    // Each entry gets its own span with the same style and callback, so a duplicate entry stacks a
    // second span on the same range.
    clickableTexts.forEach { clickableText ->

        val startIndex = if (clickableText != null) textToDisplay.indexOf(clickableText) else 0

        // Only the first occurrence is marked, e.g. "terms" in "Read terms here" spans 5..10. Text
        // not found gives a start of -1, which setSpan rejects.
        val endIndex = if (clickableText != null) startIndex + clickableText.length else textToDisplay.length

        spannableString.setSpan(
            StyleableClickableSpan(
                ContextCompat.getColor(context, R.color.default_clickable_span_color),
                underline,
                bold,
                onClickCallback
            ),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Without LinkMovementMethod the clickable spans draw but never get taps.
    movementMethod = LinkMovementMethod.getInstance()

    setText(spannableString)
}

/**
 * This function removes the underline styling in a `TextView` by replacing
 * each URL span with one that does not draw an underline
 */
fun TextView.removeUnderline() {
    // Spans are edited on a copy, so the view only changes when it is assigned back below.
    val spannable = SpannableString(text) as Spannable
    val urls = spannable.getSpans(0, spannable.length, URLSpan::class.java)
    for (url in urls) {
        // Start and end must be read before removeSpan, which makes them return -1.
        val start = spannable.getSpanStart(url)
        val end = spannable.getSpanEnd(url)
        spannable.removeSpan(url)
        spannable.setSpan(URLSpanNoUnderline(url.url), start, end, 0)
    }
    text = spannable
}

/**
 * This function sets a dashed underline style in a `TextView`
 */
fun TextView.dashedUnderline(
    start: Int = 0,
    end: Int = text.length,
    onClick: View.OnClickListener? = null
) {
    // Captured once so the default end and the spans below use the same text.
    val text = text

    val spannable = SpannableString(text)

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick?.onClick(widget)
        }
        // Hides the normal link underline so only the dashed one is drawn.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    // 3dp dashes with 1.5dp gaps, converted to pixels for this display.
    val dashWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        3f,
        resources.displayMetrics
    )
    val dashGap = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        1.5f,
        resources.displayMetrics
    )
    val textColor = currentTextColor

    // Gets the text from index 0 to end, not just the clickable range.
    val underlineSpan = DashedUnderlineSpan(
        textColor,
        text.subSequence(0, end).toString(),
        dashWidth,
        dashGap
    )

    // Both spans cover the same start..end range.
    spannable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(underlineSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    setText(spannable)
    movementMethod = LinkMovementMethod.getInstance()
    // Hides the highlight LinkMovementMethod draws on the tapped span.
    highlightColor = Color.TRANSPARENT
    // A null onClick clears any earlier listener.
    setOnClickListener(onClick)
}
