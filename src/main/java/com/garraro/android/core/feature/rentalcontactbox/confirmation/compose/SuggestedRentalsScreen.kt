/*
 * Chooses which confirmation view to show after a rental contact submission, based on a
 * SuggestedRentalsState. The ViewModel-backed overload collects the model's state flow and hands
 * each value, along with the model as the UI handler, to the stateless overload. That overload
 * shows a failure view, a crossfade between the suggested-rentals flow and an all-done screen, a
 * plain success message, or nothing, depending on the state. The previews render fixed sample
 * states in light and dark themes with a handler that does nothing.
 */
package com.garraro.android.core.feature.rentalcontactbox.confirmation.compose

import android.content.res.Configuration
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.core.feature.rentalcontactbox.confirmation.SuggestedRentalsState
import com.garraro.android.core.feature.rentalcontactbox.confirmation.SuggestedRentalsUiHandler
import com.garraro.android.core.feature.rentalcontactbox.confirmation.SuggestedRentalsViewModel
import com.garraro.android.core.feature.rentalcontactbox.confirmation.trivialSuggestedRentalsUiHandler
import com.garraro.android.core.feature.rentalcontactbox.confirmation.compose.preblueprint.SuggestedRentalsConfirmationAllDoneScreen
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Crossfade duration in milliseconds, passed to tween when switching between the animating and
 * all-done screens.
 */
const val BASIC_TRANSITION_DURATION = 300
const val LONG_BASIC_TRANSITION_DURATION = 600

@Composable
fun SuggestedRentalsConfirmationScreen(
    model: SuggestedRentalsViewModel = viewModel()
) {
    // collectAsState subscribes to the model's state, so each new value recomposes the stateless
    // overload; the model is passed as the handler because it also implements
    // SuggestedRentalsUiHandler.
    val state by model.state.collectAsState()
    SuggestedRentalsConfirmationScreen(
        state = state,
        uiHandler = model
    )
}

@Composable
fun SuggestedRentalsConfirmationScreen(
    state: SuggestedRentalsState,
    uiHandler: SuggestedRentalsUiHandler
) {
    // Failure is checked first, so hasAnyHomes and displayAllDone are ignored whenever the
    // submission did not succeed; the return stops anything below from composing.
    if (!state.submissionSuccess) {
        RentalContactConfirmationUI(isSuccess = false)
        return
    }

    // hasAnyHomes is a nullable Boolean, so all three cases must be handled for the when to be
    // exhaustive.
    when (state.hasAnyHomes) {
        true -> {
            // When displayAllDone flips, the outgoing and incoming screens fade over
            // BASIC_TRANSITION_DURATION; the primary background colour sits behind both during the
            // fade.
            Crossfade(
                targetState = state.displayAllDoneScreen,
                animationSpec = tween(BASIC_TRANSITION_DURATION),
                label = "",
                modifier = Modifier.background(colorTheme.colorBackgroundPrimary)
            ) { displayAllDone ->
                when(displayAllDone) {
                    true -> {
                        // onBrowseMoreListings gets true from the all-done screen and false from
                        // the animating screen, so the handler can tell which screen the tap came
                        // from.
                        SuggestedRentalsConfirmationAllDoneScreen {
                            uiHandler.onBrowseMoreListings(true)
                        }
                    }
                    false -> {
                        SuggestedRentalsAnimatingScreen(state, uiHandler) {
                            uiHandler.onBrowseMoreListings(false)
                        }
                    }
                }
            }
        }
        false -> {
            // Only this branch is wrapped in the app theme here, so the success message picks up
            // its colours and type.
            BPRedfinTheme {
                RentalContactConfirmationUI(
                    message = state.successMessage,
                    isSuccess = true
                )
            }
        }
        // Nothing is composed, so the screen stays blank until the state sets hasAnyHomes to true
        // or false.
        null -> {
            // skip this as it's not a valid state yet
        }
    }
}

/**
 * Each preview pair renders one fixed state in light and dark mode, with DarkModeProvider
 * supplying the darkTheme flag.
 */
@Preview(name = "Success no homes light theme", device = Devices.PIXEL_4)
@Preview(
    name = "Success no homes dark theme",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = Devices.PIXEL_4
)
@Composable
private fun SuggestedRentalsConfirmationScreenPreview(
    @PreviewParameter(DarkModeProvider::class) darkTheme: Boolean
) {
    BPRedfinTheme(darkTheme = darkTheme) {
        // Taps do nothing here because trivialSuggestedRentalsUiHandler is passed instead of a
        // ViewModel.
        SuggestedRentalsConfirmationScreen(
            state = SuggestedRentalsStates.SUGGESTED_HOMES_READY,
            uiHandler = trivialSuggestedRentalsUiHandler
        )
    }
}

@Preview(name = "No homes success light theme", device = Devices.PIXEL_4)
@Preview(
    name = "No homes success dark theme",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = Devices.PIXEL_4
)
@Composable
private fun SuggestedRentalsConfirmationScreenNoHomesPreview(
    @PreviewParameter(DarkModeProvider::class) darkTheme: Boolean
) {
    BPRedfinTheme(darkTheme = darkTheme) {
        SuggestedRentalsConfirmationScreen(
            state = SuggestedRentalsStates.NO_SUGGESTED_HOMES_FOUND,
            uiHandler = trivialSuggestedRentalsUiHandler
        )
    }
}

@Preview(name = "Confirmation failed light theme", device = Devices.PIXEL_4)
@Preview(
    name = "Confirmation failed dark theme",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = Devices.PIXEL_4
)
@Composable
private fun ConfirmationScreenFailedPreview(
    @PreviewParameter(DarkModeProvider::class) darkTheme: Boolean
) {
    BPRedfinTheme(darkTheme = darkTheme) {
        // This state takes the early return, so it previews the failed confirmation view.
        SuggestedRentalsConfirmationScreen(
            state = SuggestedRentalsStates.CONFIRMATION_FAILED,
            uiHandler = trivialSuggestedRentalsUiHandler
        )
    }
}

@Preview(name = "Suggested not ready light theme", device = Devices.PIXEL_4)
@Preview(
    name = "Suggested not ready dark theme",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = Devices.PIXEL_4
)
@Composable
private fun SuggestedRentalsConfirmationScreenNotReadyPreview(
    @PreviewParameter(DarkModeProvider::class) darkTheme: Boolean
) {
    BPRedfinTheme(darkTheme = darkTheme) {
        SuggestedRentalsConfirmationScreen(
            state = SuggestedRentalsStates.SUGGESTED_HOMES_EXCLUDING_STALE,
            uiHandler = trivialSuggestedRentalsUiHandler
        )
    }
}

@Preview(name = "All done light theme", device = Devices.PIXEL_4)
@Preview(
    name = "All done dark theme",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = Devices.PIXEL_4
)
@Composable
private fun SuggestedRentalsConfirmationScreenAllDonePreview(
    @PreviewParameter(DarkModeProvider::class) darkTheme: Boolean
) {
    BPRedfinTheme(darkTheme = darkTheme) {
        // Shows whichever branch ALL_DONE_IS_PENDING selects; with no ViewModel behind it, the
        // state never changes, so no crossfade plays.
        SuggestedRentalsConfirmationScreen(
            state = SuggestedRentalsStates.ALL_DONE_IS_PENDING,
            uiHandler = trivialSuggestedRentalsUiHandler
        )
    }
}
