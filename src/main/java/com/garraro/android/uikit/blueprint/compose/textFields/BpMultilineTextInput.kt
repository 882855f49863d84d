/*
 * Builds a controlled multiline text field with an optional character counter beneath it. The
 * caller owns the text: the current string is passed in, and each edit is handed back through
 * onTextChanged for the caller to store and pass in again. When maxLength is given, a
 * right-aligned line below the field shows the current length against that limit.
 */
package com.garraro.android.uikit.blueprint.compose.textFields

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyXsmall
import com.garraro.android.uikit.compose.component.textfields.MessageSuggestion
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun BpMultilineTextInputWithCharacterCount(
    modifier: Modifier = Modifier,
    text: String,
    hint: String? = null,
    @Suppress("UNUSED_PARAMETER") helperText: String? = null,
    maxLength: Int? = null,
    onTextChanged: (String) -> Unit
) {
    // TODO: "helperText" is not currently supported in the compose component

    Column {
        // The suggestion list is empty, the second value of onValueChange is dropped, and a null
        // hint becomes an empty string. The caller's modifier is applied to this field only, which
        // is given the full width and a fixed height of 140dp.
        BPOutlinedTextFieldWithSuggestions(
            text = text,
            hintText = hint ?: "",
            suggestionList = emptyList<MessageSuggestion>(),
            onValueChange = { updatedText, _ -> onTextChanged(updatedText) },
            modifier = modifier
                .fillMaxWidth()
                .height(140.dp)
        )
        // The counter row is composed only when maxLength is not null.
        maxLength?.let {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                // Counts String.length, so the preview's 41-character sentence with maxLength 140
                // shows "41/140".
                Text(
                    text = "${text.length}/$maxLength",
                    style = fontBodyXsmall().copy(
                        colorTheme.colorTextSecondary
                    )
                )
            }
        }
    }
}

/**
 * Renders the component once for each value supplied by DarkModeProvider, inside the theme and a
 * surface.
 */
@Preview
@Composable
private fun BpMultilineTextInputWithCharacterCountPreview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(darkMode) {
        BpSurface {
            BpMultilineTextInputWithCharacterCount(
                text = "Jeez my elbow hurts so much when I sneeze",
                hint = "Hindenburg",
                helperText = "My truomst is the endzest",
                maxLength = 140,
                onTextChanged = {}
            )
        }
    }
}
