/*
 * Draws a contact-details form sheet entirely from an AskRedfinContactInfoScreenState and holds no
 * state of its own. Data flows down from that state into the header, error banner, name and phone
 * fields and submit button. Field edits and the submit tap go back out through
 * AskRedfinContactInfoUiHandler, while the close button calls the separate onClose lambda. Phone
 * input is passed through PhoneNumberVisualTransformation before the handler sees it. A preview
 * renders the default state with a do-nothing handler in light and dark themes.
 */
package com.garraro.feature.askredfin.ui.activity.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyXSSecondary
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.BPStatusView
import com.garraro.android.uikit.blueprint.compose.BPStatusViewIcon
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedPhoneNumberField
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.minIconTouchTargetSize
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation
import com.garraro.feature.askredfin.ui.R
import com.garraro.feature.askredfin.ui.viewModel.AskRedfinContactInfoUiHandler
import com.garraro.feature.askredfin.ui.viewModel.AskRedfinContactInfoViewModel.AskRedfinContactInfoScreenState
import com.garraro.android.uikit.blueprint.colorTheme

/**
 * Field text, enabled flags, banner visibility and button status are all read from state on each
 * recomposition, so the sheet changes only when the caller supplies a new state. onClose defaults
 * to a no-op, so leaving it out gives a close button that does nothing.
 */
@Composable
fun ContactInfoBottomSheetUI(state: AskRedfinContactInfoScreenState, uiHandler: AskRedfinContactInfoUiHandler, onClose: () -> Unit = {}) {

    // This is a plain val and is not remembered, so every recomposition builds a new instance. It
    // is used only to call getNonFormattedPhoneNumber on the phone field's output, not as a visual
    // transformation on any field.
    val nonFormattedPhoneNumberTransformation = PhoneNumberVisualTransformation()

    // The outer column paints the surface colour and has no horizontal padding, which lets the
    // close button align flush to the end edge while the inner column pads the form.
    Column(
        modifier = Modifier
            .background(colorTheme.colorSurfacePrimary)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {

        Spacer(Modifier.height(spacingXSmall))

        // The button is sized to the shared minimum touch target and aligned to End inside the
        // unpadded outer column.
        IconButton(
            onClick = { onClose() },
            modifier = Modifier
                .size(minIconTouchTargetSize)
                .align(Alignment.End),
        ) {
            Icon(
                painter = painterResource(id = com.garraro.android.uikit.R.drawable.ic_cross_icon_x_mark),
                contentDescription = "Close",
                tint = colorTheme.colorTextPrimary,
            )
        }

        // Content Column with horizontal padding
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacingMedium),
            verticalArrangement = Arrangement.Top,
        ) {

            Text(
                text = stringResource(id = R.string.contact_info_header),
                style = bpFontHeadlineSmall(),
            )


            // Errors surface only through this banner; every text field passes no error text, so
            // no single field is ever marked invalid.
            AnimatedVisibility(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacingMedium),
                visible = state.displayGeneralError,
            ) {
                // The banner always shows the same generic message from the uikit resources,
                // whatever failure set displayGeneralError. AnimatedVisibility animates it in and
                // out when that flag changes.
                BPStatusView(
                    message = stringResource(id = com.garraro.android.uikit.R.string.generic_error_message),
                    icon = BPStatusViewIcon.WARNING,
                    iconTint = colorTheme.colorTextCaution,
                )
            }

            Spacer(Modifier.height(spacingMedium))

            // The enabled state comes from state.firstNameEnabled. Sentences capitalization
            // upper-cases the first letter, and ImeAction.Next lets the keyboard move focus on to
            // the last-name field.
            BPOutlinedTextField(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.first_name_label),
                text = state.firstName,
                enabled = state.firstNameEnabled,
                maxLines = 1,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Next,
                ),
                onValueChange = uiHandler::onFirstNameChanged,
                backgroundColor = colorTheme.colorBackgroundPrimary,
                errorText = null,
            )

            Spacer(Modifier.height(spacingMedium))

            // This field mirrors the first-name field but is gated separately by
            // state.lastNameEnabled, so the two name fields can be locked independently.
            BPOutlinedTextField(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.last_name_label),
                text = state.lastName,
                enabled = state.lastNameEnabled,
                maxLines = 1,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Next,
                ),
                onValueChange = uiHandler::onLastNameChanged,
                backgroundColor = colorTheme.colorBackgroundPrimary,
                errorText = null,
            )

            Spacer(Modifier.height(spacingMedium))

            // Unlike the name fields, this one is hard-wired to enabled = true. ImeAction.Done
            // closes input because it is the last field. Each change goes through
            // getNonFormattedPhoneNumber, so the handler gets that result rather than the raw text
            // passed by the field.
            BPOutlinedPhoneNumberField(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.phone_number_label),
                placeholder = stringResource(R.string.phone_number_hint),
                phoneNumber = state.phoneNumber,
                imeAction = ImeAction.Done,
                enabled = true,
                errorMessage = null,
                color = colorTheme.colorBackgroundPrimary,
                onPhoneChanged = {
                    uiHandler.onPhoneNumberChanged(nonFormattedPhoneNumberTransformation.getNonFormattedPhoneNumber(it))
                },
            )

            Spacer(Modifier.height(spacingXSmall))

            // The small XSmall gap above this text keeps the disclaimer visually attached to the
            // phone field.
            Text(
                text = stringResource(id = R.string.phone_disclaimer),
                style = bpFontBodyXSSecondary(),
            )

            Spacer(Modifier.height(spacingLarge))

            // Both enabled and isLoading come from state, so the handler decides when the button
            // is disabled or busy. onCtaClicked receives no arguments, so submission must use the
            // values the handler already holds from the change callbacks.
            BPPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.submit_cta_label),
                onClick = { uiHandler.onCtaClicked() },
                enabled = state.ctaEnabled,
                isLoading = state.ctaIsBusy,
            )

            Spacer(Modifier.height(spacingMedium))

        }

    }
}


@Composable
@PreviewLightDark
private fun ContactInfoBottomSheetUIPreview(@PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        // The state uses its default constructor, and onClose is left at its no-op default.
        ContactInfoBottomSheetUI(
            state = AskRedfinContactInfoScreenState(),
            uiHandler = object : AskRedfinContactInfoUiHandler{
                override fun onFirstNameChanged(value: String) {}
                override fun onLastNameChanged(value: String) {}
                override fun onPhoneNumberChanged(value: String) {}
                override fun onCtaClicked() {}
                // ContactInfoBottomSheetUI never calls showContactDetailsBottomSheet. It is
                // stubbed here only because the interface requires it.
                override fun showContactDetailsBottomSheet(show: Boolean) {}
            },
        )
    }
}
