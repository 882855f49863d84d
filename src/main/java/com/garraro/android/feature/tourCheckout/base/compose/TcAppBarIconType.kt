/*
 * Maps each app bar icon choice to a drawable resource id.
 */
package com.garraro.android.feature.tourCheckout.base.compose

import androidx.annotation.DrawableRes
import com.garraro.android.uikit.R

/**
 * Zero is not a valid resource id, so NONE carries no drawable.
 */
private const val NO_ICON = 0

enum class TcAppBarIconType(@DrawableRes val icon: Int) {
    BACK(R.drawable.bp_arrow_left),
    CLOSE(R.drawable.bp_close),
    NONE(NO_ICON)
}
