/*
 * Lets Java code host the urgency message composable inside an existing ComposeView. The helper
 * sets how the composition is disposed, then sets content that reads the view model's UI state. It
 * passes the view model's impression-tracking and tour-click handlers in as callbacks.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.compose

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.core.feature.ldp.urgencyMessaging.viewModel.UrgencyMessagingViewModel

object JavaUrgencyMessagingUIHelper {
    @JvmStatic
    fun showCompose(
        composeView: ComposeView,
        viewModel: UrgencyMessagingViewModel
    ) {
        composeView.apply {
            // The composition is torn down when the view is detached from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindow
            )

            setContent {
                // The state is read inside the content lambda, so it is read on each composition
                // rather than captured once when showCompose runs.
                val urgencyMessagingUiState = viewModel.urgencyMessagingUiState

                com.garraro.android.core.feature.ldp.urgencyMessaging.compose.UrgencyMessagingUI(
                    urgencyMessagingUiState = urgencyMessagingUiState,
                    trackImpression = viewModel::trackImpression,
                    onTimedTourClick = viewModel::onTimedTourClick,
                    onUntimedTourClick = viewModel::onUntimedTourClick
                )
            }
        }
    }
}
