package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingViewModel

// Reads the view model's state and forwards it, with the view model's click and impression
// handlers, to the stateless UrgencyMessagingUI overload.
@Composable
fun UrgencyMessagingUI(modifier: Modifier = Modifier, model: UrgencyMessagingViewModel = viewModel()) {
    // The caller's modifier is applied to this Column, and the inner overload gets none.
    Column(modifier = modifier) {
        val urgencyMessagingUiState = model.urgencyMessagingUiState
        val activityData = model.activityData

        // These method references are bound to this model, so every event from the stateless UI
        // reaches the view model whose state is shown.
        UrgencyMessagingUI(
            uiState = urgencyMessagingUiState,
            activityData = activityData,
            trackUrgencyMessagingImpression = model::trackImpression,
            trackActivityImpression = model::trackActivityDataImpression,
            onTimedTourImpression = model::onTimedTourClick,
            onUntimedTourImpression = model::onUntimedTourClick,
            onGetPreQualifiedClick = model::onMortgageTextClick
        )
    }
}
