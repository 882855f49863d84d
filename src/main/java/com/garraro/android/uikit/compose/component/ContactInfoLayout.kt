/*
 * Renders a contact form with first and last name fields side by side and an optional full-width
 * email field below, all built on FloatingHintTextField. ContactInfoLayout holds no text state.
 * Each field reports an edit through a remembered lambda that copies the current ContactInfo with
 * that one property trimmed and passes it to onContactInfoChange, so the caller must pass the new
 * ContactInfo back in for the text to change. Focus callbacks run when a field gains focus. The
 * keyboard action moves focus on from the name fields and hides the keyboard from the email field.
 */
package com.garraro.android.uikit.compose.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.compose.horizontalPadding
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * The change lambdas are keyed on contactInfo as well as the callback, so each new ContactInfo
 * rebuilds them; keyed on the callback alone they would copy a stale value and overwrite the other
 * fields' latest edits.
 */
@Composable
fun ContactInfoLayout(
    modifier: Modifier = Modifier,
    contactInfo: ContactInfo,
    onContactInfoChange: (ContactInfo) -> Unit,
    onFirstNameFocus: () -> Unit = {},
    onLastNameFocus: () -> Unit = {},
    onEmailFocus: () -> Unit = {},
) {
    // Read once and handed to both name fields, so their keyboard actions move focus through the
    // same manager.
    val focusManager: FocusManager = LocalFocusManager.current

    Column(modifier = modifier.fillMaxWidth()) {
        // Both name fields take weight 0.5f, so they split the width left after horizontal padding
        // equally.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding)
        ) {
            // Leading spaces are trimmed from each edit before it is reported, while a trailing
            // space is kept so names can span words. For example, typing " Ann " reports "Ann ".
            FirstNameField(
                modifier = Modifier.weight(0.5f),
                firstName = contactInfo.firstName,
                focusManager = focusManager,
                onFirstNameChange = remember(onContactInfoChange, contactInfo) {
                    { firstName ->
                        onContactInfoChange(contactInfo.copy(firstName = firstName.trimStart()))
                    }
                },
                onFocus = onFirstNameFocus
            )

            LastNameField(
                modifier = Modifier.weight(0.5f),
                lastName = contactInfo.lastName,
                focusManager = focusManager,
                onLastNameChange = remember(onContactInfoChange, contactInfo) {
                    { lastName ->
                        onContactInfoChange(contactInfo.copy(lastName = lastName.trimStart()))
                    }
                },
                onFocus = onLastNameFocus
            )
        }

        // When showEmailField is false the email field is not composed at all, so onEmailFocus
        // never runs and email edits cannot be reported.
        if (contactInfo.showEmailField) {
            EmailField(
                email = contactInfo.email,
                onEmailChange = remember(onContactInfoChange, contactInfo) {
                    { email ->
                        onContactInfoChange(contactInfo.copy(email = email.trim()))
                    }
                },
                onFocus = onEmailFocus
            )
        }
    }
}

/**
 * Shows the first name with a Next key that moves focus to the next focusable in traversal order;
 * onFocus runs only when focus is gained, not when it is lost.
 */
@Composable
fun FirstNameField(
    modifier: Modifier = Modifier,
    firstName: String,
    focusManager: FocusManager,
    onFocus: () -> Unit = {},
    onFirstNameChange: (String) -> Unit,
) {
    val label: String = stringResource(R.string.contact_first_name)
    // remember keeps the same focus listener across recompositions as long as onFocus is
    // unchanged.
    FloatingHintTextField(
        modifier = modifier
            .onFocusChanged(remember(onFocus) {
                { focusState -> if (focusState.isFocused) onFocus() }
            }),
        value = firstName,
        hint = label,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = remember(focusManager) {
                { focusManager.moveFocus(FocusDirection.Next) }
            }
        ),
        onTextChange = onFirstNameChange
    )
}

/**
 * Same as FirstNameField except its Next key moves focus Down, to the nearest focusable below,
 * rather than to the next one in order.
 */
@Composable
fun LastNameField(
    modifier: Modifier = Modifier,
    lastName: String,
    focusManager: FocusManager,
    onFocus: () -> Unit = {},
    onLastNameChange: (String) -> Unit,
) {
    val label: String = stringResource(R.string.contact_last_name)
    FloatingHintTextField(
        modifier = modifier
            .onFocusChanged(remember(onFocus) {
                { focusState -> if (focusState.isFocused) onFocus() }
            }),
        value = lastName,
        hint = label,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = remember(focusManager) {
                { focusManager.moveFocus(FocusDirection.Down) }
            }
        ),
        onTextChange = onLastNameChange
    )
}

/**
 * Applies its own full width and horizontal padding in place of a caller modifier. The Done key
 * hides the soft keyboard, and does nothing when no keyboard controller is available.
 */
@Composable
fun EmailField(
    email: String,
    onEmailChange: (String) -> Unit,
    onFocus: () -> Unit = {},
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val label: String = stringResource(R.string.contact_email)
    FloatingHintTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding)
            .onFocusChanged(remember(onFocus) {
                { focusState -> if (focusState.isFocused) onFocus() }
            }),
        value = email,
        hint = label,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = remember(keyboardController) {
                { keyboardController?.hide() }
            }
        ),
        onTextChange = onEmailChange
    )
}

/**
 * Renders once for each value from DarkModeProvider, with an empty email so the hint shows; the
 * change callback does nothing, so typing never alters the shown text.
 */
@Preview(showBackground = true)
@Composable
private fun SampleContactInfoLayout(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        ContactInfoLayout(
            contactInfo = ContactInfo(
                firstName = "John",
                lastName = "Doe",
                email = "",
                showEmailField = true
            ),
            onContactInfoChange = {}
        )
    }
}
