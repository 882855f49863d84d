/*
 * Shows the failure screen for a rentals tour request inside an app bar with a shadow, filling the
 * title, subtitle, primary button text and phone link from a RentalsTourFailureState. The
 * view-model overload reads the model's state and sends close clicks to it, then delegates to the
 * state-driven overload, which previews and tests can call directly. The primary button either
 * starts a new tour request or performs back navigation, chosen by a flag in the state.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.google.android.gms.common.util.VisibleForTesting
import com.garraro.android.R
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourFailureState
import com.garraro.android.feature.multisteptourcheckout.rentals.viewModels.RentalsTourFailureViewModel
import com.garraro.android.feature.rentalcontactbox.confirmation.compose.RentalContactConfirmationUI
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.SimpleNavigationAppBar

@Composable
fun RentalsTourFailureScreen(
    viewModel: RentalsTourFailureViewModel,
    onPhoneNumberClick: (String) -> Unit,
    onRequestATourClick: () -> Unit
) {
    // Only the close action is bound to the view model; the tour and phone callbacks come straight
    // from the caller.
    RentalsTourFailureScreen(
        state = viewModel.state,
        onCloseClick = viewModel::onCloseClick,
        onRequestATourClick = onRequestATourClick,
        onPhoneNumberClick = onPhoneNumberClick
    )
}

/**
 * Close and request-a-tour default to no-op lambdas, so a caller such as a preview must supply
 * only the phone handler.
 */
@VisibleForTesting
@Composable
fun RentalsTourFailureScreen(
    state: RentalsTourFailureState,
    onCloseClick: () -> Unit = { },
    onRequestATourClick: () -> Unit = { },
    onPhoneNumberClick: (String) -> Unit
) {
    // The owner can be absent from the composition; the safe calls then make the go-back button do
    // nothing instead of crashing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    SimpleNavigationAppBar(
        {
            RentalContactConfirmationUI(
                titleId = state.titleId,
                subtitleId = state.subtitleId,
                showPhoneNumber = false,
                primaryButtonTextId = state.buttonTextId,
                onPrimaryButtonClick = {
                    // Either start a new tour request or leave the screen
                    if (state.primaryButtonIsRequestATour) onRequestATourClick()
                    else onBackPressedDispatcher?.onBackPressed()
                },
                primaryPhoneNumber = state.linkText,
                onPhoneNumberClick = onPhoneNumberClick
            )
        },
        showShadow = true,
        onCloseClick = onCloseClick
    )
}

/**
 * Overrides the button text and phone link so the go-back variant is rendered.
 */
@Preview(name = "Rentals Tour Failure Screen With Go Back")
@Composable
private fun RentalsTourFailureScreenWithGoBackPreview() {
    val state by remember {
        mutableStateOf(
            RentalsTourFailureState(
                buttonTextId = R.string.rentals_tour_button_go_back,
                linkText = "(555) 555-5555"
            )
        )
    }
    RedfinTheme {
        Surface {
            RentalsTourFailureScreen(state = state, onPhoneNumberClick = { })
        }
    }
}

@Preview(name = "Rentals Tour Failure Screen Without Go Back")
@Composable
private fun RentalsTourFailureScreenWithoutGoBackPreview() {
    // Uses every default of RentalsTourFailureState.
    val state by remember {
        mutableStateOf(
            RentalsTourFailureState()
        )
    }
    RedfinTheme {
        Surface {
            RentalsTourFailureScreen(state = state, onPhoneNumberClick = { })
        }
    }
}
