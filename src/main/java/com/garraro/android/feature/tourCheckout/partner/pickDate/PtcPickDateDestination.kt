/*
 * Connects the pick-date screen to its caller. State and the handler pass straight through, while
 * effects are collected and CtaClick is forwarded to onCtaClick.
 */
package com.garraro.android.feature.tourCheckout.partner.pickDate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import kotlinx.coroutines.flow.Flow

@Composable
fun PtcPickDateDestination(
    state: PtcPickDateContract.State,
    uiHandler: PtcPickDateContract.ViewContract,
    effects: Flow<PtcPickDateContract.Effect>,
    onNavigateBack: () -> Unit,
    onCtaClick: () -> Unit,
) {
    // The Unit key starts collection once on entering composition, so recomposition does not
    // restart it; leaving composition cancels it.
    LaunchedEffect(key1 = Unit) {
        effects.collect { effect ->
            when (effect) {
                PtcPickDateContract.Effect.CtaClick -> onCtaClick()
            }
        }
    }
    PtcPickDateScreen(state, onNavigateBack, uiHandler)
}
