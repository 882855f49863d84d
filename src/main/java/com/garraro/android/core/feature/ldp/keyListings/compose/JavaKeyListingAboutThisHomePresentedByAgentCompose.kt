/*
 * Lets Java callers fill a ComposeView with the presented-by-agent UI. It passes the view model's
 * uiState and binds the view model's name-click and impression methods as callbacks.
 */
package com.garraro.android.core.feature.ldp.keyListings.compose

import androidx.compose.ui.platform.ComposeView
import com.garraro.android.core.feature.ldp.keyListings.viewModel.AboutThisHomePresentedByAgentViewModel

object JavaKeyListingAboutThisHomePresentedByAgentCompose {

    @JvmStatic
    fun showCompose(
        composeView: ComposeView,
        viewModel: AboutThisHomePresentedByAgentViewModel,
    ) {
        // Calling this again on the same view sets new content, so the view can be bound to
        // another view model.
        composeView.setContent {
            AboutThisHomePresentedByAgentUI(
                uiState = viewModel.uiState,
                onAgentNameClick = viewModel::onAgentNameClick,
                onImpression = viewModel::onLdpKeyListingAgentPresentedByImpression,
            )
        }
    }
}
