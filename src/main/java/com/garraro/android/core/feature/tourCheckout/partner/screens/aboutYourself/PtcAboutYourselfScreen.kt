/*
 * Renders the partner tour-checkout step that collects the user's details, as a scrollable Compose
 * column built only from a State snapshot and a UiHandler callback interface. State flows down
 * into the title, the shared form fields, the contact-method options and the disclaimers, and each
 * user action goes back out through uiHandler. The screen keeps no state of its own beyond the
 * scroll position. An error dialog is added whenever state reports an error, and the bottom
 * call-to-action sits after the padded content. A preview composes the screen with fixed sample
 * data and no-op handlers for each value DarkModeProvider supplies.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.core.R
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself.fields.TcAboutYourselfFieldsView
import com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself.disclaimer.PtcAboutYourselfDisclaimersView
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXLarge
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
internal fun PtcAboutYourselfScreen(
    state: PtcAboutYourselfModel.State,
    uiHandler: PtcAboutYourselfModel.UiHandler,
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState()),
) {
    // Horizontal padding is applied only to this inner column, so the bottom call-to-action
    // outside it is not inset by spacingMedium.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = spacingMedium),
    ) {
        with(state) {
            // The dialog is composed only while hasError is true, and both dismissing and
            // confirming call onErrorDismiss. The handler must therefore clear hasError in the
            // next state, or the dialog shows again on the next recomposition.
            if (hasError) {
                val errorTitle = state.errorTitle
                val errorMessage = state.errorMessage
                val okText = stringResource(id = R.string.ok)

                BPAlertDialog(
                    message = errorMessage,
                    onDismissRequest = uiHandler::onErrorDismiss,
                    onConfirmClick = uiHandler::onErrorDismiss,
                    title = errorTitle,
                    confirmText = okText,
                )
            }
        }

        TcTitle(
            modifier = Modifier.padding(
                top = spacingMedium,
            ),
            stringResId = R.string.btc_tell_us_about_yourself,
        )

        Spacer(
            modifier = Modifier
                .height(spacingXLarge),
        )

        // The fields view gets the whole state and handler, so field values, errors and focus
        // callbacks all come from the same model as the rest of the screen.
        TcAboutYourselfFieldsView(
            state = state,
            uiHandler = uiHandler,
        )

        Spacer(
            modifier = Modifier
                .height(spacingMedium),
        )

        // Only the handler is passed here, unlike the fields view above, which also receives
        // state.
        PtcBestWayToContactOptions(uiHandler)

        Spacer(
            modifier = Modifier
                .height(spacingXLarge),
        )

        PtcAboutYourselfDisclaimersView(uiHandler)

        Spacer(
            modifier = Modifier
                .height(spacingXLarge),
        )
    }

    Spacer(modifier = Modifier.weight(1f))

    // The CTA's label, enabled flag and loading flag all come from state, and a click only
    // forwards to onCtaClick.
    with(state) {
        TcBottomCta(
            text = ctaText,
            enabled = ctaIsEnabled,
            isLoading = isLoading,
            onCtaClick = uiHandler::onCtaClick,
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun PtcAboutYourselfScreenPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    // Sample entries have no error function. Email and phone are empty strings, so the preview
    // shows those two fields blank next to filled name fields.
    val firstName = DataEntry<String, Int>("John", getError = null)
    val lastName = DataEntry<String, Int>("Doe", getError = null)
    val email = DataEntry<String, Int>("", getError = null)
    val phone = DataEntry<String, Int>("", getError = null)

    // Call is the only contact method set to true, so the preview state has exactly one option
    // selected.
    val state = PtcAboutYourselfModel.State(
        ctaText = "Schedule tour",
        firstNameEntry = firstName,
        lastNameEntry = lastName,
        emailEntry = email,
        phoneNumberEntry = phone,
        emailContactMethod = false,
        callContactMethod = true,
        textContactMethod = false,
    )
    // Every callback returns Unit, so interacting with the preview changes nothing.
    val uiHandler = object : PtcAboutYourselfModel.UiHandler {
        override fun onFirstNameChange(firstName: String) = Unit
        override fun onLastNameChange(lastName: String) = Unit
        override fun onEmailAddressChange(email: String) = Unit
        override fun onPhoneNumberChange(phoneNumber: String) = Unit
        override fun onTermsOfUseClick() = Unit
        override fun onPrivacyPolicyClick() = Unit
        override fun onCtaClick() = Unit
        override fun onFirstNameFocus(hasFocus: Boolean) = Unit
        override fun onLastNameFocus(hasFocus: Boolean) = Unit
        override fun onEmailFocus(hasFocus: Boolean) = Unit
        override fun onPhoneNumberFocus(hasFocus: Boolean) = Unit
        override fun onResetDisplayFieldErrors() = Unit
        override fun onCallCheckboxChecked(checked: Boolean) = Unit
        override fun onTextCheckboxChecked(checked: Boolean) = Unit
        override fun onEmailCheckboxChecked(checked: Boolean) = Unit
        override fun onErrorDismiss() = Unit
    }

    // The theme takes darkMode from the preview parameter, so one preview is rendered per provided
    // value.
    BPRedfinTheme(darkTheme = darkMode) {
        PtcAboutYourselfScreen(
            state = state,
            uiHandler = uiHandler,
        )
    }
}
