/*
 * Shows the final create-tour step. It is driven by the flow-level CreateTourState that is passed
 * in, and it forwards each submit, finish and dialog action to uiHandler as a distinct event.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.createTour.BtcfCreateTourDestination

@Composable
fun AnimatedContentScope.BtcfCreateTourScreen(
    createTourState: BtcfContract.CreateTourState,
    uiHandler: BtcfUiHandler<BtcfContract.Event>,
    it: NavBackStackEntry,
) {
    // Keyed on Unit, so OnCreateTourScreenActive is sent once when this step enters composition,
    // letting the flow react to the step becoming visible.
    LaunchedEffect(key1 = Unit) {
        uiHandler.handleEvent(BtcfContract.Event.OnCreateTourScreenActive)
    }
    // The empty handler consumes system back presses, so pressing back does nothing on this step.
    BackHandler {
        //no op
    }
    BtcfCreateTourDestination(
        createTourState = createTourState,
        onSubmitTourRequest = {
            uiHandler.handleEvent(
                BtcfContract.Event.OnSubmitTourRequest
            )
        },
        onFinishTourCheckoutFlow = {
            uiHandler.handleEvent(
                BtcfContract.Event.OnFinishTourCheckoutFlow
            )
        },
        onTimeNoLongerAvailableDialogOkClick = {
            uiHandler.handleEvent(
                BtcfContract.Event.OnTimeNoLongerAvailableCreateTourScreenOkClick
            )
        },
        onInvalidStateDialogOkClick = {
            uiHandler.handleEvent(
                BtcfContract.Event.OnInvalidStateCreateTourScreenOkClick
            )
        }
    )
}
