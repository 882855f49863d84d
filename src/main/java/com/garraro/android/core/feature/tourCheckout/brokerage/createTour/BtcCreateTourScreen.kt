/*
 * Draws the create-tour step of the brokerage tour checkout from a TcCreateTourState, with one
 * layout for each state subtype it handles. Submitting shows the state's image and body text
 * stacked above a centered spinner. Error, TimeNotAvailable and InvalidState each show an alert
 * dialog whose buttons call back into the TcCreateTourUiHandler. The screen keeps no state of its
 * own, so it changes only when the caller passes a new state. The previews feed
 * BtcContract.CreateTourState values and handlers whose methods do nothing.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.createTour

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.arch.createTour.TcCreateTourState
import com.garraro.android.core.feature.tourCheckout.base.arch.createTour.TcCreateTourUiHandler
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.size1100
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS

@Composable
internal fun BtcCreateTourScreen(
    state: TcCreateTourState,
    uiHandler: TcCreateTourUiHandler
) {
    // Loading and any subtype not matched below draw an empty screen, so a new state needs its own
    // branch here before anything appears for it.
    when (state) {
        is TcCreateTourState.Submitting -> {
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                // The spinner is the anchor of this layout, and the column is placed relative to
                // it rather than to the parent's top.
                val (progressIndicator, content) = createRefs()
                // The image and body text sit centered above the progress indicator
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.constrainAs(content) {
                        centerHorizontallyTo(parent)
                        // Linking the column's bottom to the spinner's top makes the column sit
                        // just above the vertically centered spinner, so the image and text land
                        // above the middle of the screen.
                        bottom.linkTo(progressIndicator.top)
                    }
                ) {
                    // A null contentDescription marks the image as decorative, so accessibility
                    // services skip it.
                    Image(painter = painterResource(id = state.mainDrawableId), contentDescription = null)
                    // The fixed 264.dp width makes long body text wrap into a centered block
                    // instead of spanning the whole screen width.
                    Text(
                        text = stringResource(id = state.bodyTextId),
                        modifier = Modifier
                            .width(264.dp)
                            .padding(top = spacing900, bottom = spacing900),
                        textAlign = TextAlign.Center,
                        style = bpFontHeadlineXS
                    )
                }
                // Centering on both axes pins the spinner to the middle of the screen, and the
                // column above is positioned from it.
                CircularProgressIndicator(
                    color = colorTeal700,
                    modifier = Modifier
                        .size(size1100)
                        .constrainAs(progressIndicator) {
                            centerHorizontallyTo(parent)
                            centerVerticallyTo(parent)
                        }
                )
            }
        }
        is TcCreateTourState.Error -> {
            // The full-screen Box gives the dialog a container that covers the whole screen.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // The message is a fixed generic string resource rather than text from the state.
                // Confirm retries through onRetryClick, and dismiss goes to onCancelClick.
                BPAlertDialog(
                    title = stringResource(id = R.string.tc_error_dialog_title),
                    message = stringResource(id = R.string.owner_verification_generic_error),
                    onConfirmClick = uiHandler::onRetryClick,
                    onDismissClick = uiHandler::onCancelClick,
                    confirmText = stringResource(R.string.retry),
                    dismissText = stringResource(R.string.cancel)
                )
            }
        }
        is TcCreateTourState.TimeNotAvailable -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // No dismiss label and no onDismissClick are passed, so OK, routed to
                // onTimeNoLongerAvailableOkClick, is the only action wired here.
                BPAlertDialog(
                    title = stringResource(id = R.string.tc_error_dialog_title),
                    message = stringResource(id = R.string.btc_time_no_longer_available),
                    onConfirmClick = uiHandler::onTimeNoLongerAvailableOkClick,
                    confirmText = stringResource(R.string.ok),
                    dismissText = null
                )
            }
        }
        is TcCreateTourState.InvalidState -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // Unlike the other dialogs, the message is the raw string carried by the state, so
                // its text comes from whoever builds the InvalidState.
                BPAlertDialog(
                    title = stringResource(id = R.string.tc_error_dialog_title),
                    message = state.message,
                    onConfirmClick = uiHandler::onInvalidStateOkClick,
                    confirmText = stringResource(R.string.ok),
                    dismissText = null
                )
            }
        }
        is TcCreateTourState.Loading -> Unit
        else -> Unit
    }
}

@Preview
@Composable
private fun BtcCreateTourScreenLoadingPreview() {
    BPRedfinTheme {
        // The anonymous handler implements every callback as a no-op, because a preview only draws
        // the screen and never handles clicks.
        BtcCreateTourScreen(
            state = BtcContract.CreateTourState.Loading,
            uiHandler = object : TcCreateTourUiHandler {
                override fun onRetryClick() {}
                override fun onCancelClick() {}
                override fun onTimeNoLongerAvailableOkClick() {}
                override fun onInvalidStateOkClick() {}
            }
        )
    }
}

/**
 * Previews the error dialog with its retry and cancel buttons.
 */
@Preview
@Composable
private fun BtcCreateTourScreenErrorPreview() {
    BPRedfinTheme {
        BtcCreateTourScreen(
            state = BtcContract.CreateTourState.Error,
            uiHandler = object : TcCreateTourUiHandler {
                override fun onRetryClick() {}
                override fun onCancelClick() {}
                override fun onTimeNoLongerAvailableOkClick() {}
                override fun onInvalidStateOkClick() {}
            }
        )
    }
}

/**
 * Previews the dialog for a time that is no longer available, which has only an OK button.
 */
@Preview
@Composable
private fun BtcCreateTourScreenNoTimeAvailablePreview() {
    BPRedfinTheme {
        BtcCreateTourScreen(
            state = BtcContract.CreateTourState.TimeNoAvailable,
            uiHandler = object : TcCreateTourUiHandler {
                override fun onRetryClick() {}
                override fun onCancelClick() {}
                override fun onTimeNoLongerAvailableOkClick() {}
                override fun onInvalidStateOkClick() {}
            }
        )
    }
}
