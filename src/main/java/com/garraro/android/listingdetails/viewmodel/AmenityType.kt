/*
 * Defines the three amenity sections. Each section links an icon to its heading string, its
 * see-more and see-less labels, and an optional note.
 */
package com.garraro.android.listingdetails.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garraro.android.uikit.R

/**
 * sectionNote defaults to null, and only InUnit sets one.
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
        sectionRes = com.garraro.android.R.string.community_amenities,
        moreText = com.garraro.android.R.string.see_more_community_amenities,
        lessText = com.garraro.android.R.string.see_less_community_amenities
    ),
    InUnit(
        iconRes = R.drawable.bp_washer,
        sectionRes = com.garraro.android.R.string.in_unit_amenities,
        moreText = com.garraro.android.R.string.see_more_in_unit_amenities,
        lessText = com.garraro.android.R.string.see_less_in_unit_amenities,
        sectionNote = com.garraro.android.R.string.in_unit_amenities_note
    ),
    /**
     * Other takes its icon from the app's R, while Community and InUnit take theirs from the uikit
     * R.
     */
    Other(
        iconRes = com.garraro.android.R.drawable.ic_other_amenities,
        sectionRes = com.garraro.android.R.string.other_amenities,
        moreText = com.garraro.android.R.string.see_more_other_amenities,
        lessText = com.garraro.android.R.string.see_less_other_amenities
    )
}
