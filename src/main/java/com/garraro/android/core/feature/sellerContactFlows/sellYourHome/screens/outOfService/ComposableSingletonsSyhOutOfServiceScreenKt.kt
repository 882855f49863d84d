/*
 * Holds two composable lambdas that show the out-of-service screen with the trivial state and
 * no-op handlers; the second wraps the first in a Material Surface.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.outOfService

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.shared.SyhSharedUiHandler

internal val lambda1: @Composable() () -> Unit = {
    SyhOutOfServiceScreen(
        SyhOutOfServiceViewModel.State.trivial,
        SyhOutOfServiceUiHandler.trivial,
        SyhSharedUiHandler.trivial,
    )
}

internal val lambda2: @Composable() () -> Unit = {
    Surface(content = lambda1)
}
