package com.garraro.android.feature.search.ui.map.logic

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayState

/**
 * Calculates the content padding required to keep map UI elements within the visible map area
 * when the list is shown and expanded.
 */
val SearchDisplayState.contentPadding: PaddingValues
    get() {
        val ready = this as? SearchDisplayState.Ready
        val listFixedWidthDp = ready?.listFixedWidthDp
        // The end padding applies only to a Ready state with the list shown, expanded and of known
        // width; a width of 400 gives 400dp.
        return if (ready?.showList == true && ready.expandList && listFixedWidthDp != null) {
            PaddingValues(
                start = 0.dp,
                end = listFixedWidthDp.dp,
                top = 0.dp,
                bottom = 0.dp,
            )
        } else {
            PaddingValues(horizontal = 0.dp, vertical = 0.dp)
        }
    }
