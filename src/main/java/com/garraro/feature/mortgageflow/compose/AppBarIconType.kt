/*
 * Pairs each app bar icon choice with its drawable; NONE carries 0, the null resource id.
 */
package com.garraro.feature.mortgageflow.compose

import androidx.annotation.DrawableRes
import com.garraro.android.uikit.R

enum class AppBarIconType(@DrawableRes val icon: Int) {
    BACK(R.drawable.bp_arrow_left),
    CLOSE(R.drawable.bp_close),
    NONE(0)
}
