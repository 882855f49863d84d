/*
 * Renders a design-system outlined text field whose colors, text style, label and an animated
 * error row all follow one flag: whether an error message is present. BPOutlinedTextField builds
 * two color sets and picks one, then stacks an optional static title, the Material field and the
 * error row in a Column. A remembered Ref keeps the last non-null error message so the row still
 * has text while it animates out. FocusAwareTextField wraps it to report focus loss, and a preview
 * drives it from local state with buttons that toggle the error and the enabled flag.
 */
package com.garraro.android.uikit.blueprint.compose.textFields

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseNegative
import com.garraro.android.uikit.blueprint.bpFontBodyXSmallCompactNegative
import com.garraro.android.uikit.blueprint.blueprintFontFamily
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.compose.BPNoticeColorAndIcon
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.common.UiText

/**
 * For form fields that need to be interactable. Accepts error and disabled state. Supports clicking
 * by putting a clickable modifier on top of a disabled textfield.
 */
@Composable
fun BPOutlinedTextField(
    modifier: Modifier = Modifier,
    title: String,
    text: String,
    enabled: Boolean = true,
    maxLines: Int = Integer.MAX_VALUE,
    placeholder: String? = null,
    errorText: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (String) -> Unit = {},
    onFocusChanged: (Boolean) -> Unit = {},
    onClick: (() -> Unit)? = null,
    backgroundColor: Color = Color.Transparent,
    floatingLabel: Boolean = true,
) {
    // Any non-null errorText counts as an error; this one flag picks the color set, text style and
    // label color, sets isError and shows or hides the error row.
    val hasError = errorText != null

    // In the normal set, all four container slots use backgroundColor while enabled and the
    // disabled UI color otherwise, so the fill follows only the enabled parameter, not the field's
    // current state.
    val defaultColors =
        TextFieldDefaults.colors(
            focusedTextColor = colorTheme.colorTextPrimary,
            unfocusedTextColor = colorTheme.colorTextPrimary,
            // Colors TBD
            focusedContainerColor = if (enabled) backgroundColor else colorTheme.colorUiDisabled,
            unfocusedContainerColor = if (enabled) backgroundColor else colorTheme.colorUiDisabled,
            disabledContainerColor = if (enabled) backgroundColor else colorTheme.colorUiDisabled,
            errorContainerColor = if (enabled) backgroundColor else colorTheme.colorUiDisabled,
            cursorColor = colorTheme.colorTextPrimary,
            focusedIndicatorColor = colorTheme.colorBorderAccent,
            unfocusedIndicatorColor = colorTheme.colorBorderPrimary,
        )
    // The error set tints focused, unfocused and error containers with the negative background at
    // 16% alpha, uses negative text, cursor and borders in both focus states, and only the
    // disabled slot keeps the enabled/backgroundColor rule.
    val errorColors =
        TextFieldDefaults.colors(
            focusedTextColor = colorTheme.colorTextNegative,
            unfocusedTextColor = colorTheme.colorTextNegative,
            // Colors TBD
            focusedContainerColor =
                colorTheme.colorBackgroundNegative.copy(
                    alpha = 0.16f,
                ),
            unfocusedContainerColor =
                colorTheme.colorBackgroundNegative.copy(
                    alpha = 0.16f,
                ),
            disabledContainerColor = if (enabled) backgroundColor else colorTheme.colorUiDisabled,
            errorContainerColor =
                colorTheme.colorBackgroundNegative.copy(
                    alpha = 0.16f,
                ),
            cursorColor = colorTheme.colorTextNegative,
            focusedIndicatorColor = colorTheme.colorBorderNegative,
            unfocusedIndicatorColor = colorTheme.colorBorderNegative,
        )
    val colors = if (hasError) errorColors else defaultColors
    val textStyle = if (hasError) bpFontBodyBaseNegative() else bpFontBodyBase()
    // The floating label takes the negative border color, not a text color, when in error.
    val textFieldLabelColor =
        if (hasError) colorTheme.colorBorderNegative else colorTheme.colorTextPrimary

    // Save the previous error text so there's something to animate out.
    val lastErrorText = remember { Ref<String>() }
    // The Ref is only overwritten by a non-null message: after "A" then null it still holds "A",
    // so the exit animation shows the old text; it is never reset to null.
    lastErrorText.value = errorText ?: lastErrorText.value

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Without a floating label the title is drawn as plain text above the field instead.
        if (!floatingLabel) {
            Text(
                text = title,
                color = colorTheme.colorTextPrimary,
                fontFamily = blueprintFontFamily,
            )
        }
        // The caller's modifier comes first, so any focus observer it adds (as FocusAwareTextField
        // does) runs alongside the one added here; with onClick set, the field is forced disabled
        // so taps reach the clickable instead of starting input, though container colors still
        // follow the enabled parameter.
        OutlinedTextField(
            value = text,
            onValueChange = onValueChange,
            modifier =
                modifier
                    // always keep this before clickable
                    .onFocusChanged { onFocusChanged(it.isFocused) }
                    .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
            enabled = if (onClick != null) false else enabled,
            readOnly = false,
            textStyle = textStyle,
            label = if (floatingLabel) {
                { // label
                    // Label color switches to the negative color when hasError is true.
                    Text(text = title, color = textFieldLabelColor, fontFamily = blueprintFontFamily)
                }
            } else null,
            placeholder = {
                placeholder?.let {
                    // The placeholder slot is always passed, but it emits nothing when placeholder
                    // is null.
                    Text(
                        text = it,
                        color = colorTheme.colorTextSecondary,
                        fontFamily = blueprintFontFamily,
                    )
                }
            },
            isError = hasError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = maxLines == 1,
            maxLines = maxLines,
            shape = BPTextFieldDefaults.shape,
            colors = colors,
        )
        // Visibility follows hasError while the content reads the remembered Ref, so the row
        // expands with the new message and shrinks away showing the last one.
        AnimatedVisibility(
            visible = hasError,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
            label = "AnimatedValueVisibility",
        ) {
            // Null only if no error has ever been set for this field; the lambda parameter shadows
            // the function's errorText, so the row shows the remembered value.
            lastErrorText.value?.let { errorText ->
                Row(
                    modifier = Modifier.padding(top = spacing200),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The icon and tint come from the negative notice entry, and the content
                    // description is a string resource.
                    Icon(
                        painter = painterResource(id = BPNoticeColorAndIcon.NEGATIVE.icon),
                        contentDescription = stringResource(id = R.string.validation_error_icon),
                        modifier = Modifier.size(16.dp),
                        tint = BPNoticeColorAndIcon.NEGATIVE.textColor,
                    )
                    Spacer(modifier = Modifier.width(spacing200))
                    Text(
                        text = errorText,
                        style = bpFontBodyXSmallCompactNegative(),
                    )
                }
            }
        }
    }
}

/**
 * Reports when the field loses focus by tracking focus in remembered state and calling onFocusLost
 * on a focused-to-unfocused change; it always uses a static title above the field and feeds typed
 * text straight to onTextChanged.
 */
@Composable
fun FocusAwareTextField(
    modifier: Modifier = Modifier,
    title: String,
    text: String,
    onTextChanged: (String) -> Unit,
    onFocusLost: () -> Unit,
    enabled: Boolean,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    errorText: String? = null,
    backgroundColor: Color = Color.Transparent,
) {
    // Starting at false means the first unfocused callback does not call onFocusLost.
    // onFocusLost runs only for an unfocused callback that arrives while the flag is
    // still true.
    var hasFocus by remember { mutableStateOf(false) }

    // Focus tracking is chained onto the caller's modifier rather than passed as onFocusChanged,
    // leaving that parameter at its no-op default.
    BPOutlinedTextField(
        modifier = modifier.onFocusChanged { pendingFocusState ->
            if (!pendingFocusState.isFocused) {
                // Trace: focus gained sets the flag true; focus lost then calls onFocusLost once
                // and clears it; a further unfocused event finds false and does nothing.
                if (hasFocus) {
                    // if we lost focus
                    onFocusLost()
                }
                hasFocus = false
            } else {
                hasFocus = true
            }
        },
        title = title,
        text = text,
        enabled = enabled,
        errorText = errorText,
        keyboardOptions = keyboardOptions,
        onValueChange = onTextChanged,
        backgroundColor = backgroundColor,
        floatingLabel = false,
    )
}

/**
 * Preview with one state object holding title, value, enabled and error text; typing and both
 * buttons replace it through copy so the field recomposes.
 */
@Preview(name = "BPOutlinedTextField")
@Composable
private fun PreviewOutlinedTextField() {
    var state by remember {
        mutableStateOf(
            PreviewTextFieldState(
                UiText.DynamicString("Favorite color"),
                "Puce",
            ),
        )
    }

    BPRedfinTheme {
        Surface(
            color = colorTheme.colorBackgroundPrimary,
        ) {
            Column {
                // Title and error are UiText values resolved with asString; enabled comes from
                // state, so the toggle button drives the disabled colors.
                BPOutlinedTextField(
                    modifier = Modifier.fillMaxWidth(),
                    title = state.title.asString(),
                    text = state.value,
                    enabled = state.enabled,
                    errorText = state.errorText?.asString(),
                    onValueChange = { newValue ->
                        state = state.copy(value = newValue)
                    },
                )
                // Fixed gap separating the field and its error row from the control buttons.
                Spacer(modifier = Modifier.height(20.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Toggles the error: a null error becomes a fixed message and any message
                    // becomes null, which plays the error row's enter or exit animation.
                    BPPrimaryButton(
                        onClick = {
                            state = state.copy(
                                errorText = if (state.errorText == null) {
                                    UiText.DynamicString("Gross. Pick something else.")
                                } else {
                                    null
                                },
                            )
                        },
                        modifier = Modifier.weight(1f),
                        content = { Text("Show Error") },
                    )
                    // Flips enabled, switching the container between backgroundColor and the
                    // disabled UI color.
                    BPPrimaryButton(
                        onClick = {
                            state = state.copy(
                                enabled = !state.enabled,
                            )
                        },
                        modifier = Modifier.weight(1f),
                        content = { Text("Toggle Disabled") },
                    )
                }
            }
        }
    }
}
