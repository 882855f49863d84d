/*
 * Renders the partner tour-checkout "about yourself" contact step as one Compose screen driven by
 * a State snapshot and a ViewContract of callbacks. An outer scrolling column holds a padded inner
 * column and a bottom call-to-action. The inner column holds an optional error dialog, the title,
 * the name, email and phone fields, the contact-method options and the disclaimers. This screen
 * hands edits, focus changes, checkboxes, links and button presses to the ViewContract, and what
 * it shows changes only when a new State arrives. A preview feeds sample state and empty
 * callbacks.
 */
package com.garraro.android.core.feature.tourCheckout.partner.aboutYourself

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself.disclaimer.TcAboutYourselfDisclaimers
import com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself.fields.TcAboutYourselfFields
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing900

@Composable
fun PtcAboutYourselfScreen(
    state: PtcAboutYourselfContract.State,
    viewContract: PtcAboutYourselfContract.ViewContract,
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState()),
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = spacing500),
    ) {
        // The dialog is composed only while hasError is true. Dismissing it and pressing OK both
        // call onErrorDismiss, so it stays on screen until the contract supplies a State with
        // hasError cleared.
        if (state.hasError) {
            BPAlertDialog(
                body = state.errorMessage,
                onDismissRequest = viewContract::onErrorDismiss,
                confirmButtonClick = viewContract::onErrorDismiss,
                title = state.errorTitle,
                confirmButtonText = stringResource(com.garraro.android.core.R.string.ok),
                dismissButtonText = null,
                dismissOnClickOutside = true,
            )
        }
        // Keyed on Unit, the effect runs once when this composable enters composition and not on
        // later recompositions. The viewed event therefore fires once per appearance of the
        // screen, not once per state change.
        LaunchedEffect(key1 = Unit) {
            viewContract.onContactStageViewed()
        }

        TcTitle(Modifier.padding(top = spacing500), com.garraro.android.core.R.string.btc_tell_us_about_yourself)
        Spacer(Modifier.height(spacing900))

        // The fields receive the whole state, including the optional flags and each DataEntry with
        // its error message, together with the contract for change and focus events.
        TcAboutYourselfFields(state, viewContract)
        Spacer(Modifier.height(spacing500))

        PtcBestWayToContactOptions(viewContract)

        TcAboutYourselfDisclaimers(state, viewContract)
    }
    // Pushes the CTA to the bottom when the content is shorter than the screen
    Spacer(Modifier.weight(1f))
    // The CTA's label, enabled flag and loading indicator all come from state. A press is
    // forwarded to onCtaClick without any local check.
    TcBottomCta(
        ctaText = state.ctaText,
        ctaIsEnabled = state.ctaIsEnabled,
        isLoading = state.isLoading,
        onCtaClick = viewContract::onCtaClick,
    )
}

@Preview(showBackground = true)
@Composable
private fun PtcAboutYourselfScreenPreview() = BPRedfinTheme {
    // The sample state has both names filled, the required email blank, the optional phone blank,
    // no contact method checked and no field errors.
    PtcAboutYourselfScreen(
        state = PtcAboutYourselfContract.State(
            ctaText = "Schedule tour",
            firstName = DataEntry("John", errorMessage = null),
            isLastNameOptional = false,
            lastName = DataEntry("Doe", errorMessage = null),
            isEmailOptional = false,
            email = DataEntry("", errorMessage = null),
            isPhoneNumberOptional = true,
            phoneNumber = DataEntry("", errorMessage = null),
            isEmailChecked = false,
            isCallChecked = false,
            isTextChecked = false,
        ),
        viewContract = object : PtcAboutYourselfContract.ViewContract {
            // Every callback is empty, so interactions in the preview change nothing on screen.
            override fun onContactStageViewed() {}
            override fun onFirstNameChange(firstName: String) {}
            override fun onFirstNameFocus(isFocused: Boolean) {}
            override fun onLastNameChange(lastName: String) {}
            override fun onLastNameFocus(isFocused: Boolean) {}
            override fun onEmailAddressChange(email: String) {}
            override fun onEmailFocus(isFocused: Boolean) {}
            override fun onPhoneNumberChange(phoneNumber: String) {}
            override fun onPhoneNumberFocus(isFocused: Boolean) {}
            override fun onEmailCheckboxChecked(checked: Boolean) {}
            override fun onCallCheckboxChecked(checked: Boolean) {}
            override fun onTextCheckboxChecked(checked: Boolean) {}
            override fun onTermsOfUseClick() {}
            override fun onPrivacyPolicyClick() {}
            override fun onCtaClick() {}
            override fun onErrorDismiss() {}
            override fun onResetDisplayFieldErrors() {}
        },
    )
}
