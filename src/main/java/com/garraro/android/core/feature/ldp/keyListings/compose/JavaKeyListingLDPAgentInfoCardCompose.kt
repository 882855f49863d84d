/*
 * Gives Java callers a static entry point that fills a ComposeView with the key-listing agent info
 * card. The card gets the view model's item as its state.
 */
package com.garraro.android.core.feature.ldp.keyListings.compose

import androidx.compose.ui.platform.ComposeView
import com.garraro.android.core.feature.ldp.keyListings.viewModel.KeyListingLdpAgentInfoCardUiHandler
import com.garraro.android.core.feature.ldp.keyListings.viewModel.KeyListingLdpAgentInfoCardViewModel

object JavaKeyListingLDPAgentInfoCardCompose {

    @JvmStatic
    fun showCompose(
        composeView: ComposeView,
        viewModel: KeyListingLdpAgentInfoCardViewModel,
    ) {
        composeView.setContent {
            // The same view model also acts as the card's UI handler, so user actions on the card
            // go back to it.
            KeyListingLDPAgentInfoCardUI(
                state = viewModel.item,
                uiHandler = viewModel as KeyListingLdpAgentInfoCardUiHandler,
            )
        }
    }
}
