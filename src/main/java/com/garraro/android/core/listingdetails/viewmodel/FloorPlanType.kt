/*
 * Enumerates floor plan kinds, each tied to a string resource id used as its title.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.annotation.StringRes
import com.garraro.android.core.R

enum class FloorPlanType(@StringRes val title: Int) {
    ALL(R.string.all),
    STUDIO(R.string.studio),
    ONE_BED(R.string.one_bed),
    TWO_BED(R.string.two_bed),
    THREE_BED(R.string.three_bed)
}
