/*
 * Maps each left-action choice to its drawable; NONE's 0 is never loaded by BtcfAppBar.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.compose

import androidx.annotation.DrawableRes
import com.garraro.android.uikit.R

enum class BtcfAppBarIconType(@DrawableRes val icon: Int) {
    BACK(R.drawable.bp_arrow_left),
    CLOSE(R.drawable.bp_close),
    NONE(0)
}
