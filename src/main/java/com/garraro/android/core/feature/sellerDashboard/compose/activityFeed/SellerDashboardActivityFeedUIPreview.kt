/*
 * Renders the activity feed UI with a loaded state built from stubbed feed data.
 */
package com.garraro.android.core.feature.sellerDashboard.compose.activityFeed

import androidx.compose.runtime.Composable
import com.garraro.android.core.viewmodel.UiState

@Composable
fun SellerDashboardActivityFeedUIPreview() {
    val uiState = UiState.DataLoaded(stubbedActivityFeeds)
    // The empty lambda makes the second argument's callback do nothing.
    SellerDashboardActivityFeedUI(uiState, {})
}
