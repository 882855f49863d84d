/*
 * Composable wrapper for the create-tour step that passes the step's state and four click
 * callbacks straight to BtcfCreateTourScreen without changing them.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.createTour

import androidx.compose.runtime.Composable
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfContract

@Composable
internal fun BtcfCreateTourDestination(
    state: BtcfContract.CreateTourState,
    onRetryClick: () -> Unit,
    onCancelClick: () -> Unit,
    onTimeNoLongerAvailableOkClick: () -> Unit,
    onInvalidStateOkClick: () -> Unit,
) {
    // Only the cancel callback changes name here, becoming the screen's onCancelTourClick; the
    // other arguments keep their names.
    BtcfCreateTourScreen(
        state = state,
        onRetryClick = onRetryClick,
        onCancelTourClick = onCancelClick,
        onTimeNoLongerAvailableOkClick = onTimeNoLongerAvailableOkClick,
        onInvalidStateOkClick = onInvalidStateOkClick
    )
}
