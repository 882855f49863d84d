package com.garraro.android.feature.search.ui.map.logic

import com.garraro.android.feature.search.ui.map.map.viewModel.SoldPinsLevel
import javax.inject.Inject

/**
 * Determines the sold pin display level given the zoom level of the map.
 */
class GetSoldPinsLevelUseCase @Inject constructor() {
    operator fun invoke(zoomLevel: Float): SoldPinsLevel {
        return when {
            // The threshold is inclusive: zoom 19 exactly shows all sold pins, while 18.9 shows
            // none.
            zoomLevel >= SHOW_ALL_SOLD_PINS_LEVEL -> SoldPinsLevel.ALL
            else -> SoldPinsLevel.NONE
        }
    }

    companion object {
        private const val SHOW_ALL_SOLD_PINS_LEVEL = 19f
    }
}
