/*
 * Renders the inline rental contact section of a listing from a RentalInlineContactState, which
 * selects one of three outcomes: nothing, a progress bar, or the loaded contact form. The
 * view-model overload composes the dialogs and then hands the model's item, its email/phone form
 * state and the model itself, as the UI handler, to the stateless overload. The loaded form stacks
 * a divider, the send-message screen, a disclaimer shown only to logged-out users, and a footer
 * button. Every click is routed to the one RentalContactUiHandler that is passed down. A preview
 * composes the loaded form with sample data and a trivial handler.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.feature.rentalcontactbox.RentalContactUiHandler
import com.garraro.android.feature.rentalcontactbox.trivialRentalContactUiHandler
import com.garraro.android.feature.rentalcontactbox.compose.BPRentalSendMessageScreen
import com.garraro.android.feature.rentalcontactbox.compose.RentalContactState
import com.garraro.android.feature.rentalcontactbox.emailphoneform.ContactFormDisclaimerText
import com.garraro.android.feature.rentalcontactbox.emailphoneform.RentalContactEmailPhoneFormState
import com.garraro.android.feature.rentalcontactbox.root.BPRentalContactFooterButton
import com.garraro.android.feature.rentalcontactbox.root.RentalContactDialogs
import com.garraro.android.listingdetails.viewmodel.RentalContactItemViewModel
import com.garraro.android.listingdetails.viewmodel.RentalInlineContactState
import com.garraro.android.listingdetails.viewmodel.RentalInlineContactState.HideRentalContact
import com.garraro.android.listingdetails.viewmodel.RentalInlineContactState.Loaded
import com.garraro.android.listingdetails.viewmodel.RentalInlineContactState.Loading
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator
import java.time.LocalDate

/**
 * Defaults the model to viewModel(), so callers usually pass nothing; the same model is used both
 * as the state source and as the click handler.
 */
@Composable
fun RentalContactUI(
    model: RentalContactItemViewModel = viewModel(),
) {
    // The dialogs are composed before the state branch is chosen, so they stay in the composition
    // even when the section is hidden or loading.
    RentalContactDialogs(model)
    RentalContactUI(
        model.item,
        model.emailPhoneFormState,
        model
    )
}

/**
 * Stateless overload that takes state and handler as plain arguments, which lets previews supply
 * them without a view model.
 */
@Composable
fun RentalContactUI(
    state: RentalInlineContactState,
    emailPhoneState: RentalContactEmailPhoneFormState,
    uiHandler: RentalContactUiHandler,
) {
    when (state) {
        // Hidden state emits no UI at all, so the section takes up no space.
        HideRentalContact -> {}
        // While loading, only a full-width progress bar with large padding on every side is shown.
        Loading -> {
            BlueLinearProgressIndicator(
                modifier = Modifier
                    .padding(horizontal = spacing700, vertical = spacing700)
                    .fillMaxWidth()
            )
        }
        is Loaded -> LoadedRentalContactUI(state.buildingState, emailPhoneState, uiHandler)
    }
}

@Composable
fun LoadedRentalContactUI(
    state: RentalContactState,
    emailPhoneState: RentalContactEmailPhoneFormState,
    uiHandler: RentalContactUiHandler,
) {
    // The Column uses a bare Modifier, so its size and margins come from its parent.
    Column(
        // this modifier can be modified if needed to add more margin or fill the available space
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RentalContactInlineUi(state, uiHandler, Modifier.padding(top = spacing300))
        // The disclaimer and the spacer below it are shown only when the user is not logged in;
        // logged-in users go straight from the form to the button.
        if (!emailPhoneState.isLoggedIn) {
            ContactFormDisclaimerText(
                isNewContactBox = false,
                launchDisclaimerDialog = uiHandler::onDisclaimerClick,
                modifier = Modifier
                    .padding(horizontal = spacing500)
            )
            Spacer(modifier = Modifier.height(spacing700))
        }
        // The button is always shown here. Its label is resolved from the string resource id in
        // the state, it is enabled only while nextButtonIsEnabled is true, and a click goes to
        // onBottomButtonClick.
        BPRentalContactFooterButton(
            showButton = true,
            buttonText = stringResource(id = state.originalButtonTextId),
            enabled = state.nextButtonIsEnabled,
            isInline = true,
            onButtonClick = uiHandler::onBottomButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacing300, end = spacing300, bottom = spacing700)
        )
    }
}

@Composable
private fun RentalContactInlineUi(
    state: RentalContactState,
    handler: RentalContactUiHandler,
    modifier: Modifier = Modifier
) {
    // The divider sits above the send-message screen, and the top padding passed in as modifier
    // keeps the form off the divider.
    Divider()
    BPRentalSendMessageScreen(state, handler, modifier)
}

@Preview
@Composable
private fun ContactRentalBuildingPreview() {
    // Sample state is wrapped in remember and mutableStateOf so it survives recomposition; the
    // preview only reads .value and never writes it.
    val state = remember {
        mutableStateOf(
            RentalContactState(
                buildingAddress = "Death Star Apartments",
                firstNameEditText = "Darth",
                lastNameEditText = "Vader",
                messageEditText = "Some message that was input by the user",
                moveInDate = LocalDate.now(),
                phoneNumberEditText = "3334445555",
                availableTourTimes = "10:00am-4:00pm",

                requirePhoneNumber = true
            )
        )
    }

    val emailPhoneState = remember {
        mutableStateOf(
            RentalContactEmailPhoneFormState(
                formSubtitle = "Death Star Apartments",
                emailEditText = "death@star.com",
                phoneNumberEditText = "5558675309",
            )
        )
    }

    // Wrapping the preview in the app theme and a Surface makes colors and typography resolve as
    // they do in the app.
    RedfinTheme {
        Surface {
            LoadedRentalContactUI(
                state = state.value,
                emailPhoneState = emailPhoneState.value,
                trivialRentalContactUiHandler
            )
        }
    }
}
