/*
 * A clickable text span that runs a supplied lambda on click. After the default link styling, it
 * overrides the text color when one is given and sets underlining from isUnderlined.
 */
package com.garraro.android.core.util.extensions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal open class ColoredClickableSpan(
    private val linkColor: Int? = null,
    private val onClickListener: () -> Unit,
    private val isUnderlined: Boolean = true,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClickListener()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        linkColor?.let { ds.color = it }
        ds.isUnderlineText = isUnderlined
    }
}
