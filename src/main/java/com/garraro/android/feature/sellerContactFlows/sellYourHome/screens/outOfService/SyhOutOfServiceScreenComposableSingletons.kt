/*
 * Defines a composable lambda that draws the out-of-service screen from the trivial state and the
 * trivial screen and shared handlers, needing no other inputs.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.outOfService

import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.outOfService.SyhOutOfServiceScreen
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.outOfService.SyhOutOfServiceUiHandler
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.outOfService.SyhOutOfServiceViewModel
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.shared.SyhSharedUiHandler

// Screen content backed by trivial state and handlers, wrapped in a Surface.
internal val syhOutOfServiceScreenTrivialContent: @Composable () -> Unit = {
    Surface {
        // Arguments are passed by position, so their order must match the screen's parameters:
        // state, then screen handler, then shared handler.
        SyhOutOfServiceScreen(
            SyhOutOfServiceViewModel.State.trivial,
            SyhOutOfServiceUiHandler.trivial,
            SyhSharedUiHandler.trivial,
        )
    }
}
