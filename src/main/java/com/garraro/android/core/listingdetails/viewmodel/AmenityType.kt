/*
 * Maps each amenity grouping to its icon, section title, expand and collapse labels, and an
 * optional note.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garraro.android.uikit.R
import com.garraro.android.core.R as core_R

/**
 * Every value is an Android resource id. sectionNote defaults to null, so only InUnit supplies a
 * note, and callers have to handle the case where it is missing.
 */
enum class AmenityType(
    @DrawableRes val iconRes: Int,
    @StringRes val sectionRes: Int,
    @StringRes val moreText: Int,
    @StringRes val lessText: Int,
    @StringRes val sectionNote: Int? = null
) {
    Community(
        iconRes = R.drawable.bp_land,
        sectionRes = core_R.string.community_amenities,
        moreText = core_R.string.see_more_community_amenities,
        lessText = core_R.string.see_less_community_amenities
    ),
    InUnit(
        iconRes = R.drawable.bp_washer,
        sectionRes = core_R.string.in_unit_amenities,
        moreText = core_R.string.see_more_in_unit_amenities,
        lessText = core_R.string.see_less_in_unit_amenities,
        sectionNote = core_R.string.in_unit_amenities_note
    ),
    /**
     * Unlike Community and InUnit, this entry takes its icon from the core module's resources
     * rather than from uikit's.
     */
    Other(
        iconRes = core_R.drawable.ic_other_amenities,
        sectionRes = core_R.string.other_amenities,
        moreText = core_R.string.see_more_other_amenities,
        lessText = core_R.string.see_less_other_amenities
    )
}
