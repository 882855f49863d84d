/*
 * Connects the date-and-time picking screen to its event handler. Screen actions become contract
 * events for the handler, and CtaClick effects from the shared flow are passed to the caller with
 * the selected time.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickDateTime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfUiHandler
import kotlinx.coroutines.flow.SharedFlow

@Composable
fun BtcfPickDateTimeDestination(
    state: BtcPickDateTimeContract.State,
    uiHandler: BtcfUiHandler<BtcPickDateTimeContract.Event>,
    effects: SharedFlow<BtcPickDateTimeContract.Effect>,
    onNavigateBack: () -> Unit,
    onCtaClick: (BtcfTourTimeDisplayModel) -> Unit,
    onPickDateTimeScreenLoaded: () -> Unit,
) {

    // Keyed on Unit, so collection starts once on entering composition and stops on leaving;
    // recomposition does not restart it, so it keeps calling the onCtaClick captured at first
    // composition.
    LaunchedEffect(Unit) {
        effects.collect { effect ->
            when (effect) {
                is BtcPickDateTimeContract.Effect.CtaClick -> onCtaClick(effect.selectedTime)
            }
        }
    }

    // Only onNavigateBack and onPickDateTimeScreenLoaded go straight to the caller; a CTA tap is
    // sent to the handler as an event and reaches onCtaClick only if it comes back as an effect.
    BtcfPickDateTimeScreen(
        state = state,
        onNavigateBack = onNavigateBack,
        onDateClick = { date -> uiHandler.handleEvent(BtcPickDateTimeContract.Event.OnDateClick(date)) },
        onTimeClick = { time -> uiHandler.handleEvent(BtcPickDateTimeContract.Event.OnTimeClick(time)) },
        onCtaClick = { uiHandler.handleEvent(BtcPickDateTimeContract.Event.OnCtaClick) },
        onDateTimeErrorRetry = { uiHandler.handleEvent(BtcPickDateTimeContract.Event.OnDateTimeErrorRetry) },
        onOkTimeLoadingErrorClick = { uiHandler.handleEvent(BtcPickDateTimeContract.Event.OnOkTimeLoadingErrorClick) },
        onPickDateTimeScreenLoaded = onPickDateTimeScreenLoaded
    )
}
