/*
 * Wraps a mutable success state as a composable lambda that renders RentalsTourSuccessScreen with
 * the current state and no-op callbacks.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourSuccessState

@Suppress("ktlint:standard:function-naming")
internal class RentalsTourSuccessScreenPreviewContent(
    private val state: MutableState<RentalsTourSuccessState>
) : @Composable () -> Unit {
    @Composable
    override fun invoke()  {
        // Reading state.value here makes this content recompose whenever a new value is assigned
        // to the MutableState.
        RentalsTourSuccessScreen(
            state = state.value,
            uuidCopied = RentalsTourSuccessScreenPreviewStringAction,
            primaryCtaClicked = RentalsTourSuccessScreenPreviewAction,
            secondaryCtaClicked = RentalsTourSuccessScreenPreviewSecondAction,
        )
    }
}
