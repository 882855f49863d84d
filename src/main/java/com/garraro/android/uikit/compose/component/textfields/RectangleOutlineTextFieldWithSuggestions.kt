/*
 * Renders an outlined text field whose placeholder holds hint text plus a row of tappable
 * suggestion buttons. Everything flows into one callback, onValueChange, which takes the new text
 * and an optional suggestion index. Typed edits pass a null index. A tapped suggestion passes its
 * messageText and its position in suggestionList. The suggestions live in the placeholder slot, so
 * they show only while the field's value is empty.
 */
package com.garraro.android.uikit.compose.component.textfields

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.compose.mediumHorizontalPadding
import com.garraro.android.uikit.compose.transparentButtonColors
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Callers own the text state: the field shows only what arrives in value, so onValueChange must
 * write the new text back or typing and suggestion taps will have no visible effect.
 */
@Composable
fun RectangleOutlineTextFieldWithSuggestions(
    value: String,
    hintText: String,
    suggestionList: List<MessageSuggestion>,
    onValueChange: (String, Int?) -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    colors: TextFieldColors = TextFieldDefaults.colors(
        focusedTextColor = colorTheme.colorTextSecondary,
        unfocusedTextColor = colorTheme.colorTextSecondary,
        focusedContainerColor = colorTheme.colorBackgroundPrimary,
        unfocusedContainerColor = colorTheme.colorBackgroundPrimary,
        disabledContainerColor = colorTheme.colorBackgroundPrimary,
        cursorColor = colorTheme.colorTextPrimary,
        focusedIndicatorColor = colorTheme.colorBorderAccent,
        unfocusedIndicatorColor = colorTheme.colorBorderPrimary,
        disabledIndicatorColor = Color.Transparent
    ),
    placeholderColor: Color = colorTheme.colorTextSecondary,
    placeholderStyle: TextStyle = fontBodyBase(),
    suggestionStyle: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W500,
        lineHeight = 16.5.sp
    )
) {
    // A null index tells the caller the text came from the keyboard rather than from a suggestion.
    OutlinedTextField(
        value = value,
        onValueChange = { newValue ->
            onValueChange(newValue, null)
        },
        modifier = modifier,
        textStyle = bpFontBodyBase(),
        placeholder = {
            PlaceholderWithSuggestions(
                hintText,
                suggestionList,
                placeholderColor,
                placeholderStyle,
                suggestionStyle,
                onValueChange,
            )
        },
        shape = shape,
        colors = colors,
    )
}

/**
 * The (String, Int) callback here is the caller's onValueChange itself. Its wider (String, Int?)
 * type is accepted because a non-null Int can always be passed where Int? is expected.
 */
@Composable
private fun PlaceholderWithSuggestions(
    text: String,
    suggestions: List<MessageSuggestion>,
    color: Color,
    textStyle: TextStyle,
    suggestionStyle: TextStyle,
    onSuggestionClick: (String, Int) -> Unit
) {
    Text(
        text = text,
        color = color,
        style = textStyle
    )

    // fillMaxHeight with Bottom alignment pins the buttons to the lower edge of the placeholder
    // area. If suggestions is empty, the row is empty and only the hint text shows.
    Row(
        modifier = Modifier.fillMaxHeight(),
        horizontalArrangement = Arrangement.spacedBy(mediumHorizontalPadding),
        verticalAlignment = Alignment.Bottom
    ) {
        // The index is captured per button, so tapping the second entry reports index 1. Weight 1f
        // splits the row width equally, so three suggestions each get a third of the width left
        // after spacing.
        suggestions.forEachIndexed { index, suggestion ->
            Suggestion(
                suggestion = suggestion,
                textStyle  = suggestionStyle,
                onClick = { onSuggestionClick(it, index) },
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Draws one fixed-height bordered button. Its label comes from suggestionText, but a tap reports
 * messageText, so the displayed wording and the inserted text can differ.
 */
@Composable
private fun Suggestion(
    suggestion: MessageSuggestion,
    textStyle: TextStyle,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    TextButton(
        onClick = { onClick(suggestion.messageText) },
        modifier = modifier
            .height(52.dp)
            .border(
                border = BorderStroke(
                    width = 1.dp,
                    color = colorTheme.colorUiAccent
                ),
                shape = RoundedCornerShape(6.dp)
            ),
        colors = transparentButtonColors()
    ) {
        Text(
            text = suggestion.suggestionText,
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    // Screen readers announce accessibilityText in place of the visible
                    // suggestionText.
                    contentDescription = suggestion.accessibilityText
                },
            color = colorTheme.colorTextAccent,
            textAlign = TextAlign.Center,
            style = textStyle
        )
    }
}

@Preview
@Composable
fun RectangleOutlineTextFieldWithSuggestionsPreview(@PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {
    BPRedfinTheme(isDarkMode) {
    }
}
