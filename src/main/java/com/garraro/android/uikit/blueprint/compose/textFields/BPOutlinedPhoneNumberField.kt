/*
 * Phone-number composables built on BPOutlinedTextField. BPOutlinedPhoneNumberField passes every
 * value, incoming or typed, through PhoneNumberVisualTransformation.getNonFormattedPhoneNumber
 * before the field or the caller sees it. The field's visual transformation then handles display,
 * so caller state holds only the non-formatted form. FocusAwarePhoneNumberField wraps it with a
 * remembered flag so that focus loss is reported only after the field has reported a focus event
 * once. A themed sample shows the field in light or dark mode.
 */
package com.garraro.android.uikit.blueprint.compose.textFields

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation

@Composable
fun BPOutlinedPhoneNumberField(
    modifier: Modifier = Modifier,
    title: String,
    phoneNumber: String,
    enabled: Boolean = true,
    errorMessage: String? = null,
    imeAction: ImeAction,
    hideKeyboardOnDone: Boolean = false,
    helperText: String? = null,
    placeholder: String? = null,
    onPhoneChanged: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit = {},
    color: Color = Color.Transparent,
    outlined: Boolean = true
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so one instance is reused across recompositions for both the incoming value and
    // each edit.
    val phoneNumberTransformation = remember { PhoneNumberVisualTransformation(false) }
    // Normalizing the incoming value as well as edits keeps the field's text in the same form that
    // onPhoneChanged reports back.
    val unformattedPhoneNumber = phoneNumberTransformation.getNonFormattedPhoneNumber(phoneNumber)

    BPOutlinedTextField(
        modifier = modifier,
        title = title,
        text = unformattedPhoneNumber,
        enabled = enabled,
        maxLines = 1,
        placeholder = placeholder,
        errorText = errorMessage,
        visualTransformation = PhoneNumberVisualTransformation(false),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = imeAction
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                if (hideKeyboardOnDone) {
                    // The controller can be null when no software keyboard controller is provided,
                    // and then nothing is hidden.
                    keyboardController?.hide()
                }
            }
        ),
        onValueChange = { raw: String ->
            onPhoneChanged(
                phoneNumberTransformation.getNonFormattedPhoneNumber(raw)
            )
        },
        onFocusChanged = onFocusChanged,
        backgroundColor = color,
    )
}

/**
 * The remembered flag starts true and is cleared by the first focus event of either kind.
 */
@Composable
fun FocusAwarePhoneNumberField(
    modifier: Modifier = Modifier,
    title: String,
    phoneNumber: String,
    onPhoneChanged: (String) -> Unit,
    onFocusLost: () -> Unit,
    enabled: Boolean,
    imeAction: ImeAction = ImeAction.Done,
    helperText: String? = null,
    errorMessage: String? = null,
    color: Color = Color.Transparent,
    hideKeyboardOnDone: Boolean = true
) = remember { mutableStateOf(true) }.let { initialState ->
    BPOutlinedPhoneNumberField(
        modifier = modifier
            .onFocusChanged { focusState ->
                // An unfocused event reports loss unless the flag is still set from the start
                if (!focusState.isFocused) {
                    // Trace: the first report is unfocused, so the flag is true, nothing is
                    // called, and the flag becomes false. The user focuses, then leaves, and
                    // onFocusLost runs once.
                    if (!initialState.value) {
                        onFocusLost()
                    }
                    initialState.value = false
                } else {
                    // Clearing it here means a later unfocus is reported even if no initial
                    // unfocused event arrived.
                    initialState.value = false
                }
            },
        title = title,
        phoneNumber = phoneNumber,
        onPhoneChanged = onPhoneChanged,
        color = color,
        enabled = enabled,
        imeAction = imeAction,
        helperText = helperText,
        errorMessage = errorMessage,
        hideKeyboardOnDone = hideKeyboardOnDone,
        outlined = false
    )
}

/**
 * The theme's dark mode comes from DarkModeProvider, and the title reuses the number's digits.
 */
@Composable
fun SampleOutlinedPhoneNumberFieldFilled(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        BPOutlinedPhoneNumberField(
            title = "5555550100",
            phoneNumber = "5555550100",
            onPhoneChanged = {},
            color = Color.Transparent,
            imeAction = ImeAction.Done
        )
    }
}
