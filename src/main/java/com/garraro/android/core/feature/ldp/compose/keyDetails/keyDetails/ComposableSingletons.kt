/*
 * Holds three fixed composable lambdas, each rendering one key details section with
 * listingInfoSample or homeFactsSample already wrapped in UiState.DataLoaded, AccessLevel.AGENT
 * and no-op callbacks, so no loading or error branch and no click handling is exercised.
 */
package com.garraro.android.core.feature.ldp.compose.keyDetails.keyDetails

import androidx.compose.runtime.Composable
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.viewmodel.UiState

/**
 * Composable singletons with sample content for the home facts, remodeled key facts
 * and key details sections.
 */
internal object ComposableSingletons {
    val lambda1: @Composable (() -> Unit) = {
        HomeFacts(amenities = homeFactsSample)
    }

    val lambda2: @Composable (() -> Unit) = {
        RemodeledKeyFacts(
            listingInfoState = UiState.DataLoaded(listingInfoSample),
            homeFactsState = UiState.DataLoaded(homeFactsSample),
            accessLevel = AccessLevel.AGENT,
            onClickExpandButton = {}
        )
    }

    /**
     * Same data as lambda2, but this section takes it under different parameter names plus three
     * no-op callbacks.
     */
    val lambda3: @Composable (() -> Unit) = {
        KeyDetailsSectionIaExpEnabled(
            loadingDetails = UiState.DataLoaded(listingInfoSample),
            amenities = UiState.DataLoaded(homeFactsSample),
            accessLevel = AccessLevel.AGENT,
            showAll = {},
            onKeyDetailsAvailable = {},
            onAppear = {}
        )
    }
}
