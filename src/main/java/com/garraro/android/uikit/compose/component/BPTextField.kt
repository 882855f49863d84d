/*
 * Renders a Blueprint-styled multi-line text input made of an optional small label and a Material
 * 3 TextField inside a wrapping Box. A remembered focus flag is set by the field's onFocusChanged
 * callback and read by the enclosing Box, which draws an outer focus ring, so each focus change
 * recomposes the wrapper. The enabled and isError flags pick the label, text, outline and
 * container colors from the theme. The preview draws the default field under the theme for each
 * dark-mode value the provider supplies.
 */
package com.garraro.android.uikit.compose.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.compose.ThemePreviews
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Bare-bones Blueprint text field with an optional label above it and an optional hint shown
 * as placeholder. It does not support leading/trailing icons or other styles.
 */
@Composable
fun BPTextField(
    modifier: Modifier = Modifier,
    value: String = "",
    label: String? = null,
    hint: String? = null,
    onValueChange: ((String) -> Unit) = {},
    enabled: Boolean = true,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    minLines: Int = 1,
) {
    // Because this is Compose state, writing it from the inner field recomposes this function and
    // adds or removes the ring. It starts false, so the first frame never shows a ring.
    val focused = remember { mutableStateOf(false) }
    // Outer focus ring drawn around the field while it is focused and enabled
    val focusModifier = if (focused.value && enabled) {
        // The border comes before the padding, so the ring is drawn outside a spacing100 gap and
        // does not touch the field's own outline.
        Modifier
            .border(1.dp, colorTheme.colorBorderFocus, RoundedCornerShape(borderRadius100))
            .padding(spacing100)
    } else {
        Modifier
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With a null label, neither the text nor the spacer is emitted, so the field sits at the
        // very top of the column.
        if (label != null) {
            val labelStyle =
                if (enabled) {
                    bpFontBodySmall()
                } else {
                    bpFontBodySmall().copy(color = colorTheme.colorTextDisabled)
                }

            Text(
                text = label,
                style = labelStyle,
            )
            Spacer(Modifier.height(spacing200))
        }
        Box(
            modifier = focusModifier,
            contentAlignment = Alignment.TopStart,
        ) {
            val textStyle: TextStyle = bpFontBodyBase().copy(color = getTextColor(enabled, isError))
            val outlineColor = if (isError) {
                colorTheme.colorBorderNegative
            } else {
                colorTheme.colorBorderPrimary
            }
            // The caller's modifier goes on the inner TextField, not on the Column or Box, so any
            // size or padding passed in applies inside the focus ring. The outline is drawn in
            // every state and turns negative only when isError is true.
            val textfieldModifier = modifier
                .border(
                    1.dp,
                    outlineColor,
                    RoundedCornerShape(borderRadius75),
                )
                .onFocusChanged { focused.value = it.isFocused }
                .fillMaxWidth()
            // Transparent indicator colors hide Material's underline, so the rounded border is the
            // only outline. The container colors depend on enabled alone, so a disabled field gets
            // the secondary background whether or not it is focused.
            val colors = TextFieldDefaults.colors(
                focusedTextColor = colorTheme.colorTextSecondary,
                unfocusedTextColor = colorTheme.colorTextSecondary,
                focusedContainerColor = if (enabled) {
                    colorTheme.colorBackgroundPrimary
                } else {
                    colorTheme.colorBackgroundSecondary
                },
                unfocusedContainerColor = if (enabled) {
                    colorTheme.colorBackgroundPrimary
                } else {
                    colorTheme.colorBackgroundSecondary
                },
                disabledContainerColor = if (enabled) {
                    colorTheme.colorBackgroundPrimary
                } else {
                    colorTheme.colorBackgroundSecondary
                },
                cursorColor = colorTheme.colorTextSecondary,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            )

            // The field is controlled: it shows only the value passed in, so typed text appears
            // only if the caller feeds the onValueChange result back as value. With singleLine
            // false, the field starts at minLines high and grows with its content.
            TextField(
                value = value,
                onValueChange = onValueChange,
                modifier = textfieldModifier,
                enabled = enabled,
                textStyle = textStyle,
                placeholder = {
                    if (hint != null) {
                        // A null hint makes the placeholder slot emit nothing, so an empty field
                        // shows no text.
                        Text(
                            text = hint,
                            color = colorTheme.colorTextSecondary,
                        )
                    }
                },
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = false,
                minLines = minLines,
                colors = colors,
            )
        }
    }
}

/**
 * The disabled case is checked first, so a field with enabled false and isError true gets disabled
 * text, while its outline is still negative.
 */
@Composable
private fun getTextColor(enabled: Boolean, isError: Boolean) =
    when {
        !enabled -> colorTheme.colorTextDisabled
        isError -> colorTheme.colorTextNegative
        else -> colorTheme.colorTextPrimary
    }

@ThemePreviews
@Composable
private fun BPTextFieldPreview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    // All defaults apply here (empty value, no label or hint), so only the bordered empty field is
    // shown.
    BPRedfinTheme(darkMode) {
        BPTextField()
    }
}
