/*
 * Holds fixed composable lambdas for the left-in-mortgage screen. Two of them add a top spacer of
 * large spacing inside a lazy list item. The third renders the screen content with fixed sample
 * text, a digits-only amount and a handler that does nothing.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.leftInMortgage

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge

/**
 * Pads only the top, so the spacer takes up vertical room of spacingLarge without drawing
 * anything.
 */
internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(top = spacingLarge))
}

internal val lambda2: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.padding(top = spacingLarge))
}

/**
 * The input value is plain digits, the same form the executor stores after filtering what is
 * typed.
 */
internal val lambda3: @Composable () -> Unit = {
    LeftInMortgageScreenContent(
        state = LeftInMortgageScreenState(
            title = "About how much is left on your current mortgage?",
            subtitle = "An estimate is fine here, too!",
            inputLabel = "Amount",
            inputPlaceholder = "\$0",
            inputValue = "250000",
            hasInputError = false,
            progress = 0.6666667f,
        ),
        uiHandler = LeftInMortgageScreenUiHandler.trivial,
    )
}
