/*
 * Holds the composable lambdas for the how-much-cash screen as values inside nested objects.
 * lambda_1 and lambda_2 are the same large-top-padding spacer for lazy list items. lambda_3 draws
 * HowMuchCashScreenContent with a fixed sample state and the trivial UI handler. It needs no view
 * model, so it works as sample content.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.howMuchCash

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge

/**
 * Shared composable lambdas used by the how-much-cash screen.
 */
@Suppress("ktlint:standard:filename")
object ComposableSingletons {

    /**
     * Each lambda is kept in a val, so every reader gets the same instance instead of a new lambda
     * each time it composes.
     */
    object HowMuchCashScreenKt {
        // Spacer with large top padding.
        internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
            Spacer(modifier = Modifier.padding(top = spacingLarge))
        }

        // Spacer with large top padding.
        internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
            Spacer(modifier = Modifier.padding(top = spacingLarge))
        }

        // Sample content for [HowMuchCashScreenContent].
        internal val lambda_3: @Composable () -> Unit = {
            HowMuchCashScreenContent(
                state = HowMuchCashScreenState(
                    title = "How much cash are you wanting to take out?",
                    subtitle = null,
                    inputLabel = "Amount",
                    inputPlaceholder = "\$0",
                    inputValue = "50000",
                    isButtonEnabled = true,
                    progress = 0.7777778f,
                ),
                uiHandler = HowMuchCashScreenUiHandler.trivial,
            )
        }
    }
}
