/*
 * Renders the brokerage create-tour step as a Compose screen chosen by the TcCreateTourState
 * subtype. The three dialog states show a full-screen BPAlertDialog whose buttons call
 * TcCreateTourUiHandler, so the handler decides what follows each choice. Submitting shows an
 * image and text stacked above a centred progress spinner, while Loading and any unlisted state
 * draw nothing. The previews at the end render it with BtcFragmentModel states and a trivial
 * handler.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.createTour

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.arch.createTour.TcCreateTourState
import com.garraro.android.core.feature.tourCheckout.base.arch.createTour.TcCreateTourUiHandler
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size1100
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog

/**
 * Stateless composable: it only reads state and hands user clicks to uiHandler, so a new screen
 * appears only when the caller passes a new state.
 */
@Composable
fun BtcCreateTourScreen(
    state: TcCreateTourState,
    uiHandler: TcCreateTourUiHandler
) {
    // The else branch catches any subtype not listed here and renders nothing, like Loading.
    when (state) {
        is TcCreateTourState.Loading -> {
        }

        is TcCreateTourState.Error -> {
            // The same generic error text is shown whatever caused the Error state.
            val message = stringResource(R.string.owner_verification_generic_error)
            val title = stringResource(R.string.tc_error_dialog_title)

            Box(modifier = Modifier.fillMaxSize()) {
                // Of the three dialogs this is the only one with two buttons: confirm retries and
                // dismiss cancels.
                BPAlertDialog(
                    message = message,
                    onConfirmClick = uiHandler::onRetryClick,
                    onDismissClick = uiHandler::onCancelClick,
                    title = title,
                    confirmText = stringResource(R.string.retry),
                    dismissText = stringResource(R.string.cancel)
                )
            }
        }

        is TcCreateTourState.TimeNotAvailable -> {
            val message = stringResource(R.string.btc_time_no_longer_available)
            val title = stringResource(R.string.tc_error_dialog_title)
            Box(modifier = Modifier.fillMaxSize()) {
                // Only a confirm button is given, so the user's single choice is to acknowledge
                // the slot is gone.
                BPAlertDialog(
                    message = message,
                    onConfirmClick = uiHandler::onTimeNoLongerAvailableOkClick,
                    title = title,
                    confirmText = stringResource(R.string.ok)
                )
            }
        }

        is TcCreateTourState.InvalidState -> {
            val title = stringResource(R.string.tc_error_dialog_title)
            Box(modifier = Modifier.fillMaxSize()) {
                // Unlike the other dialogs, the message comes from the state rather than a string
                // resource, so whoever builds InvalidState supplies the text.
                BPAlertDialog(
                    message = state.message,
                    onConfirmClick = uiHandler::onInvalidStateOkClick,
                    title = title,
                    confirmText = stringResource(R.string.ok)
                )
            }
        }

        is TcCreateTourState.Submitting -> {
            ConstraintLayout(
                modifier = Modifier.fillMaxSize()
            ) {
                // The spinner is pinned to the centre and the column's bottom is linked to the
                // spinner's top, so the image and text always sit just above it whatever their
                // height.
                val (progressIndicator, column) = createRefs()
                Column(
                    Modifier
                        .constrainAs(column) {
                            centerHorizontallyTo(parent)
                            bottom.linkTo(progressIndicator.top)
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(state.mainDrawableId),
                        contentDescription = null
                    )
                    // The fixed 264.dp width makes longer body text wrap into centred lines, with
                    // spacing900 above and below.
                    Text(
                        text = stringResource(state.bodyTextId),
                        modifier = Modifier
                            .width(264.dp)
                            .padding(top = spacing900, bottom = spacing900),
                        style = bpFontHeadlineXS(),
                        textAlign = TextAlign.Center
                    )
                }
                CircularProgressIndicator(
                    Modifier
                        .size(size1100)
                        .constrainAs(progressIndicator) {
                            centerHorizontallyTo(parent)
                            centerVerticallyTo(parent)
                        },
                    color = colorTheme.colorIconAccent
                )
            }
        }

        else -> {
        }
    }
}

/**
 * Preview for Loading State
 */
@Preview
@Composable
private fun BtcCreateTourScreenLoadingPreview() {
    // The Loading branch is empty, so this preview shows only the themed background.
    BPRedfinTheme {
        BtcCreateTourScreen(
            state = BtcFragmentModel.CreateTourState.Loading,
            uiHandler = TcCreateTourUiHandler.trivial
        )
    }
}

/**
 * Preview for Error State
 */
@Preview
@Composable
private fun BtcCreateTourScreenErrorPreview() {
    BPRedfinTheme {
        BtcCreateTourScreen(
            state = BtcFragmentModel.CreateTourState.Error,
            uiHandler = TcCreateTourUiHandler.trivial
        )
    }
}

/**
 * Preview for No Time Available State
 */
@Preview
@Composable
private fun BtcCreateTourScreenNoTimeAvailablePreview() {
    BPRedfinTheme {
        // Shows the TimeNotAvailable dialog only if TimeNoAvailable is that subtype; otherwise the
        // else branch leaves the preview blank.
        BtcCreateTourScreen(
            state = BtcFragmentModel.CreateTourState.TimeNoAvailable,
            uiHandler = TcCreateTourUiHandler.trivial
        )
    }
}
