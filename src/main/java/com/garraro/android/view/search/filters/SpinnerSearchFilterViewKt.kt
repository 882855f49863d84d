/*
 * Gives the spinner item layout named by the SpinnerSearchFilterView layout attribute, or
 * no_padding_spinner_item, and recycles the TypedArray.
 */
@file:JvmName("SpinnerSearchFilterViewKt")

package com.garraro.android.view.search.filters

import android.content.Context
import android.util.AttributeSet

import com.garraro.android.R

fun Context.getSpinnerLayout(attrs: AttributeSet): Int {
    val typedArray = theme.obtainStyledAttributes(attrs, R.styleable.SpinnerSearchFilterView, 0, 0)
    return typedArray.getResourceId(R.styleable.SpinnerSearchFilterView_layout, R.layout.no_padding_spinner_item)
        .also { typedArray.recycle() }
}
