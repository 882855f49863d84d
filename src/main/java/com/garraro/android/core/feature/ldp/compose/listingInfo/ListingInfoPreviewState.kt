package com.garraro.android.core.feature.ldp.compose.listingInfo

import com.garraro.android.core.feature.ldp.uimodels.ListingInfo
import com.garraro.android.core.listingdetails.viewmodel.MinimapItem

/**
 * Data class for [ListingInfo] preview
 */
data class ListingInfoPreviewState(
    val listingInfo: ListingInfo,
    val item: MinimapItem,
    val isDarkMode: Boolean
)
