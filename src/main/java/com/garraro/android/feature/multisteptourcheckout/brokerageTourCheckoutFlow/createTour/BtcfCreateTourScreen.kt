/*
 * Draws the create-tour step for whichever BtcfContract.CreateTourState it is given, holding no
 * state of its own. Loading draws nothing. Submitting shows an agent image and a message stacked
 * above a spinner at the screen center. Error, TimeNoAvailable and InvalidState each show an alert
 * dialog that the user must answer by button. Each button hands control back through one of the
 * callback parameters, so the caller decides which state comes next. The previews render three of
 * the states inside the theme wrapper, with no-op callbacks.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.createTour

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.garraro.android.R
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfContract
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.size1100
import com.garraro.android.uikit.blueprint.spacing900

/**
 * Reads nothing but state and wires each callback to exactly one dialog button, so a callback only
 * fires while its matching state is shown.
 */
@Composable
fun BtcfCreateTourScreen(
    state: BtcfContract.CreateTourState,
    onRetryClick: () -> Unit,
    onCancelClick: () -> Unit,
    onTimeNoLongerAvailableOkClick: () -> Unit,
    onInvalidStateOkClick: () -> Unit
) {
    // The Loading, Submitting, Error and TimeNoAvailable branches match fixed values, while
    // InvalidState needs an is-check because it carries a message that its dialog reads.
    when (state) {
        // Loading deliberately renders an empty composition, so the screen stays blank until the
        // state moves on.
        BtcfContract.CreateTourState.Loading -> {}

        BtcfContract.CreateTourState.Submitting -> {
            ConstraintLayout(Modifier.fillMaxSize()) {
                // Two references are created so the column can be positioned relative to the
                // spinner rather than to the parent alone.
                val (progressIndicator, column) = createRefs()

                // Agent image and message sit centered just above the progress indicator
                Column(
                    modifier = Modifier.constrainAs(column) {
                        centerHorizontallyTo(parent)
                        // Tying the column's bottom to the spinner's top stacks the image and text
                        // directly above the spinner, so the spinner, not the whole group, sits at
                        // the exact center.
                        bottom.linkTo(progressIndicator.top)
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_redfin_agent),
                        contentDescription = null
                    )
                    Text(
                        text = stringResource(id = R.string.matching_redfin_agent),
                        modifier = Modifier
                            .width(264.dp)
                            .padding(top = spacing900, bottom = spacing900),
                        textAlign = TextAlign.Center,
                        style = bpFontHeadlineXS
                    )
                }
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(size1100)
                        .constrainAs(progressIndicator) {
                            centerHorizontallyTo(parent)
                            // Centering on both axes pins the spinner to the middle of the layout,
                            // which is the anchor the column hangs from.
                            centerVerticallyTo(parent)
                        },
                    color = colorTeal700
                )
            }
        }

        BtcfContract.CreateTourState.Error -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Retry is the primary action and cancel the secondary. Since clicks outside do
                // not dismiss the dialog, the user leaves this state only by one of the two
                // buttons.
                BPAlertDialog(
                    body = stringResource(id = R.string.owner_verification_generic_error),
                    onPrimaryAction = onRetryClick,
                    onSecondaryAction = onCancelClick,
                    titleString = stringResource(id = R.string.btcf_error_dialog_title),
                    primaryButtonString = stringResource(id = R.string.retry),
                    secondaryButtonString = stringResource(id = R.string.cancel),
                    dismissOnClickOutside = false
                )
            }
        }

        // This dialog offers only an OK action: it passes a null secondary label and no secondary
        // handler, so onCancelClick is never reachable from here.
        BtcfContract.CreateTourState.TimeNoAvailable -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                BPAlertDialog(
                    body = stringResource(id = R.string.btcf_time_no_longer_available),
                    onPrimaryAction = onTimeNoLongerAvailableOkClick,
                    titleString = stringResource(id = R.string.btcf_error_dialog_title),
                    primaryButtonString = stringResource(id = R.string.ok),
                    secondaryButtonString = null,
                    dismissOnClickOutside = false
                )
            }
        }

        is BtcfContract.CreateTourState.InvalidState -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The body is taken from the state's own message rather than a string resource, so
                // its wording is set by whoever builds the InvalidState.
                BPAlertDialog(
                    body = state.message,
                    onPrimaryAction = onInvalidStateOkClick,
                    titleString = stringResource(id = R.string.btcf_error_dialog_title),
                    primaryButtonString = stringResource(id = R.string.ok),
                    secondaryButtonString = null,
                    dismissOnClickOutside = false
                )
            }
        }
    }
}

/**
 * Because the Loading branch draws nothing, this preview shows only an empty themed screen.
 */
@Preview(name = "Loading", showSystemUi = true, showBackground = true)
@Composable
private fun BtcfCreateTourScreenLoadingPreview() {
    BPRedfinTheme {
        BtcfCreateTourScreen(
            state = BtcfContract.CreateTourState.Loading,
            onRetryClick = { },
            onCancelClick = { },
            onTimeNoLongerAvailableOkClick = { },
            onInvalidStateOkClick = { }
        )
    }
}

/**
 * This preview shows the retry and cancel dialog, whose buttons do nothing here since the
 * callbacks are empty.
 */
@Preview(name = "Error", showSystemUi = true, showBackground = true)
@Composable
private fun BtcfCreateTourScreenErrorPreview() {
    BPRedfinTheme {
        BtcfCreateTourScreen(
            state = BtcfContract.CreateTourState.Error,
            onRetryClick = { },
            onCancelClick = { },
            onTimeNoLongerAvailableOkClick = { },
            onInvalidStateOkClick = { }
        )
    }
}

/**
 * This preview shows the single-button dialog for a time that is no longer free.
 */
@Preview(name = "No time available", showSystemUi = true, showBackground = true)
@Composable
private fun BtcfCreateTourScreenNoTimeAvailablePreview() {
    BPRedfinTheme {
        BtcfCreateTourScreen(
            state = BtcfContract.CreateTourState.TimeNoAvailable,
            onRetryClick = { },
            onCancelClick = { },
            onTimeNoLongerAvailableOkClick = { },
            onInvalidStateOkClick = { }
        )
    }
}
