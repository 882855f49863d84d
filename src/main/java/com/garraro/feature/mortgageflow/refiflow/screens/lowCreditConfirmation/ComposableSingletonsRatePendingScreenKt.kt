/*
 * Holds one composable lambda that draws RatePendingScreen with a fixed sample first name, the low
 * credit subtitle resource and the trivial UI handler, so it needs no view model or state.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.lowCreditConfirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garraro.feature.mortgageflow.ui.R

/**
 * Shared composable content for [RatePendingScreen] with sample data.
 */
object ComposableSingletonsRatePendingScreenKt {

    internal val lambda1: @Composable () -> Unit = {
        RatePendingScreen(
            "Jordan",
            stringResource(R.string.refi_low_credit_confirmation_subtitle),
            RatePendingScreenUiHandler.trivial
        )
    }
}
