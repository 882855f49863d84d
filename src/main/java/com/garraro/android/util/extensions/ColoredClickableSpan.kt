/*
 * A clickable span that runs a callback on click, with an optional text color and a choice of
 * underline.
 */
package com.garraro.android.util.extensions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class ColoredClickableSpan(
    private val linkColor: Int? = null,
    private val onClickListener: () -> Unit,
    private val isUnderlined: Boolean = true
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClickListener.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The parent sets the default link styling first, so the color changes only when linkColor
        // is non-null.
        super.updateDrawState(ds)
        linkColor?.let { ds.color = it }
        ds.isUnderlineText = isUnderlined
    }

}
