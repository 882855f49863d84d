/*
 * Holds one neighborhood score row: its kind, the score text to display, a short description and a
 * color.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.ui.graphics.Color

data class NeighborhoodInfoItem(
    val dataType: NeighborhoodInfoItemType,
    val score: String,
    val shortDescription: String,
    val color: Color
)
