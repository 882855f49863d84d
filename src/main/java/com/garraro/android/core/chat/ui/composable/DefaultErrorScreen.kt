/*
 * Shows a centered, full-screen error message with an optional headline, body text and up to two
 * action buttons, each drawn only when its content is present. The preview draws it inside the
 * theme with every slot filled, once for each value the dark mode provider supplies.
 */
package com.garraro.android.core.chat.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPGhostButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.compose.mediumPadding
import com.garraro.android.uikit.util.DarkModeProvider
import androidx.compose.material3.Text

/**
 * Every parameter defaults to null, so a call with no arguments draws only an empty padded column.
 */
@Composable
internal fun DefaultErrorScreen(
    title: String? = null,
    body: String? = null,
    buttonText: String? = null,
    onButtonClick: (() -> Unit)? = null,
    secondaryButtonText: String? = null,
    onSecondaryButtonClick: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(mediumPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Blank strings count as absent, so a title of "  " draws nothing instead of an empty
        // headline with bottom padding.
        if (!title.isNullOrBlank()) {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = mediumPadding),
                color = colorTheme.colorTextPrimary,
                textAlign = TextAlign.Center,
                style = bpFontHeadlineSmall()
            )
        }
        if (!body.isNullOrBlank()) {
            Text(
                text = body,
                modifier = Modifier.padding(bottom = mediumPadding),
                color = colorTheme.colorTextPrimary,
                textAlign = TextAlign.Center,
                style = bpFontBodyBase()
            )
        }
        // A button needs both its text and a click handler, so text without a handler, or a
        // handler without text, draws no button.
        if (!buttonText.isNullOrBlank() && onButtonClick != null) {
            BPSecondaryButton(
                text = buttonText,
                onClick = onButtonClick
            )
        }
        // This check is separate from the first button's, so the ghost button can appear on its
        // own.
        if (!secondaryButtonText.isNullOrBlank() && onSecondaryButtonClick != null) {
            BPGhostButton(
                text = secondaryButtonText,
                onClick = onSecondaryButtonClick
            )
        }
    }
}

@Preview
@Composable
private fun DefaultErrorScreenPreview(
    @PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean
) {
    // Each boolean from the provider picks the theme's dark or light mode for one rendered
    // preview.
    BPRedfinTheme(darkMode) {
        DefaultErrorScreen(
            title = "Title",
            body = "Body",
            buttonText = "Button text",
            onButtonClick = {},
            secondaryButtonText = "Secondary button text",
            onSecondaryButtonClick = {}
        )
    }
}
