/*
 * Pairs a drawable with a click action that defaults to doing nothing.
 */
package com.garraro.android.util.extensions

import android.graphics.drawable.Drawable

data class ImageAnnotationConfig(
    val drawable: Drawable,
    val onClickListener: () -> Unit = {},
)
