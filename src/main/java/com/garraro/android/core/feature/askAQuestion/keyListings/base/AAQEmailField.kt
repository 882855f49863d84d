/*
 * Renders the email input of the ask-a-question form and supplies view-model helpers that answer
 * its callbacks. The composable reads AAQEmailFieldState and sends edits and focus changes to
 * AAQEmailFieldUiHandler. A view model can implement those callbacks with the two extension
 * functions, which rebuild its state through emailCopy inside emitState. Validation runs on focus
 * changes, not on text edits.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

import android.view.KeyEvent.ACTION_DOWN
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.text.input.KeyboardType

import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField

@Composable
fun AAQEmailField(
    state: AAQEmailFieldState,
    uiHandler: AAQEmailFieldUiHandler,
    requestFocus: Boolean = false
) {
    // remember keeps one FocusRequester across recompositions, so the attached modifier and the
    // launched request use the same instance.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // The text field is emitted from the last apply block, so building this chain is what places
    // the field on screen.
    Modifier
        .then(
            if (requestFocus) {
                Modifier.focusRequester(focusRequester)
            } else {
                Modifier
            }
        ).apply {
            if (requestFocus) {
                // Keyed on Unit, the effect runs once when it enters composition, so focus is
                // requested on first display rather than on every recomposition.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
            }
        }
        .fillMaxWidth()
        .onFocusChanged {
            // Reports both gaining and losing focus, and losing it is what lets the handler show
            // an error.
            uiHandler.onEmailAddressFocus(it.isFocused)
        }
        .onPreviewKeyEvent {
            // Tab moves focus to the next field instead of being typed into the text field
            return@onPreviewKeyEvent when {
                // Only key-down is consumed. Key-up and all other keys return false and reach the
                // field.
                it.key == Key.Tab && it.nativeKeyEvent.action == ACTION_DOWN -> {
                    focusManager.moveFocus(FocusDirection.Down)
                    true
                }

                else -> {
                    false
                }
            }
        }.apply {
            BPOutlinedTextField(
                modifier = this,
                title = stringResource(id = R.string.btc_about_yourself_email_label),
                text = state.emailEntry.value,
                enabled = state.enabledEmail,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
                errorText = if (state.emailEntry.isInvalidAndDisplay) {
                    // error holds a string resource id, and a null id yields no error text even
                    // when display is requested.
                    state.emailEntry.error?.let {
                        stringResource(id = it)
                    }
                } else {
                    null
                },
                onValueChange = uiHandler::onEmailAddressChange,
                backgroundColor = colorGray0,
            )
        }
}

/**
 * emailCopy is typed as AAQEmailFieldState, so the cast back to State assumes implementations
 * return their own type.
 */
@Suppress("UNCHECKED_CAST")
fun <State : AAQEmailFieldState> AAQBaseViewModel<State>.onEmailAddressChangeBaseImplementation(text: String) {
    emitState {
        // Only the text changes here, and validity is not rechecked.
        emailCopy(emailEntry = emailEntry.copy(text)) as State
    }
}

@Suppress("UNCHECKED_CAST")
fun <State : AAQEmailFieldState> AAQBaseViewModel<State>.onEmailAddressFocusBaseImplementation(
    emailText: String,
    isFocused: Boolean,
    isValidEmailUseCase: IsValidEmailUseCase
) {
    // Validates the given emailText, which the caller supplies, rather than reading it from state.
    val isValid = isValidEmailUseCase(emailText)
    val error = if (!isValid) R.string.tc_validation_error_email else null
    // Invalid text with isFocused false sets displayAnyErrors true and the error to
    // tc_validation_error_email. The same text while focused keeps the error hidden.
    emitState {
        // The error is only shown once the field has lost focus
        val emailEntry = this.emailEntry.copy(
            displayAnyErrors = !isFocused && !isValid,
            getError = { error }
        )
        emailCopy(emailEntry = emailEntry) as State
    }
}
