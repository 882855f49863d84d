/*
 * Sets a ComposeView's content from Java-callable code: under the app theme, a horizontal divider
 * followed by the agent card, padded by two spacing tokens and driven by the passed view model.
 */
package com.garraro.android.core.feature.ldp.aaq.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.garraro.android.core.feature.ldp.aaq.viewModels.AaqLdpViewModel
import com.garraro.android.core.feature.ldp.common.compose.LdpHorizontalDivider
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing900

object AaqLdpCompose {

    /**
     * JvmStatic makes this callable from Java as a plain static method on the object.
     */
    @JvmStatic
    fun setAgentCardContent(view: ComposeView, viewModel: AaqLdpViewModel) {
        view.setContent {
            BPRedfinTheme {
                LdpHorizontalDivider()
                AgentCardUI(modifier = Modifier.padding(horizontal = spacing500, vertical = spacing900), viewModel = viewModel)
            }
        }
    }
}
