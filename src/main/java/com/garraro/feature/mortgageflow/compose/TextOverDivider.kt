/*
 * Draws a full-width horizontal rule broken by a text label, with one divider segment on each side
 * of the label inside a single row; the preview shows it inside the themed background for each
 * darkMode value that DarkModeProvider supplies.
 */
package com.garraro.feature.mortgageflow.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.disabled
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun TextOverDivider(text: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Both segments use weight 1f, so they split the width left over after the padded text
        // equally, which keeps the label centered however long it is.
        DividerPortion()
        // The horizontal padding leaves a gap between the label and each line.
        Text(
            text = text,
            style = bpFontBodyBaseBold().copy(color = colorTheme.colorTextSecondary),
            modifier = Modifier.padding(
                horizontal = mediumSpacerWidth,
            ),
        )
        DividerPortion()
    }
}

/**
 * Declared on RowScope so weight is available, which confines this helper to use inside a Row.
 */
@Composable
private fun RowScope.DividerPortion() {
    HorizontalDivider(
        color = disabled,
        modifier = Modifier
            .weight(1f)
            .height(1.dp),
    )
}

@Preview
@Composable
private fun TextOverDividerPreview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    PreviewBPRedfinThemeWithBackground(darkMode) {
        TextOverDivider("Divider")
    }
}
