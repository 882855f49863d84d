/*
 * Shows a date label as one centered line of small secondary text across the full width, with
 * padding on every side. The string is displayed exactly as given, with no formatting. A preview
 * renders a sample date under the theme with a dark-mode flag.
 */
package com.garraro.feature.askredfin.ui.activity.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondary
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
internal fun TimelineUI(date: String) {
    // spacingSmall pads all four sides of the Row, and fillMaxWidth lets the label span the
    // available width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(spacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Text fills the Row's width, so TextAlign.Center centers the date within the full
        // width instead of leaving a wrap-content child at the start.
        Text(
            text = date,
            modifier = Modifier.fillMaxWidth(),
            style = bpFontBodySmallSecondary(),
            textAlign = TextAlign.Center
        )
    }
}

@LightDarkPreview
@Composable
private fun TimelineUIPreview(
    @PreviewParameter(DarkModeProvider::class) boolean: Boolean
) {
    // The Boolean from DarkModeProvider selects the dark or light theme variant for this preview.
    BPRedfinTheme(darkTheme = boolean) {
        TimelineUI(date = "January 20, 2023")
    }
}
