/*
 * Save-search sheet visibility plus its form state; hidden by default.
 */
package com.garraro.android.feature.search.ui.activity.compose

data class SaveSearchBottomSheetState(
    val isVisible: Boolean = false,
    val uiState: SaveSearchUiState = SaveSearchUiState(),
)
