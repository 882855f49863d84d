/*
 * Maps each app bar icon option to a drawable resource. NONE uses 0, the null resource id, meaning
 * no icon.
 */
package com.garraro.android.core.feature.tourCheckout.base.compose

import androidx.annotation.DrawableRes
import com.garraro.android.uikit.R

enum class TcAppBarIconType(@DrawableRes val icon: Int) {
    BACK(R.drawable.bp_arrow_left),
    CLOSE(R.drawable.bp_close),
    NONE(0),
}
