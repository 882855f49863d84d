/*
 * Holds one composable lambda that renders NoResultsModuleContent with fixed data: one next-step
 * link, one filter pill and no-op handlers.
 */
package com.garraro.android.feature.homesearch.noResultsModule

import androidx.compose.runtime.Composable
import com.garraro.android.feature.homesearch.noResultsModule.model.FilterPill
import com.garraro.android.feature.homesearch.noResultsModule.model.FilterPillType
import com.garraro.android.feature.homesearch.noResultsModule.model.NextStepLink
import com.garraro.android.model.searchparams.SearchQueryParam

/**
 * Both click callbacks are empty, so tapping the next step or removing the pill changes nothing.
 */
object ComposableSingletonsNoResultsModuleUIKt {
    // Sample content for previewing the no-results module
    val lambda1: @Composable () -> Unit = {
        NoResultsModuleContent(
            header = "No Results",
            nextSteps = listOf(NextStepLink.SEARCH_DIFFERENT_AREA),
            onNextStepClicked = {},
            filters = listOf(
                FilterPill("Up to $500k", FilterPillType(SearchQueryParam.bikeScore))
            ),
            onRemoveFilterPillClicked = {}
        )
    }
}
