package com.garraro.android.util.extensions

/**
 * ColoredClickableSpan taking the link color and click handler, with false as its third argument.
 */
private class NotUnderlinedClickableSpan constructor(
    private val linkColor: Int? = null,
    private val onClickListener: () -> Unit,
) : ColoredClickableSpan(linkColor, onClickListener, false)
