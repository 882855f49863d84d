/*
 * One neighborhood score entry: its type, score text, description and color.
 */
package com.garraro.android.listingdetails.viewmodel

import androidx.compose.ui.graphics.Color

data class NeighborhoodInfoItem(
    val dataType: NeighborhoodInfoItemType,
    val score: String,
    val shortDescription: String,
    val color: Color
)
