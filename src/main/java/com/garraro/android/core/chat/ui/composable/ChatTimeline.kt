/*
 * Renders a caller-supplied date string as a single full-width label, centred and in the small
 * secondary body style. The caller's modifier is applied first, and then the full width and small
 * padding are added. The preview shows a fixed date under the theme in each dark-mode setting.
 */
package com.garraro.android.core.chat.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondary
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
internal fun TimelineUI(date: String, modifier: Modifier = Modifier) {
    // The Row has only one child, so its Start arrangement has no visible effect, and the centring
    // comes from the Text's textAlign.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(spacingSmall),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Text needs fillMaxWidth so that TextAlign.Center has the whole row to centre within.
        // Without it, the text would wrap its content and sit at the start.
        Text(
            text = date,
            modifier = Modifier.fillMaxWidth(),
            style = bpFontBodySmallSecondary(),
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
private fun TimelineUIPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(isDarkMode) {
        TimelineUI(date = "June 5, 2024")
    }
}
