/*
 * Both lambdas draw the address screen, passing a trivial companion value for each argument. The
 * second passes the first as the content of a Material 3 Surface, so any edit to the first changes
 * what both of them draw.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.address

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.shared.SyhSharedUiHandler

// Shared composable lambdas showing the address screen with trivial state and handlers.
internal object ComposableSingletonsSyhAddressScreen {
    internal val lambda_1: @Composable () -> Unit = {
        SyhAddressScreen(
            SyhAddressViewModel.State.trivial,
            SyhAddressUiHandler.trivial,
            SyhSharedUiHandler.trivial
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}
