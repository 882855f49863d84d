/*
 * Connects the pick-date contract to the shared pick-date screen. It turns contract states into
 * the screen model's states and adapts the screen's handler calls back onto the contract's
 * ViewContract. It also passes each emitted effect to the caller's callback. The result is that
 * the screen never depends on this flow's types directly.
 */
package com.garraro.android.core.feature.tourCheckout.partner.pickDate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.compose.TcScrollDirection
import com.garraro.android.core.feature.tourCheckout.partner.screens.pickDate.PtcPickDateModel
import com.garraro.android.core.feature.tourCheckout.partner.screens.pickDate.PtcPickDateScreen
import kotlinx.coroutines.flow.Flow

@Composable
fun PtcPickDateDestination(
    state: PtcPickDateContract.State,
    uiHandler: PtcPickDateContract.ViewContract,
    effects: Flow<PtcPickDateContract.Effect>,
    onNavigateBack: () -> Unit,
    onCtaClick: () -> Unit
) {
    // Keyed on Unit, so collection starts when this composable enters composition and is not
    // restarted on recomposition.
    LaunchedEffect(Unit) {
        effects.collect {
            when (it) {
                PtcPickDateContract.Effect.CtaClick -> onCtaClick()
            }
        }
    }

    // The screen takes the model's state and handler, which carry the contract's fields and calls;
    // this step's button always reads "Next" (the flow decides the next step).
    PtcPickDateScreen(
        state = when (state) {
            // Loading and Error are objects matched by equality. The other two states are matched
            // by type and copy their fields across positionally.
            PtcPickDateContract.State.Loading -> PtcPickDateModel.State.Loading
            PtcPickDateContract.State.Error -> PtcPickDateModel.State.Error
            is PtcPickDateContract.State.InvalidState -> PtcPickDateModel.State.InvalidState(state.message)
            is PtcPickDateContract.State.Loaded -> PtcPickDateModel.State.Loaded(
                state.dates, state.selectedDate, state.shouldScrollToSelectedDate, state.homePhotoUrl,
                state.homePrice, state.homeAddress, R.string.next
            )
        },
        onNavigateBack = onNavigateBack,
        uiHandler = object : PtcPickDateModel.UiHandler {
            override fun onDateClick(date: java.time.LocalDate) = uiHandler.onDateClick(date)
            override fun onCtaClick() = uiHandler.onCtaClick()
            // The screen and the contract use separate direction enums. LEFT maps to LEFT, and any
            // other screen value becomes RIGHT.
            override fun onScrollDirection(scrollDirection: TcScrollDirection) = uiHandler.onScrollDirection(
                if (scrollDirection == TcScrollDirection.LEFT) ScrollDirection.LEFT else ScrollDirection.RIGHT
            )
            // The screen's retry-click callback maps onto the contract's onDateErrorRetry, whose
            // name differs.
            override fun onDateErrorRetryClick() = uiHandler.onDateErrorRetry()
        }
    )
}
