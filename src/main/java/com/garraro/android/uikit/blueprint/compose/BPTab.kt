/*
 * Draws one tab whose title is centred in a fixed-height surface column. The selected flag drives
 * two things: Material3 Tab's content colour (accent or secondary) and the choice between the
 * selected and unselected text styles. Clicks go straight to the caller's onClick, and the caller
 * owns the selection state. The two previews render both states under the theme wrapper for each
 * dark-mode value from DarkModeProvider.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.rdpSelectedTabStyle
import com.garraro.android.uikit.blueprint.rdpUnselectedTabStyle
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun BPTab(
    title: String,
    onClick: () -> Unit,
    selected: Boolean
) {

    // Tab picks selectedContentColor or unselectedContentColor from the same selected flag, so
    // content without its own colour follows the selection state.
    Tab(
        selected = selected,
        onClick = onClick,
        selectedContentColor = colorTheme.colorUiAccent,
        unselectedContentColor = colorTheme.colorTextSecondary
    ) {
        // The fixed 52dp height with SpaceEvenly gives equal space above and below the single
        // Text, which centres it vertically.
        Column(
            modifier = Modifier
                .height(52.dp)
                .background(colorTheme.colorSurfacePrimary),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {

            // The branches differ only in text style; title and alignment are the same in both.
            if (selected) {
                // align here overrides the Column's Start alignment, so the title is centred
                // horizontally whatever its length.
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = rdpSelectedTabStyle()
                )
            } else {
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = rdpUnselectedTabStyle()
                )
            }
        }
    }
}

/**
 * Shows the selected look, with accent colour and the selected style.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewBPTabSelected(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(darkMode) {
        BPTab(
            title = "Future School",
            onClick = { },
            selected = true
        )
    }
}

/**
 * Shows the unselected look, with secondary colour and the unselected style.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewBPTabUnselected(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(darkMode) {
        BPTab(
            title = "Future School",
            onClick = { },
            selected = false
        )
    }
}
