/*
 * Shows the rentals tour failure result inside a SimpleNavigationAppBar that has a close button.
 * The first overload binds a RentalsTourFailureViewModel by reading its state and sending close
 * clicks to it. It then delegates to the second overload, which takes plain state and callbacks,
 * so the screen can be drawn without a view model. The primary button's action comes from
 * state.primaryButtonIsRequestATour: it either requests a new tour or fires the nearest
 * OnBackPressedDispatcher's back press. onPhoneNumberClick is passed on as the handler for the
 * extra link text.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.R
import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourFailureState
import com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels.RentalsTourFailureViewModel
import com.garraro.android.core.feature.rentalcontactbox.confirmation.compose.RentalContactConfirmationUI
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.compose.component.SimpleNavigationAppBar
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun RentalsTourFailureScreen(
    viewModel: RentalsTourFailureViewModel,
    onPhoneNumberClick: (number: String) -> Unit,
    onRequestATourClick: () -> Unit
) {
    RentalsTourFailureScreen(
        state = viewModel.state,
        onCloseClick = remember(viewModel) { viewModel::onCloseClick },
        onRequestATourClick = onRequestATourClick,
        onPhoneNumberClick = onPhoneNumberClick,
    )
}

@Composable
fun RentalsTourFailureScreen(
    state: RentalsTourFailureState,
    onCloseClick: () -> Unit = {},
    onRequestATourClick: () -> Unit = {},
    onPhoneNumberClick: (number: String) -> Unit,
) {
    // This is null when no dispatcher owner is provided in the composition.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    SimpleNavigationAppBar(
        content = {

            // The primary button either starts a new tour request or navigates back
            val onClick: () -> Unit = remember(state, onRequestATourClick, backDispatcher) {
                {
                    // The flag is read when the button is clicked. The lambda is rebuilt whenever
                    // state, the callback or the dispatcher changes, so it does not act on
                    // outdated state.
                    if (state.primaryButtonIsRequestATour) {
                        onRequestATourClick()
                    } else {
                        // With no dispatcher owner, this call is skipped and the button does
                        // nothing.
                        backDispatcher?.onBackPressed()
                    }
                    Unit
                }
            }

            RentalContactConfirmationUI(
                titleRes = state.titleId,
                messageRes = state.subtitleId,
                isSuccess = false,
                buttonRes = state.buttonTextId,
                onButtonClick = onClick,
                extra = state.linkText,
                onExtra = onPhoneNumberClick,
            )

        },
        showCloseButton = true,
        onCloseClick = onCloseClick,
    )
}

@Preview
@Composable
private fun RentalsTourFailureScreenWithGoBackPreview() {
    // Only the button text, link text and go-back flag are set, and every other field takes its
    // constructor default.
    val state by remember {
        mutableStateOf(
            RentalsTourFailureState(
                buttonTextId = R.string.rentals_tour_button_go_back,
                linkText = "(555) 555-5555",
                primaryButtonIsRequestATour = false,
            )
        )
    }
    BPRedfinTheme {
        Surface {
            // Close and request-a-tour fall back to the empty default lambdas.
            RentalsTourFailureScreen(
                state = state,
                onPhoneNumberClick = {},
            )
        }
    }
}

@Preview
@Composable
private fun RentalsTourFailureScreenWithoutGoBackPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) = BPRedfinTheme(darkMode) {

}
