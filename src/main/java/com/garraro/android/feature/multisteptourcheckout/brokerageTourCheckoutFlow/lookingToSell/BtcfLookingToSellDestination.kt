/*
 * Connects the looking-to-sell screen to its contract. One-shot effects from the shared flow
 * become navigation callbacks, and each user action on the screen is forwarded to the UI handler
 * as the matching contract event. The state is passed straight through to the screen for
 * rendering.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.lookingToSell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfUiHandler
import kotlinx.coroutines.flow.SharedFlow

@Composable
internal fun BtcfLookingToSellDestination(
	state: BtcfLookingToSellContract.State,
	effects: SharedFlow<BtcfLookingToSellContract.Effect>,
	uiHandler: BtcfUiHandler<BtcfLookingToSellContract.Event>,
	onNavigateToNextScreen: () -> Unit,
	onNavigateBack: () -> Unit,
) {
	// Keyed on Unit, so collection starts once when this destination enters composition and is not
	// restarted on recomposition. It is cancelled when the destination leaves composition.
	LaunchedEffect(Unit) {
		effects.collect { effect ->
			when (effect) {
				BtcfLookingToSellContract.Effect.NavigateToNextScreen -> onNavigateToNextScreen()
				BtcfLookingToSellContract.Effect.NavigateBack -> onNavigateBack()
			}
		}
	}

	BtcfLookingToSellScreen(
		state = state,
		onScheduleTourButtonClick = { uiHandler.handleEvent(BtcfLookingToSellContract.Event.OnScheduleTourClick) },
		onGetQuestionErrorDialogRetryClick = {
			uiHandler.handleEvent(BtcfLookingToSellContract.Event.OnGetQuestionErrorDialogRetryClick)
		},
		onGetQuestionErrorDialogOutsideTap = {
			uiHandler.handleEvent(BtcfLookingToSellContract.Event.OnGetQuestionErrorDialogOutsideTap)
		},
		onOptionClick = { id -> uiHandler.handleEvent(BtcfLookingToSellContract.Event.OnOptionSelected(id)) },
		onLoadedStateErrorActionClick = {
			uiHandler.handleEvent(BtcfLookingToSellContract.Event.OnLoadedStateErrorDismiss)
		},
	)
}
