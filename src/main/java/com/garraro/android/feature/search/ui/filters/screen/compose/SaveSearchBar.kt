/*
 * Draws a full-width bar that pairs a prompt with a save-search button, taking both texts from
 * SaveSearchBarState. The bar keeps no state of its own, and the button only calls the caller's
 * onSaveSearchClick. The button carries a tag from SaveSearchBarTestTags so UI tests can find it.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.compose.testTag
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyXSSecondary
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
internal fun SaveSearchBar(
    state: SearchFiltersState.SaveSearchBarState,
    onSaveSearchClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = spacingMedium,
                end = spacingMedium,
                top = spacingXxSmall
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the text whatever width is left once the spacer and button are measured,
        // so a long title wraps instead of pushing the button out of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = state.title,
            style = bpFontBodyXSSecondary()
        )

        // This fixed gap keeps the text apart from the button even when the text fills its whole
        // weighted share.
        Spacer(modifier = Modifier.width(16.dp))

        // Text and click lambda are passed by position, so they must remain the button's first two
        // parameters.
        BPSecondaryButton(
            state.buttonText,
            onSaveSearchClick,
            modifier = Modifier.testTag(SaveSearchBarTestTags.FILTERS_PAGE_SAVE_SEARCH_BUTTON)
        )
    }
}

/**
 * Renders once for each value DarkModeProvider supplies, inside BPRedfinTheme in light or dark
 * mode.
 */
@Preview(showBackground = true)
@Composable
private fun Preview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) = BPRedfinTheme(isDarkMode) {

}
