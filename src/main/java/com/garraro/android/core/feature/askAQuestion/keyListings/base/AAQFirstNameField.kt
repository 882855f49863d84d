/*
 * Renders a single-line first-name text field whose text, enabled flag and error come from
 * AAQFirstNameFieldState, and sends edits and focus changes back through
 * AAQFirstNameFieldUiHandler. One modifier chain is built first and then handed to the field
 * inside also. The chain adds optional initial focus, full width, focus reporting and Tab
 * navigation. onFirstNameChangeBaseImplementation gives view models a shared way to turn an edit
 * into new state. The field then recomposes with the new text.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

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
import androidx.compose.ui.text.input.KeyboardCapitalization

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField

@Composable
fun AAQFirstNameField(
    state: AAQFirstNameFieldState,
    uiHandler: AAQFirstNameFieldUiHandler,
    requestFocus: Boolean = false,
) {
    // Remembered so the same requester survives recomposition; it is attached to the field only
    // when requestFocus is true.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    Modifier
        .then(
            if (requestFocus) {
                // Keyed on Unit, so focus is requested once when this branch enters composition,
                // not on every recomposition; the effect runs after the requester modifier below
                // is applied.
                LaunchedEffect(Unit) { focusRequester.requestFocus() }
                Modifier.focusRequester(focusRequester)
            } else Modifier,
        )
        .fillMaxWidth()
        .onFocusChanged { uiHandler.onFirstNameFocus(it.isFocused) }
        // Tab key down moves focus to the next field below
        .onPreviewKeyEvent {
            // Only the key-down of Tab is consumed by returning true, so the field doesn't receive
            // it; the key-up and every other key return false and pass through.
            if (it.key == Key.Tab && it.nativeKeyEvent.action == 0) {
                focusManager.moveFocus(FocusDirection.Down)
                true
            } else {
                false
            }
        }
        .also { modifier ->
            BPOutlinedTextField(
                modifier = modifier,
                title = stringResource(R.string.btc_about_yourself_first_name_label),
                text = state.firstNameEntry.value,
                onValueChange = uiHandler::onFirstNameChange,
                enabled = state.enabledFirstName,
                maxLines = 1,
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Next,
                ),
                errorText = if (state.firstNameEntry.isInvalidAndDisplay) {
                    // The error is a string resource id; it shows only while the entry is invalid
                    // and marked for display, and a null id gives no error text.
                    state.firstNameEntry.error?.let { error ->
                        stringResource(error)
                    }
                } else {
                    null
                },
                backgroundColor = colorGray0,
            )
        }
}

/**
 * Shared edit handler for view models whose state implements AAQFirstNameFieldState: emitState
 * builds the next state with the entry's text replaced, while enabledFirstName keeps its current
 * value through the copy default. The cast back to State relies on firstNameCopy returning the
 * implementing type.
 */
fun <State : AAQFirstNameFieldState> AAQBaseViewModel<State>.onFirstNameChangeBaseImplementation(text: String) = emitState {
    firstNameCopy(firstNameEntry = firstNameEntry.copy(text)) as State
}
