/*
 * Pairs each empty favorite icon style with a drawable resource id; the BP entries take their
 * drawables from the uikit module.
 */
package com.garraro.android.core.view.favorites

import androidx.annotation.DrawableRes
import com.garraro.android.core.R

enum class EmptyFavoriteIcon(@DrawableRes val drawable: Int) {
    GREY(R.drawable.favorite_gray_outline_transparent_fill),
    WHITE(R.drawable.ic_favorite_white),
    BLACK_BP(com.garraro.android.uikit.R.drawable.bp_favorite),
    WHITE_BP(com.garraro.android.uikit.R.drawable.bp_favorite_white),
}
