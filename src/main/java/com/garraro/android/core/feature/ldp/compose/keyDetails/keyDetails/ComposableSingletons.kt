package com.garraro.android.core.feature.ldp.compose.keyDetails.keyDetails

import androidx.compose.runtime.Composable
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.viewmodel.UiState

/**
 * Composable singletons with sample content for the home facts, remodeled key facts
 * and key details sections.
 */
internal object ComposableSingletons {
    /**
     * Shows home facts from sample fields only, with no view model or loading state involved.
     */
    val lambda1: @Composable (() -> Unit) = {
        HomeFacts(homeFactFields = getHomeFactsSample())
    }

    /**
     * Both states are already loaded and access is AGENT, so only the loaded, agent-level layout
     * appears. Clicks do nothing.
     */
    val lambda2: @Composable (() -> Unit) = {
        RemodeledKeyFacts(
            listingInfoState = UiState.DataLoaded(getListingInfoSample()),
            homeFactsState = UiState.DataLoaded(getHomeFactsSample()),
            accessLevel = AccessLevel.AGENT,
            onAmenitiesSectionButtonClick = {}
        )
    }

    val lambda3: @Composable (() -> Unit) = {
        KeyDetailsSectionIaExpEnabled(
            listingInfoState = UiState.DataLoaded(getListingInfoSample()),
            homeFactsState = UiState.DataLoaded(getHomeFactsSample()),
            accessLevel = AccessLevel.AGENT,
            onMonthlyPaymentClick = {},
            onRedfinEstimateClick = {},
            onAmenitiesSectionButtonClick = {}
        )
    }
}
