/*
 * Lets Java callers fill an existing ComposeView with the urgency messaging composable. It wires
 * the composable to the view model's state, its tour click handler and its impression tracker.
 */
package com.garraro.android.feature.ldp.urgencyMessaging.compose

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.feature.ldp.urgencyMessaging.viewModel.UrgencyMessagingViewModel
import kotlin.jvm.JvmStatic

object JavaUrgencyMessagingUIHelper {
    @JvmStatic
    fun showCompose(composeView: ComposeView, viewModel: UrgencyMessagingViewModel) {
        composeView.apply {
            // Disposes the composition when the view is detached from its window, rather than
            // keeping it until some other lifecycle ends.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)

            setContent {
                // The state is read inside setContent, so the composition follows each change to
                // the view model's snapshot state.
                UrgencyMessagingUI(
                    viewModel.urgencyMessagingUiState,
                    viewModel::onUntimedTourClick,
                    viewModel::trackImpression
                )
            }
        }
    }
}
