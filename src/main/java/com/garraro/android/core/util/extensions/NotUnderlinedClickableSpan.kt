/*
 * Builds a ColoredClickableSpan from an optional color and a click callback, always passing false
 * as its third argument.
 */
package com.garraro.android.core.util.extensions

import androidx.annotation.ColorInt

internal class NotUnderlinedClickableSpan(
    @ColorInt private val linkColor: Int? = null,
    private val onClickListener: () -> Unit
) : ColoredClickableSpan(linkColor, onClickListener, false)
