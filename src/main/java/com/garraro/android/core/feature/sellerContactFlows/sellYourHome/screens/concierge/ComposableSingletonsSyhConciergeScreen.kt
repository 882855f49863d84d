/*
 * Both lambdas draw the concierge screen, passing trivial values for its own state, the shared
 * state and both handlers in that positional order. The second lambda hosts the first as the
 * content of a Material 3 Surface, so an edit to the first changes both.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.concierge

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.shared.SyhSharedUiHandler
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.shared.SyhSharedViewModel

// Shared composable lambdas showing the concierge screen with trivial state and handlers.
internal object ComposableSingletonsSyhConciergeScreen {
    internal val lambda_1: @Composable () -> Unit = {
        SyhConciergeScreen(
            SyhConciergeViewModel.State.trivial,
            SyhSharedViewModel.State.trivial,
            SyhConciergeUiHandler.trivial,
            SyhSharedUiHandler.trivial
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}
