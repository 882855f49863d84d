/*
 * A clickable text span whose colour, underline and fake-bold are fixed at construction. Clicks go
 * straight to the callback.
 */
package com.garraro.android.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class StyleableClickableSpan(
    private val textColor: Int,
    private val underline: Boolean = false,
    private val bold: Boolean = false,
    private val onClickCallback: (View) -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClickCallback(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super runs first, so these settings replace ClickableSpan's default link colour and
        // underline.
        super.updateDrawState(ds)
        ds.isUnderlineText = underline
        ds.isFakeBoldText = bold
        ds.color = textColor
    }
}
