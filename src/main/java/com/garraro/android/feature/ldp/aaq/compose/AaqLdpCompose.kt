/*
 * Fills a ComposeView with a themed divider and then the agent card for the given view model, so
 * view-based screens can host this Compose UI.
 */
package com.garraro.android.feature.ldp.aaq.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.garraro.android.feature.ldp.aaq.viewModels.AaqLdpViewModel
import com.garraro.android.feature.ldp.common.compose.LdpDivider
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.compose.RedfinTheme

object AaqLdpCompose {
    /**
     * JvmStatic lets Java callers use AaqLdpCompose.setAgentCardContent directly instead of going
     * through INSTANCE.
     */
    @JvmStatic
    fun setAgentCardContent(view: ComposeView, viewModel: AaqLdpViewModel) {
        view.setContent {
            // The theme wraps both the divider and the card so that both read the same theme
            // values.
            RedfinTheme {
                LdpDivider()
                AgentCardUI(
                    modifier = Modifier
                        .padding(
                            horizontal = spacing500,
                            vertical = spacing900,
                        ),
                    viewModel
                )
            }
        }
    }
}
