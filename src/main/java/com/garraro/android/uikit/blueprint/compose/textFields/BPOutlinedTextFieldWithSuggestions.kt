/*
 * Wraps a shared outlined text field with suggestions in the Blueprint look, and previews it. The
 * public composable passes the caller's text, hint, suggestions, change callback and modifier
 * straight through. It adds a 6 dp rounded shape, Material 3 field colors from colorTheme, a
 * secondary text color and two Blueprint text styles. A preview builds three sample suggestions
 * from string resources and shows the field empty, once for each dark mode value.
 */
package com.garraro.android.uikit.blueprint.compose.textFields

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyXSBoldCompact
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.component.textfields.MessageSuggestion
import com.garraro.android.uikit.compose.component.textfields.RectangleOutlineTextFieldWithSuggestions
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * colorTheme is read during composition, so the colors follow whichever theme wraps the caller.
 */
@Composable
fun BPOutlinedTextFieldWithSuggestions(
    text: String,
    hintText: String,
    suggestionList: List<MessageSuggestion>,
    onValueChange: (String, Int?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Arguments are passed by position, so their order must match the parameter order of
    // RectangleOutlineTextFieldWithSuggestions. Swapping the two trailing text styles would still
    // compile. The last style is the extra-small bold style, recolored to colorTextLink through
    // the color parameter of TextStyle.copy.
    RectangleOutlineTextFieldWithSuggestions(
        text,
        hintText,
        suggestionList,
        onValueChange,
        modifier,
        RoundedCornerShape(6.dp),
        TextFieldDefaults.colors(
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
        colorTheme.colorTextSecondary,
        bpFontBodyBase(),
        bpFontBodyXSBoldCompact().copy(colorTheme.colorTextLink)
    )
}

/**
 * DarkModeProvider supplies the darkMode values, so this preview renders once for each value.
 */
@Preview
@Composable
fun SampleOutlineTextFieldWithSuggestions(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(darkMode) {
        // Each sample passes the same string resource for all three MessageSuggestion arguments.
        val suggestions = listOf(
            MessageSuggestion(
                stringResource(id = R.string.search_agent_suggestion_1),
                stringResource(id = R.string.search_agent_suggestion_1),
                stringResource(id = R.string.search_agent_suggestion_1),
            ),
            MessageSuggestion(
                stringResource(id = R.string.search_agent_suggestion_2),
                stringResource(id = R.string.search_agent_suggestion_2),
                stringResource(id = R.string.search_agent_suggestion_2),
            ),
            MessageSuggestion(
                stringResource(id = R.string.search_agent_suggestion_3),
                stringResource(id = R.string.search_agent_suggestion_3),
                stringResource(id = R.string.search_agent_suggestion_3),
            )
        )
        // The no-op callback ignores every edit, so text stays empty in the preview.
        BPOutlinedTextFieldWithSuggestions(
            text = "",
            hintText = stringResource(id = R.string.search_agent_hint_text),
            suggestionList = suggestions,
            onValueChange = { _, _ -> }
        )
    }
}
