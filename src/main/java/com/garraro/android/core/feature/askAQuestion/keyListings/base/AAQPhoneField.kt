/*
 * Draws a phone number input from an AAQPhoneFieldState and sends focus and text changes to an
 * AAQPhoneFieldUiHandler. The two AAQBaseViewModel extensions give handlers a common way to react
 * to those events. On a change, the input is cut down to digits, capped at ten, validated and
 * written back into state. On a focus change, the entry is flagged to show errors only when the
 * field loses focus while invalid.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

import android.view.KeyEvent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction

import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedPhoneNumberField

@Composable
fun AAQPhoneField(
    state: AAQPhoneFieldState,
    uiHandler: AAQPhoneFieldUiHandler,
    requestFocus: Boolean = false,
) {
    // remember keeps one FocusRequester across recompositions, so the effect below targets the
    // same requester that is attached to the field.
    val focusRequester = remember { FocusRequester() }
    val localFocusManager = LocalFocusManager.current
    // The requester is attached only when requestFocus is true, which matches the only case where
    // the effect calls it.
    val modifier = if (requestFocus) Modifier.focusRequester(focusRequester) else Modifier
    if (requestFocus) {
        // Because the key is Unit, this runs once when it enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }
    val phoneNumberField = stringResource(R.string.btc_about_yourself_phone_label)
    val phoneNumber = state.phoneNumberEntry.value
    BPOutlinedPhoneNumberField(
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged { uiHandler.onPhoneNumberFocus(it.isFocused) }
            // A Tab key press moves focus to the next field below
            .onPreviewKeyEvent {
                // Only ACTION_DOWN is acted on, so one Tab press moves focus once rather than on
                // both key down and key up. Returning true consumes the event.
                return@onPreviewKeyEvent if (it.key == Key.Tab && it.nativeKeyEvent.action == KeyEvent.ACTION_DOWN) {
                    localFocusManager.moveFocus(FocusDirection.Down)
                    true
                } else {
                    false
                }
            },
        title = phoneNumberField,
        phoneNumber = phoneNumber,
        imeAction = ImeAction.Done,
        enabled = state.enabledPhoneNumber,
        errorMessage = if (state.phoneNumberEntry.isInvalidAndDisplay) state.phoneNumberEntry.error?.let { stringResource(id = it) } else null,
        color = colorGray0,
        onPhoneChanged = { uiHandler::onPhoneNumberChange.invoke(it) },
    )
}

fun <State : AAQPhoneFieldState> AAQBaseViewModel<State>.onPhoneNumberFocusBaseImplementation(
    phone: String,
    isFocused: Boolean,
    isValidPhoneUseCase: IsValidPhoneUseCase,
) {
    // Validity is checked on the phone passed in, which is expected to be the stored value.
    val isValid = isValidPhoneUseCase(phone)
    emitState {
        // For example, leaving the field with an invalid number sets displayAnyErrors to true, and
        // focusing it again sets it back to false.
        phoneNumberCopy(phoneNumberEntry = phoneNumberEntry.copy(displayAnyErrors = !isFocused && !isValid)) as State
    }
}

fun <State : AAQPhoneFieldState> AAQBaseViewModel<State>.onPhoneNumberChangeBaseImplementation(
    phoneNumber: String,
    isValidPhoneUseCase: IsValidPhoneUseCase,
) {
    // Strips formatting, so "(555) 123-4567" becomes "5551234567".
    val sanitizedPhone = phoneNumber.filter { it.isDigit() }
    // Input beyond ten digits is ignored
    if (sanitizedPhone.length > 10) {
        // Nothing is emitted, so state keeps the previous value and an eleventh digit is dropped.
        return
    }

    val isValid = isValidPhoneUseCase(sanitizedPhone)
    emitState {
        phoneNumberCopy(
            phoneNumberEntry = phoneNumberEntry.copy(
                value = sanitizedPhone,
                displayAnyErrors = !isValid && sanitizedPhone.length == 10,
            ) {
                if (isValid) {
                    null
                } else {
                    R.string.tc_validation_error_phone
                }
            },
        ) as State
    }
}
