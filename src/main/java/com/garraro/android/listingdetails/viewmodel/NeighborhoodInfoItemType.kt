/*
 * Defines the three score kinds for the neighborhood section, and gives each a drawable icon and a
 * title string resource.
 */
package com.garraro.android.listingdetails.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garraro.android.R

enum class NeighborhoodInfoItemType(
    @DrawableRes
    val iconRes: Int = R.drawable.ic_walk,
    @StringRes
    val titleRes: Int
) {
    WalkScore(iconRes = R.drawable.ic_walk, titleRes = R.string.walk_score_section_header),
    TransitScore(iconRes = R.drawable.ic_transit, titleRes = R.string.transit_score_section_header),
    BikerScore(iconRes = R.drawable.ic_bike, titleRes = R.string.bike_score_section_header)
}
