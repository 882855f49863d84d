/*
 * Pairs each bedroom category with a bed-count string and a string resource ID for its title.
 */
package com.garraro.android.listingdetails.viewmodel

import com.garraro.android.R

enum class FloorPlanType(val numberOfBeds: String, val title: Int) {
    /**
     * ALL has an empty bed-count string instead of a number.
     */
    ALL(numberOfBeds = "", title = R.string.all),
    STUDIO(numberOfBeds = "0", title = R.string.studio),
    ONE_BED(numberOfBeds = "1", title = R.string.one_bed),
    TWO_BED(numberOfBeds = "2", title = R.string.two_bed),
    THREE_BED(numberOfBeds = "3", title = R.string.three_bed),
}
