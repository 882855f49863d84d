/*
 * Lets Java code show the presented-by-agent section in a ComposeView: showCompose sets themed
 * content that reads the view model's uiState and sends agent-name clicks and impressions back to
 * the view model's handlers.
 */
package com.garraro.android.core.feature.ldp.redfinDirectSale.compose

import androidx.compose.ui.platform.ComposeView
import com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel.AboutThisHomePresentedByAgentViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme

object JavaRedfinDirectSaleAboutThisHomePresentedByAgentCompose {
    @JvmStatic
    fun showCompose(
        composeView: ComposeView,
        viewModel: AboutThisHomePresentedByAgentViewModel,
    ) {
        composeView.setContent {
            BPRedfinTheme {
                val aboutThisHomePresentedByAgentUIState = viewModel.uiState
                AboutThisHomePresentedByAgentUI(
                    uiState = aboutThisHomePresentedByAgentUIState,
                    onAgentNameClick = viewModel::onAgentNameClick,
                    onImpression = viewModel::onAgentPresentedByImpression
                )
            }
        }
    }
}
