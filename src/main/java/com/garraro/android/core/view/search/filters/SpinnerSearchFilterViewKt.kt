/*
 * Reads a spinner filter's item layout from its XML attributes, using no_padding_spinner_item when
 * none is given.
 */
@file:JvmName("SpinnerSearchFilterViewKt")

package com.garraro.android.core.view.search.filters

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.garraro.android.core.R

/**
 * Top-level so a constructor can call it before its superclass is built.
 */
fun getSpinnerLayout(
    context: Context,
    attrs: AttributeSet
): Int {
    val typedArray: TypedArray = context.theme.obtainStyledAttributes(
        attrs, R.styleable.SpinnerSearchFilterView,
        0, 0
    )
    var layoutResId = R.layout.no_padding_spinner_item
    typedArray.apply {
        layoutResId =
            getResourceId(R.styleable.SpinnerSearchFilterView_layout, R.layout.no_padding_spinner_item)
    }
    typedArray.recycle()
    return layoutResId
}
