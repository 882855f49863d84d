package com.garraro.android.feature.search.ui.map.searchThisArea.viewModel

/**
 * defines state of SearchThisArea, if it is suppressed
 * and if it is visible
 */
data class SearchThisAreaState(
    val visible: Boolean = false,
    val isSuppressed: Boolean = false,
)
