/*
 * Renders the inline rental contact section of a listing's details. The no-argument entry point
 * reads its state from a RentalContactItemViewModel and hands that same model on as the event
 * handler. A second overload switches on the inline contact state: nothing when hidden, a progress
 * bar while loading, and the loaded layout otherwise. The loaded layout shows either a
 * message-sent confirmation or the contact form with its footer button and an optional disclaimer.
 * Which one appears depends on submission values that are read only when the handler is the view
 * model.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.core.feature.rentalcontactbox.RentalContactUiHandler
import com.garraro.android.core.feature.rentalcontactbox.compose.BPRentalMessageSentScreen
import com.garraro.android.core.feature.rentalcontactbox.compose.RentalContactState
import com.garraro.android.core.feature.rentalcontactbox.compose.BPRentalSendMessageScreen
import com.garraro.android.core.feature.rentalcontactbox.emailphoneform.RentalContactEmailPhoneFormState
import com.garraro.android.core.feature.rentalcontactbox.emailphoneform.ContactFormDisclaimerText
import com.garraro.android.core.feature.rentalcontactbox.root.BPRentalContactFooterButton
import com.garraro.android.core.feature.rentalcontactbox.root.RentalContactDialogs
import com.garraro.android.core.feature.rentalcontactbox.trivialRentalContactUiHandler
import com.garraro.android.core.listingdetails.viewmodel.RentalContactItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.RentalInlineContactState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator

import java.time.LocalDate

/**
 * Wires the view-model-backed version together; by default viewModel() supplies the model from the
 * current owner. RentalContactDialogs gets the same model, so any dialogs it shows sit alongside
 * the inline content rather than replacing it.
 */
@Composable
fun RentalContactUI(
    model: RentalContactItemViewModel = viewModel()
) {
    RentalContactDialogs(model)
    // Passing the model as the handler is what lets the Loaded branch below cast it back and read
    // submissionSuccess and submissionDate.
    RentalContactUI(
        model.item,
        model.emailPhoneFormState,
        model
    )
}

/**
 * Top-level rental contact UI that renders the contact state.
 *
 * @param state the inline contact state to render
 * @param emailPhoneState the email and phone form state
 * @param uiHandler callbacks to handle various UI events. Submission details and the
 * send-another-message and property-phone actions are taken from it when it is a
 * [RentalContactItemViewModel].
 */
@Composable
fun RentalContactUI(
    state: RentalInlineContactState,
    emailPhoneState : RentalContactEmailPhoneFormState,
    uiHandler: RentalContactUiHandler
) {
    when (state) {
        // Emits no composable at all, so the section takes up no space while hidden.
        RentalInlineContactState.HideRentalContact -> {
        }
        RentalInlineContactState.Loading -> BlueLinearProgressIndicator(
            Modifier
                .padding(spacingLarge)
                .fillMaxWidth()
        )
        is RentalInlineContactState.Loaded -> {
            // Safe cast: for any other handler, the submission flag falls back to false, the date
            // to null and both callbacks do nothing, so only the form mode can show.
            val model = uiHandler as? RentalContactItemViewModel
            LoadedRentalContactUI(
                state.buildingState,
                emailPhoneState,
                uiHandler,
                submissionSuccess = model?.submissionSuccess ?: false,
                submissionDate = model?.submissionDate,
                onSendAnotherMessage = { model?.onSendAnotherMessage() },
                onPropertyPhoneClick = { model?.onPropertyPhoneClick() }
            )
        }
    }
}

/**
 * Chooses between two layouts. The confirmation screen shows only after a successful submission
 * with a known date; otherwise it shows the message form, the footer button and, when enabled by
 * the state, the disclaimer.
 */
@Composable
fun LoadedRentalContactUI(
    state: RentalContactState,
    emailPhoneState : RentalContactEmailPhoneFormState,
    uiHandler: RentalContactUiHandler,
    submissionSuccess: Boolean = false,
    submissionDate: String? = null,
    onSendAnotherMessage: () -> Unit = {},
    onPropertyPhoneClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier.padding(vertical = spacingXSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both conditions are required: submissionSuccess true with a null date still falls
        // through to the form, and so does a date while the success flag is false.
        if(submissionSuccess && submissionDate != null){
            BPRentalMessageSentScreen(
                phoneNumber = state.propertyPhone,
                submissionDate = submissionDate,
                onPropertyPhoneClick = onPropertyPhoneClick,
                modifier = Modifier.padding(top = spacingXSmall)
            )
        } else {

            RentalContactInlineUi(state, uiHandler, modifier = Modifier.padding(top = spacingXSmall))

            // The button is always visible and marked inline, and it is enabled only through
            // nextButtonIsEnabled. Its bottom padding shrinks to spacingXxSmall when a disclaimer
            // follows and is spacingMedium otherwise, so the block ends with the same spacing
            // either way.
            BPRentalContactFooterButton(
                visible = true,
                footerText = stringResource(id = state.originalButtonTextId),
                enabled = state.nextButtonIsEnabled,
                isInline = true,
                onClick = uiHandler::onBottomButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = spacingXSmall, end = spacingXSmall, bottom = if (state.showDisclaimer) spacingXxSmall else spacingMedium)
                    .background(colorTheme.colorSurfacePrimary)
            )
            if (state.showDisclaimer) {
                // loggedIn is fixed to false in this inline layout, and link taps inside the text
                // are routed to the handler's onDisclaimerClick.
                ContactFormDisclaimerText(
                    loggedIn = false,
                    onHyperLinkTextClicked = uiHandler::onDisclaimerClick,
                    modifier = Modifier.padding(horizontal = spacingMedium),
                    disclaimerTextId = state.disclaimerTextId
                )
                // Supplies the bottom gap that the footer button left out when the disclaimer is
                // shown.
                Spacer(Modifier.height(spacingMedium))
            }
        }
    }
}

@Composable
private fun RentalContactInlineUi(
    state: RentalContactState,
    handler: RentalContactUiHandler,
    modifier: Modifier = Modifier
) {
    BPRentalSendMessageScreen(state, handler, modifier)
}

/**
 * Builds fixed sample states and renders the loaded layout directly. Because
 * LoadedRentalContactUI's defaults leave submissionSuccess false, it always shows the form mode,
 * and showDisclaimer = true includes the disclaimer.
 */
@Composable
private fun ContactRentalBuildingPreview() {
    // remember keeps one state instance across recompositions, so LocalDate.now() is read only on
    // the first composition.
    val state by remember {
        val date = LocalDate.now()
        mutableStateOf(
            RentalContactState(
                buildingName = "Death Star Apartments",
                firstName = "Darth",
                lastName = "Vader",
                message = "Some message that was input by the user",
                preferredMoveInDate = date,
                propertyPhone = "3334445555",
                openTodayHours = "10:00am-4:00pm",
                showDisclaimer = true,
            )
        )
    }
    val emailPhoneState by remember {
        mutableStateOf(
            RentalContactEmailPhoneFormState(
                buildingName = "Death Star Apartments",
                email = "death@star.example",
                phone = "5558675309"
            )
        )
    }
    // The theme wrapper supplies colorTheme and the spacing values that the layout above reads.
    BPRedfinTheme {
        Surface(color = colorTheme.colorSurfacePrimary) {
            LoadedRentalContactUI(state, emailPhoneState, trivialRentalContactUiHandler)
        }
    }
}
