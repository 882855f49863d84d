package com.garraro.android.core.feature.sellerContactFlows.base.screens.howSoon

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Composable lambdas rendering the how-soon screen with its trivial state and handler.
 */
object `ComposableSingletons$ScfHowSoonScreenKt` {
    internal val lambda_1: @Composable () -> Unit = {
        ScfHowSoonScreen(ScfHowSoonScreenState.trivial, ScfHowSoonScreenUiHandler.trivial)
    }
    /**
     * Wraps the trivial-state screen in a Surface so it gets themed background and content colors.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}
