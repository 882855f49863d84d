/*
 * Keeps two composable lambdas that draw the builder tour user info step without live data: an app
 * bar with a fixed step label, and the form screen fed a default checkout state. All callbacks in
 * both are empty, so taps and typing change nothing.
 */
package com.garraro.android.core.feature.multisteptourcheckout.builder.compose

import androidx.compose.runtime.Composable
import com.garraro.android.core.feature.multisteptourcheckout.builder.domain.BuilderTourCheckoutFormUseCase

@Suppress("KotlinClassName")
object `ComposableSingletons$BuilderTourUserInfoScreenKt` {
    /**
     * Back press is ignored.
     */
    internal val lambda_1: @Composable (() -> Unit) = {
        AppBarWithBackButton(
            onBack = {},
            label = "2 of 2")
    }
    /**
     * Arguments are positional, so their order must match the screen's parameter list exactly.
     */
    internal val lambda_2: @Composable (() -> Unit) = {
        // Four text callbacks, four toggle callbacks, one more text callback, then eight click callbacks
        BuilderTourUserInfoScreen(
            BuilderTourCheckoutFormUseCase.State.BuilderTourCheckoutState(),
            { _: String -> },
            { _: String -> },
            { _: String -> },
            { _: String -> },
            { _: Boolean -> },
            { _: Boolean -> },
            { _: Boolean -> },
            { _: Boolean -> },
            { _: String -> },
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {})
    }
}
