/*
 * Turns the shared about-yourself state and handler into this screen's own model, then draws the
 * step as one scrolling form with a bottom button that stays on screen. Data goes one way: the
 * first overload copies each state field into BtcAboutYourselfModel.State, and user events come
 * back through an anonymous handler that forwards to TcAboutYourselfUiHandler. The second overload
 * lays out the error dialog, title, fields, disclaimer, optional agent question and notes box.
 * DisclaimerContent picks one of three disclaimer texts by checking which disclaimer id is
 * non-null. A preview draws the screen with sample data and a handler that ignores every event.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.garraro.android.core.R
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.core.feature.tourCheckout.base.arch.aboutYourself.TcAboutYourselfState
import com.garraro.android.core.feature.tourCheckout.base.arch.aboutYourself.TcAboutYourselfUiHandler
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself.fields.TcAboutYourselfFieldsView
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.compose.component.BPTextField
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.compose.component.RadioGroup

/**
 * The older checkout's about-yourself step (brokerage/aboutYourself's contract and view model, which fragment/BtcNavHost
 * hosts) drawn as this screen: its state and handler in this screen's form. That step has no notes, so the notes field
 * shows empty and disabled; each disclaimer shows as the step's login state picks it.
 */
@Composable
fun BtcAboutYourselfScreen(state: TcAboutYourselfState, uiHandler: TcAboutYourselfUiHandler) {
    // The takeIf calls mean at most one disclaimer id is non-null. For example, isLoggedIn = true
    // keeps loggedInDisclaimerId and sets loggedOutDisclaimerId to null. If the kept id is itself
    // null, both are null and DisclaimerContent shows the default text. Notes is not passed, so it
    // takes the State default.
    BtcAboutYourselfScreen(
        state = BtcAboutYourselfModel.State(
            firstNameEntry = state.firstNameEntry,
            enabledFirstName = state.enabledFirstName,
            lastNameEntry = state.lastNameEntry,
            enabledLastName = state.enabledLastName,
            emailEntry = state.emailEntry,
            enabledEmail = state.enabledEmail,
            phoneNumberEntry = state.phoneNumberEntry,
            enabledPhoneNumber = state.enabledPhoneNumber,
            ctaIsEnabled = state.ctaIsEnabled,
            ctaText = state.ctaText,
            isLoading = state.isLoading,
            hasError = state.hasError,
            errorTitle = state.errorTitle,
            errorMessage = state.errorMessage,
            invisibleInsteadOfDisabled = state.invisibleInsteadOfDisabled,
            loggedInDisclaimerId = state.loggedInDisclaimerId.takeIf { state.isLoggedIn },
            loggedOutDisclaimerId = state.loggedOutDisclaimerId.takeIf { !state.isLoggedIn },
            shouldShowAgentQuestion = state.shouldShowAgentQuestion,
            hasAgentValueLabelList = state.hasAgentValueLabelList,
            hasAgentValueIndex = state.hasAgentValueIndex,
            agentQuestionId = state.agentQuestionId,
            enabledNotes = false,
        ),
        uiHandler = object : BtcAboutYourselfModel.UiHandler {
            // Passes on both the chosen (Boolean, label) pair and its index, exactly as RadioGroup
            // reports them.
            override fun onAgentQuestionSelected(agentSelected: Pair<Boolean, String>, index: Int) =
                uiHandler.onAgentQuestionSelected(agentSelected, index)
            // The two notes callbacks do nothing, so notes typing and focus are dropped; the notes
            // box is also disabled through enabledNotes = false.
            override fun onNotesChange(notes: String) {}
            override fun onNotesFocus(hasFocus: Boolean) {}
            override fun onCtaClick() = uiHandler.onCtaClick()
            override fun onPrivacyPolicyClick() = uiHandler.onPrivacyPolicyClick()
            override fun onTermsOfUseClick() = uiHandler.onTermsOfUseClick()
            override fun onErrorDismiss() = uiHandler.onErrorDismiss()
            override fun onFirstNameFocus(hasFocus: Boolean) = uiHandler.onFirstNameFocus(hasFocus)
            override fun onFirstNameChange(firstName: String) = uiHandler.onFirstNameChange(firstName)
            override fun onLastNameFocus(hasFocus: Boolean) = uiHandler.onLastNameFocus(hasFocus)
            override fun onLastNameChange(lastName: String) = uiHandler.onLastNameChange(lastName)
            // The names differ here: this screen's onEmailFocus maps to the shared handler's
            // onEmailAddressFocus.
            override fun onEmailFocus(hasFocus: Boolean) = uiHandler.onEmailAddressFocus(hasFocus)
            override fun onEmailAddressChange(email: String) = uiHandler.onEmailAddressChange(email)
            override fun onPhoneNumberFocus(hasFocus: Boolean) = uiHandler.onPhoneNumberFocus(hasFocus)
            override fun onPhoneNumberChange(phoneNumber: String) = uiHandler.onPhoneNumberChange(phoneNumber)
            override fun onResetDisplayFieldErrors() = uiHandler.onResetDisplayFieldErrors()
        },
    )
}

/**
 * Draws the screen from its own model. The outer column fills the screen, so the scrolling content
 * sits above a fixed bottom button.
 */
@Composable
fun BtcAboutYourselfScreen(state: BtcAboutYourselfModel.State, uiHandler: BtcAboutYourselfModel.UiHandler) {
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives this column all the height TcBottomCta leaves. Only the form scrolls,
        // and the button stays visible however long the content gets.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .padding(horizontal = spacingMedium)
        ) {
            // region Error Dialogs
            when{
                // The dialog stays in the composition for as long as hasError is true. Both the
                // confirm button and a dismiss request call onErrorDismiss, which must clear
                // hasError to close it.
                state.hasError -> BPAlertDialog(
                    title = state.errorTitle,
                    message = state.errorMessage,
                    confirmText = stringResource(id = R.string.ok),
                    onConfirmClick = { uiHandler.onErrorDismiss() },
                    onDismissRequest = { uiHandler.onErrorDismiss() })
            }
            // endregion

            // region Section One
            TcTitle(
                modifier = Modifier.padding(top = spacingMedium),
                stringResId = R.string.btc_tell_us_about_yourself
            )
            // Spacer that separates the title from the input fields.
            Spacer(Modifier.height(spacing900))
            // The field view gets this screen's state and handler unchanged, so any field
            // callbacks it makes go straight to the handler.
            TcAboutYourselfFieldsView(state, uiHandler)

            // Sits between the fields and the agent question, so whichever disclaimer is shown
            // comes right under the inputs.
            DisclaimerContent(state, uiHandler)
            // endregion

            // region Section Two
            if(state.shouldShowAgentQuestion) {
                // Only drawn when shouldShowAgentQuestion is true; otherwise the notes label
                // follows the disclaimer directly.
                Column(modifier = Modifier.padding(top = spacingMedium)) {
                    // agentQuestionId is a string resource id, resolved here.
                    Text(text = stringResource(id = state.agentQuestionId), style = bpFontBodyBase())
                    // Each item is a (Boolean, label) pair, and only the label is shown.
                    // selectedIndex comes from the second part of hasAgentValueIndex. With the
                    // preview list [false to "No", true to "Yes"], tapping "Yes" calls
                    // onAgentQuestionSelected(true to "Yes", 1).
                    RadioGroup(
                        modifier = Modifier.padding(horizontal = spacing100),
                        items = state.hasAgentValueLabelList,
                        selectedIndex = state.hasAgentValueIndex.second,
                        text = { it.second },
                        onSelected = uiHandler::onAgentQuestionSelected,
                        orientation = Orientation.Horizontal
                    )
                }
            }
            // endregion

            // region Section Three
            Text(
                text = stringResource(R.string.btc_about_yourself_notes),
                style = bpFontBodyBase(),
                modifier = Modifier.padding(top = spacing400, bottom = spacing300)
            )

            // Reports every focus change to onNotesFocus and every edit to onNotesChange. The
            // value is always read back from state.notes, so text only changes if the handler
            // updates the state. The box is at least three lines tall, and the Done action ends
            // input.
            BPTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { uiHandler.onNotesFocus(it.isFocused) },
                value = state.notes,
                hint = stringResource(id = R.string.btc_about_yourself_notes_hint),
                onValueChange = { uiHandler.onNotesChange(it) },
                enabled = state.enabledNotes,
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Done,
                    capitalization = KeyboardCapitalization.Sentences
                ),
                minLines = 3
            )
            // endregion
        }

        // Placed outside the scrolling column, so it is always on screen. Its label, enabled flag
        // and loading state all come from the model.
        TcBottomCta(
            text = state.ctaText,
            enabled = state.ctaIsEnabled,
            isLoading = state.isLoading,
            onCtaClick = { uiHandler.onCtaClick() }
        )
    }
}

/**
 * Picks one disclaimer: the logged-in id first, then the logged-out id, then the default resource.
 */
@Composable
private fun DisclaimerContent(state: BtcAboutYourselfModel.State, handler: BtcAboutYourselfModel.UiHandler) {
    // These resolved strings do two jobs: they mark the clickable spans inside the full text, and
    // they serve as keys for matching the value onClicked reports. Each one must appear word for
    // word in the disclaimer text to be clickable.
    val termsOfUseLink = stringResource(R.string.btc_terms_of_use)
    val privacyPolicyLink = stringResource(R.string.btc_privacy_policy)
    val textStyle = fontBodySmall().copy(
        color = colorTheme.colorTextSecondary,
        lineHeight = 20.sp
    )
    // The order of the branches matters. Because the first overload never sets both ids, only one
    // of the first two branches can apply to it.
    when {
        // The logged-in disclaimer is plain text with no links, in the secondary colour with a 20
        // sp line height.
        state.loggedInDisclaimerId != null -> {
            Text(
                text = stringResource(id = state.loggedInDisclaimerId),
                style = textStyle,
                modifier = Modifier.padding(top = spacingMedium)
            )
        }
        // Same style as the logged-in text, plus terms and privacy links shown in the bold body
        // style.
        state.loggedOutDisclaimerId != null -> {
            BPHyperlinkText(
                modifier = Modifier.padding(top = spacingMedium),
                fullText = stringResource(id = state.loggedOutDisclaimerId),
                clickableTexts = listOf(termsOfUseLink, privacyPolicyLink),
                style = textStyle,
                clickableStyle = bpFontBodyBaseBold(),
                onClicked = { textId ->
                    when (textId) {
                        // The inner when has no else branch, so a click on any other text does
                        // nothing.
                        termsOfUseLink -> handler.onTermsOfUseClick()
                        privacyPolicyLink -> handler.onPrivacyPolicyClick()
                    }
                }
            )
        }
        else -> {
            // The fallback text uses plain fontBodySmall without the secondary colour, and shows
            // its links in the bold action style.
            BPHyperlinkText(
                modifier = Modifier.padding(top = spacingMedium),
                fullText = stringResource(id = R.string.btc_about_yourself_disclaimer),
                clickableTexts = listOf(termsOfUseLink, privacyPolicyLink),
                clickableStyle = bpFontBodyBaseBoldAction(),
                style = fontBodySmall(),
                onClicked = { textId ->
                    when (textId) {
                        // Same link routing as the logged-out branch.
                        termsOfUseLink -> handler.onTermsOfUseClick()
                        privacyPolicyLink -> handler.onPrivacyPolicyClick()
                    }
                }
            )
        }
    }
}

/**
 * Built lazily, once, on first use by the preview. Every method is empty, so nothing in the
 * preview reacts to input.
 */
private val uiHandlerPreview by lazy {
    object: BtcAboutYourselfModel.UiHandler {
        override fun onFirstNameChange(firstName: String) {}
        override fun onLastNameChange(lastName: String) {}
        override fun onPhoneNumberChange(phoneNumber: String) {}
        override fun onEmailAddressChange(email: String) {}
        override fun onAgentQuestionSelected(agentSelected: Pair<Boolean, String>, index: Int) {}
        override fun onNotesChange(notes: String) {}
        override fun onCtaClick() {}
        override fun onFirstNameFocus(hasFocus: Boolean) {}
        override fun onLastNameFocus(hasFocus: Boolean) {}
        override fun onPhoneNumberFocus(hasFocus: Boolean) {}
        override fun onEmailFocus(hasFocus: Boolean) {}
        override fun onNotesFocus(hasFocus: Boolean) {}
        override fun onResetDisplayFieldErrors() {}
        override fun onTermsOfUseClick() {}
        override fun onPrivacyPolicyClick() {}
        override fun onErrorDismiss() {}
    }
}

/**
 * Preview of the model-based overload, with sample values.
 */
@Composable
@Preview
private fun BtcAboutYourselfScreenPreview() {
    // Shared empty entry whose validator never reports an error
    val emptyEntry = DataEntry<String, Int>("", getError = { null })
    // Any field not given here takes the State default. First and last name are filled in, phone
    // and email share the empty entry, and the agent question is shown with No and Yes options.
    val state = BtcAboutYourselfModel.State(
        firstNameEntry = DataEntry("John", getError = null),
        lastNameEntry = DataEntry("Doe", getError = null),
        phoneNumberEntry = emptyEntry,
        emailEntry = emptyEntry,
        ctaText = "Next",
        shouldShowAgentQuestion = true,
        hasAgentValueLabelList = listOf(false to "No", true to "Yes")
    )

    // Wrapped in the app theme because the screen reads theme colours, fonts and spacing.
    BPRedfinTheme {
        BtcAboutYourselfScreen(state, uiHandlerPreview)
    }
}
