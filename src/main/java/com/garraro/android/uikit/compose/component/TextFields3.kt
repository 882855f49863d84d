package com.garraro.android.uikit.compose.component

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Redfin style text field. Supports a custom label and placeholder
 *
 * @param value The input text to be shown in the text field.
 * @param onValueChanged The callback that is triggered when the input service changes text.
 * @param enabled Controls the enabled state of the [TextField]. When `false`, the text field will be not interactable
 * @param label The text field label
 * @param placeholder The placeholder for the text field
 * @param keyboardOptions Software keyboard options that contain configuration such as [KeyboardType] and [ImeAction]
 * @param keyboardActions When the input service emits an IME action, the corresponding callback is called
 * @param visualTransformation Transforms the visual representation of the input [value]
 * @param singleLine when `true`, this text field becomes a single horizontally scrolling text field instead of
 * wrapping onto multiple lines.
 * @param shape Defines the shape of this text field's container border
 * @param textStyle Text style for the input
 * @param colors color theme mapping to BP, which is derived from [OutlinedTextFieldDefaults]
 */
@Composable
fun RoundedRectangleOutlineTextField3(
    modifier: Modifier = Modifier,
    value: String,
    onValueChanged: (String) -> Unit,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    singleLine: Boolean = false,
    shape: Shape = RoundedCornerShape(borderRadius75),
    textStyle: TextStyle = bpFontBodyBase(),
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(
        // Text
        focusedTextColor = colorTheme.colorTextPrimary,
        unfocusedTextColor = colorTheme.colorTextPrimary,

        // Cursor
        cursorColor = colorTheme.colorTextPrimary,

        // placeholder text
        focusedPlaceholderColor = colorTheme.colorTextSecondary,
        unfocusedPlaceholderColor = colorTheme.colorTextSecondary,

        // Outline
        focusedBorderColor = colorTheme.colorTextInfo,
        unfocusedBorderColor = colorTheme.colorTextPrimary,

        // Label
        focusedLabelColor = colorTheme.colorTextSecondary,
        unfocusedLabelColor = colorTheme.colorTextSecondary,
        disabledLabelColor = colorTheme.colorTextSecondary,

        // Background
        focusedContainerColor = colorTheme.colorSurfacePrimary,
        unfocusedContainerColor = colorTheme.colorSurfacePrimary,
        disabledContainerColor = colorTheme.colorSurfacePrimary,
    ),
) {
    // The label sits above the field in this Column rather than in the field's own label slot, so
    // it never floats into the outline border.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With no label, nothing is drawn above the field and no spacer is added, so the field
        // starts at the top of the Column.
        label?.let {
            it.invoke()
            // The spacer is added only together with a label and keeps a fixed spacing200 gap
            // between the label and the outline.
            Spacer(Modifier.height(spacing200))
        }
        // The caller's modifier is applied to the text field, not to the Column, so size and
        // padding constraints shape the input box while the Column wraps the label and field.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChanged,
            modifier = modifier,
            enabled = enabled,
            textStyle = textStyle,
            placeholder = placeholder,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            shape = shape,
            colors = colors,
        )
    }
}

@Preview(name = "Light Mode", group = "Blueprint")
@Preview(name = "Dark Mode", group = "Blueprint",  uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun SampleRectangleOutlineTextField3(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    // The theme follows the darkMode parameter rather than the preview's uiMode.
    BPRedfinTheme(darkMode) {
    }
}
