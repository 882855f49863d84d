/*
 * Lets Java code show the agent info card in a ComposeView, handing it the view model's item and
 * the view model itself.
 */
package com.garraro.android.core.feature.ldp.redfinDirectSale.compose

import androidx.compose.ui.platform.ComposeView
import com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel.RedfinDirectSaleLdpAgentInfoCardViewModel

object JavaRedfinDirectSaleLDPAgentInfoCardCompose {
    @JvmStatic
    fun showCompose(
        composeView: ComposeView,
        viewModel: RedfinDirectSaleLdpAgentInfoCardViewModel,
    ) {
        // setContent replaces anything the view already showed, with no theme wrapper here.
        composeView.setContent {
            RedfinDirectSaleLDPAgentInfoCardUI(
                viewModel.item,
                viewModel
            )
        }
    }
}
