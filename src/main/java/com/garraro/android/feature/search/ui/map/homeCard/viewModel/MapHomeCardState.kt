package com.garraro.android.feature.search.ui.map.homeCard.viewModel

import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.HomeCardData

/**
 * Represents the various possible states of the map by which map-related UI can be composed
 */
sealed class MapHomeCardState {
    // default state, data is not yet defined
    data object Loading : MapHomeCardState()

    // home cards are available, unknown number of home cards
    data class Ready(
        val selectedHomes: List<HomeCardData> = emptyList(),
        val mobileConfigV2: MobileConfigV2? = null,
        val timestamp: Long? = null,
        val isExpanded: Boolean = false
    ) : MapHomeCardState()
}
