/*
 * Shows an HTML string in a classic TextView hosted in Compose, with tappable links whose
 * underline is removed by replacing each URLSpan with a URLSpanNoUnderline for the same URL. The
 * factory sets the text and link colors once per view, while update parses the HTML again on each
 * recomposition, then installs link handling and swaps the spans.
 */
package com.garraro.android.uikit.compose.component

import com.garraro.android.core.util.URLSpanNoUnderline
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.garraro.android.uikit.R

@Suppress("DEPRECATION")
@Composable
fun DisclaimerHtmlText(html: String, modifier: Modifier = Modifier) {
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                setTextColor(context.getColor(R.color.disclaimer_text))
                setLinkTextColor(context.getColor(R.color.disclaimer_link))
            }
        },
        modifier = modifier,
        update = {
            it.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
            it.movementMethod = LinkMovementMethod.getInstance()
            it.removeUnderline()
        },
    )
}

@Suppress("DEPRECATION")
fun TextView.removeUnderline() {
    val spannable = SpannableString(text)
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach {
        // The span bounds are read before removeSpan, because a detached span no longer reports
        // its start and end.
        val start = spannable.getSpanStart(it)
        val end = spannable.getSpanEnd(it)
        spannable.removeSpan(it)
        spannable.setSpan(URLSpanNoUnderline(it.url), start, end, 0)
    }
    text = spannable
}
