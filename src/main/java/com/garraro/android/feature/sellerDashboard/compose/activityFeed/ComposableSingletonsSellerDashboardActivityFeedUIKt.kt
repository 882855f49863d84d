package com.garraro.android.feature.sellerDashboard.compose.activityFeed

import androidx.compose.runtime.Composable
import com.garraro.android.viewmodel.UiState

/**
 * Each lambda is a val on this object, so every caller shares one instance.
 */
internal object ComposableSingletonsSellerDashboardActivityFeedUIKt {
	// Renders the activity feed with stubbed data and a no-op back action
	val lambda_1: @Composable () -> Unit = {
		SellerDashboardActivityFeedUI(
			uiState = UiState.DataLoaded(getStubbedActivityFeeds()),
			onBackArrowClick = {},
		)
	}
}
