/*
 * Holds an image drawable and its click action, which defaults to doing nothing.
 */
package com.garraro.android.core.util.extensions

import android.graphics.drawable.Drawable

data class ImageAnnotationConfig(
    val drawable: Drawable,
    val onClickListener: () -> Unit = {}
)
