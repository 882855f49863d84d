/*
 * Holds one building highlight's title, description and drawable icon resource.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.annotation.DrawableRes

data class BuildingHighlights(
    val title: String,
    val description: String,
    @DrawableRes val iconRes: Int
)
