package com.garraro.android.uikit.compose.component

import android.text.TextPaint
import android.text.style.URLSpan

// The default URLSpan creates underlined text. Suppress underlining here.
class URLSpanNoUnderline(url: String?) : URLSpan(url) {
    override fun updateDrawState(textPaint: TextPaint) {
        // This must run first so the underline it turns on is switched off below, while its link
        // color stays.
        super.updateDrawState(textPaint)
        textPaint.isUnderlineText = false
    }
}
