package com.garraro.android.core.feature.tourCheckout.partner.pickDate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

@Composable
fun PtcPickDateDestination(
    state: PtcPickDateContract.State,
    uiHandler: PtcPickDateContract.ViewContract,
    effects: Flow<PtcPickDateContract.Effect>,
    onNavigateBack: () -> Unit,
    onCtaClick: () -> Unit
) {
    // Keyed on Unit, so the effects flow is collected once and recomposition does not start the
    // collection again.
    LaunchedEffect(Unit) {
        effects.collect {
            when (it) {
                PtcPickDateContract.Effect.CtaClick -> onCtaClick()
            }
        }
    }

    PtcPickDateScreen(state, onNavigateBack, uiHandler)
}
