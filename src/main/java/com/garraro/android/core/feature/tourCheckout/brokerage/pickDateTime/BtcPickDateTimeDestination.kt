/*
 * Renders BtcPickDateTimeScreen with the given state and forwards each CtaClick effect to
 * uiHandler.onCtaClick with its selected time.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.pickDateTime.TcPickDateTimeState
import com.garraro.android.core.feature.tourCheckout.base.arch.pickDateTime.TcPickDateTimeUiHandler
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcPickDateTimeScreen
import kotlinx.coroutines.flow.Flow

@Composable
fun BtcPickDateTimeDestination(
    state: TcPickDateTimeState,
    uiHandler: TcPickDateTimeUiHandler,
    effects: Flow<BtcPickDateTimeContract.Effect>,
) {
    // Keyed on Unit, so collection starts once on first composition and ends when this leaves
    // composition; a later, different effects flow is never collected.
    LaunchedEffect(Unit) {
        effects.collect { effect ->
            when (effect) {
                is BtcPickDateTimeContract.Effect.CtaClick -> uiHandler.onCtaClick(effect.selectedTime)
            }
        }
    }

    BtcPickDateTimeScreen(
        state = state,
        uiHandler = uiHandler,
    )
}
