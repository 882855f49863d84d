/*
 * Renders a full-width, single-line last-name input from a state object and sends each edit and
 * focus change to a handler. It also gives view models a shared helper that turns an edit into a
 * new emitted state, which the field then shows again. Error text appears only when the entry is
 * flagged invalid-and-display and holds an error string resource.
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
import androidx.compose.ui.text.input.KeyboardCapitalization
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField

@Composable
fun AAQLastNameField(
    state: AAQLastNameFieldState,
    uiHandler: AAQLastNameFieldUiHandler,
    requestFocus: Boolean = false
) {
    // remember keeps one FocusRequester across recompositions, so the requester attached by the
    // modifier is the same one the effect asks for focus.
    val fr = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val modifier = if (requestFocus) {
        Modifier.focusRequester(fr)
    } else {
        Modifier
    }

    // Keyed on Unit, the effect runs once when it enters composition, so focus is requested on
    // first display and not on every recomposition; it relies on fr being attached to the modifier
    // in this same case.
    if (requestFocus) {
        LaunchedEffect(Unit) {
            fr.requestFocus()
        }
    }

    BPOutlinedTextField(
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged { uiHandler.onLastNameFocus(it.isFocused) }
            // Tab moves focus to the next field instead of being typed into this one.
            .onPreviewKeyEvent {
                // Only key-down is acted on; returning true consumes the Tab so no tab character
                // is typed, and every other event returns false and passes through.
                if (it.key == Key.Tab && it.nativeKeyEvent.action == ACTION_DOWN) {
                    focusManager.moveFocus(FocusDirection.Down)
                    true
                } else {
                    false
                }
            },
        title = stringResource(R.string.btc_about_yourself_last_name_label),
        text = state.lastNameEntry.value,
        onValueChange = uiHandler::onLastNameChange,
        enabled = state.enabledLastName,
        maxLines = 1,
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.Sentences,
            imeAction = ImeAction.Next
        ),
        errorText = if (state.lastNameEntry.isInvalidAndDisplay) state.lastNameEntry.error?.let { stringResource(it) } else null,
        backgroundColor = colorGray0,
    )
}

/**
 * Only the entry's value changes; its other fields keep their values, and the cast assumes
 * lastNameCopy returns the view model's own State type.
 */
fun <State : AAQLastNameFieldState> AAQBaseViewModel<State>.onLastNameChangeBaseImplementation(text: String) {
    emitState {
        lastNameCopy(
            lastNameEntry = lastNameEntry.copy(value = text)
        ) as State
    }
}
