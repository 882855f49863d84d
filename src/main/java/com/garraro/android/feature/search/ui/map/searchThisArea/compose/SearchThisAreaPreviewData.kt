/*
 * Sample state for previews. The ready state sets only visible = true, so other fields keep their
 * constructor defaults.
 */
package com.garraro.android.feature.search.ui.map.searchThisArea.compose

import com.garraro.android.feature.search.ui.map.searchThisArea.viewModel.SearchThisAreaState

internal object SearchThisAreaPreviewData {
    val defaultReadyState = SearchThisAreaState(
        visible = true
    )
}
