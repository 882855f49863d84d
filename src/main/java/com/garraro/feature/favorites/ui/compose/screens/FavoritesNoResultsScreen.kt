/*
 * Shows a centred empty-results message: a bold headline and a body message, both read from string
 * resources, over the favorites background colour. The composable takes no parameters and no
 * callbacks, so it offers the user no action and keeps no state. Layout comes from the column
 * modifiers, the spacers and the text styles. The preview wraps the screen in the theme once for
 * each dark-mode value.
 */
package com.garraro.feature.favorites.ui.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.favorites.ui.R
import com.garraro.feature.favorites.ui.compose.favoritesBackgroundColor

@Composable
fun FavoritesNoResultsScreen() {
    // Modifier order matters here. The background is applied before the padding, so the colour
    // also fills the padded edge; swapping the two would leave that edge uncoloured. The column
    // fills the width but wraps its height, so Arrangement.Center only has spare room to centre in
    // when the parent imposes a minimum height.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(color = favoritesBackgroundColor())
                .padding(spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // This leading spacer adds the large spacing on top of the column's medium padding before
        // the headline starts.
        Spacer(modifier = Modifier.height(spacingLarge))
        // Copying the headline style overrides only the colour and the weight, keeping the theme's
        // size and line height. Filling the width together with TextAlign.Center keeps each
        // wrapped line centred, not just the text block as a whole.
        Text(
            text = stringResource(
                id = R.string.favorites_no_results_title
            ),
            modifier =
                Modifier
                    .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style =
                bpFontHeadlineSmall().copy(
                    color = colorTheme.colorTextPrimary,
                    fontWeight = FontWeight.Bold
                )
        )
        Spacer(modifier = Modifier.height(spacingMedium))
        // This horizontal padding stacks with the column's own padding. The message is therefore
        // inset by twice the medium spacing on each side, narrower than the title.
        Text(
            text = stringResource(
                id = R.string.favorites_no_results_message
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacingMedium),
            textAlign = TextAlign.Center,
            style = bpFontBodyBase()
        )
    }
}

@Preview
@Composable
private fun FavoritesNoResultsScreenPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    // The dark-mode flag is passed by name, so each preview instance picks the light or the dark
    // palette.
    BPRedfinTheme(darkTheme = isDarkMode) {
        FavoritesNoResultsScreen()
    }
}
