/*
 * Clickable text span that runs a supplied callback on tap and draws with a given colour, an
 * optional underline and optional fake bold.
 */
package com.garraro.android.core.util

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
        // Super applies the default link styling first, and each setting below then overrides it.
        super.updateDrawState(ds)
        ds.isUnderlineText = underline
        ds.isFakeBoldText = bold
        ds.color = textColor
    }
}
