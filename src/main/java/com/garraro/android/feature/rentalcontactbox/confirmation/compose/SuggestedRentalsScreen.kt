/*
 * Chooses which rental-contact confirmation UI to show from a SuggestedRentalsState: a failure
 * message, nothing yet, suggested rentals that can cross-fade to an all-done screen, or a plain
 * success message. The parameterless overload collects the view model's state and passes it, with
 * the model as the UI handler, to the stateless overload. The previews call that stateless
 * overload directly with fixed states and a trivial handler, one per branch.
 */
package com.garraro.android.feature.rentalcontactbox.confirmation.compose

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.feature.rentalcontactbox.confirmation.SuggestedRentalsState
import com.garraro.android.feature.rentalcontactbox.confirmation.SuggestedRentalsUiHandler
import com.garraro.android.feature.rentalcontactbox.confirmation.SuggestedRentalsViewModel
import com.garraro.android.feature.rentalcontactbox.confirmation.trivialSuggestedRentalsUiHandler
import com.garraro.android.feature.rentalcontactbox.confirmation.compose.preblueprint.SuggestedRentalsConfirmationAllDoneScreen
import com.garraro.android.feature.rentalcontactbox.confirmation.compose.preblueprint.SuggestedRentalsConfirmationAnimatedScreen

/**
 * Cross-fade length in milliseconds between the suggested rentals and all-done screens.
 */
const val BASIC_TRANSITION_DURATION = 300

/**
 * Twice the basic duration, in milliseconds.
 */
const val LONG_BASIC_TRANSITION_DURATION = 600

@Composable
fun SuggestedRentalsConfirmationScreen(
    model: SuggestedRentalsViewModel = viewModel ()
) {
    // collectAsState recomposes this function on each new state, and reading value hands the
    // stateless overload a plain snapshot.
    val state = model.state.collectAsState().value
    // The view model itself serves as the SuggestedRentalsUiHandler.
    SuggestedRentalsConfirmationScreen(state, model)
}

@Composable
fun SuggestedRentalsConfirmationScreen(
    state: SuggestedRentalsState,
    uiHandler: SuggestedRentalsUiHandler
) {
    // Branch order matters: a failed submission shows the failure UI even when hasAnyHomes is
    // true, and the null check must come before hasAnyHomes is tested as a Boolean.
    when {
        !state.submissionSuccess -> RentalContactConfirmationUI(
            isSuccess = false,
        )
        state.hasAnyHomes == null -> {
            // Nothing is shown until it is known whether there are any homes.
        }
        // Reached only after a successful submission with hasAnyHomes true; false falls through to
        // the plain success message.
        state.hasAnyHomes -> {
            // allDone screen and suggested rentals screens swap after 300ms (if all done was transitioned to)
            Crossfade(
                state.displayAllDoneScreen,
                animationSpec = tween(BASIC_TRANSITION_DURATION)
            ) { displayAllDone ->

                if(state.isBlueprint){
                    // In blueprint mode displayAllDone is not consulted, so both sides of the
                    // cross-fade render this same animating screen.
                    SuggestedRentalsAnimatingScreen(
                        state,
                        uiHandler,
                        onBrowseMoreListings = { uiHandler.onBrowseMoreListings(isComplete = false) }
                    )
                } else {
                    if(!displayAllDone){
                        // Browsing from the suggestions reports isComplete false, while the
                        // all-done screen below reports true.
                        SuggestedRentalsConfirmationAnimatedScreen(
                            state,
                            uiHandler,
                            onBrowseMoreListings = { uiHandler.onBrowseMoreListings(isComplete = false) }
                        )
                    } else {
                        SuggestedRentalsConfirmationAllDoneScreen(
                            onBrowseMoreListings = { uiHandler.onBrowseMoreListings(isComplete = true) }
                        )
                    }
                }
            }
        }
        else -> {
            // Successful submission but no homes: show the state's success message instead of
            // suggestions.
            RentalContactConfirmationUI(
                successMessage = state.successMessage,
                isSuccess = true,
            )
        }
    }
}

@Preview
@Composable
private fun SuggestedRentalsConfirmationScreenPreview() {
    SuggestedRentalsConfirmationScreen(
        state = SuggestedRentalsState(
            hasAnyHomes = true,
            submissionSuccess = true,
            isBlueprint = true
        ),
        uiHandler = trivialSuggestedRentalsUiHandler,
    )
}

@Preview
@Composable
private fun SuggestedRentalsConfirmationScreenNoHomesPreview() {
    SuggestedRentalsConfirmationScreen(
        state = SuggestedRentalsState(
            hasAnyHomes = false,
            submissionSuccess = true,
            successMessage = "You did great!",
            isBlueprint = true
        ),
        uiHandler = trivialSuggestedRentalsUiHandler,
    )
}

@Preview
@Composable
private fun SuggestedRentalsConfirmationScreenSubmissionFailedPreview() {
    SuggestedRentalsConfirmationScreen(
        state = SuggestedRentalsState(
            hasAnyHomes = true,
            submissionSuccess = false,
            isBlueprint = true
        ),
        uiHandler = trivialSuggestedRentalsUiHandler,
    )
}

@Preview
@Composable
private fun SuggestedRentalsConfirmationScreenNotReadyPreview() {
    // hasAnyHomes is left at its default, for the not-ready state.
    SuggestedRentalsConfirmationScreen(
        state = SuggestedRentalsState(
            submissionSuccess = true,
            isBlueprint = true
        ),
        uiHandler = trivialSuggestedRentalsUiHandler,
    )
}

@Preview
@Composable
private fun SuggestedRentalsConfirmationScreenAllDonePreview() {
    // With isBlueprint true, this preview still renders the animating screen rather than the
    // all-done screen.
    SuggestedRentalsConfirmationScreen(
        state = SuggestedRentalsState(
            hasAnyHomes = true,
            submissionSuccess = true,
            displayAllDoneScreen = true,
            isBlueprint = true
        ),
        uiHandler = trivialSuggestedRentalsUiHandler,
    )
}
