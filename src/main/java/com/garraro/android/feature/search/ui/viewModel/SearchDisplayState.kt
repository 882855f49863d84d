/*
 * Describes what the search screen shows: Loading, then Ready with flags for the map, the list,
 * onboarding sheets, dialogs and the save button. Ready needs only the map, list and expansion
 * values; every other field has a default.
 */
package com.garraro.android.feature.search.ui.viewModel

import com.garraro.android.feature.search.ui.activity.compose.SaveSearchBottomSheetState

sealed class SearchDisplayState {
    data object Loading : SearchDisplayState()

    data class Ready(
        val listFixedWidthDp: Int? = null,
        val showMap: Boolean,
        val showList: Boolean,
        val expandList: Boolean,
        val onboardingSaveSearchSheet: SaveSearchBottomSheetState = SaveSearchBottomSheetState(),
        val onboardingNotificationSheet: SaveSearchBottomSheetState = SaveSearchBottomSheetState(),
        val isSaveSearchButtonEnabled: Boolean = true,
        val alwaysShowMapOnLoad: Boolean = false,
        val showDataSourceAttributionDialog: Boolean = false,
        val showSaveSearchConfirmation: Boolean = false,
    ) : SearchDisplayState()
}
