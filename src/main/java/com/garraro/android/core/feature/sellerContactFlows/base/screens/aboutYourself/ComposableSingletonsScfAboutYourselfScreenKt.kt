/*
 * Holds two composable lambdas that take no parameters, the second nesting the first inside a
 * Surface.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object ComposableSingletonsScfAboutYourselfScreenKt {
    /**
     * Calls the screen with the trivial state, an empty string and the no-op handler.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ScfAboutYourselfScreen(
            ScfAboutYourselfBaseViewModel.State.trivial,
            "",
            ScfAboutYourselfScreenUiHandler.trivial
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = ComposableSingletonsScfAboutYourselfScreenKt.lambda_1)
    }
}
