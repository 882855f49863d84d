/*
 * Renders the footer of the search filters screen as a full-width primary button. Its label comes
 * from FooterState, and pressing it calls onApplyButtonClick. The column draws a shadow in
 * filtersShadowColor, fills with the primary background, and then insets its content for the
 * navigation bar plus medium spacing. This keeps the button above the system navigation. The
 * button carries FiltersFooterTestTags.APPLY_BUTTON so tests can find it.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.compose.testTag
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
internal fun Footer(
    state: SearchFiltersState.FooterState,
    onApplyButtonClick: () -> Unit,
) {
    // Modifier order matters here. The shadow comes before the background, so it is drawn around
    // the filled area. navigationBarsPadding follows the background, so the fill reaches under the
    // navigation bar while the content is inset. padding(spacingMedium) then adds a further even
    // inset.
    Column(
        modifier = Modifier
            .shadow(
                elevation = spacingXxSmall,
                ambientColor = filtersShadowColor,
                spotColor = filtersShadowColor,
            )
            .background(colorTheme.colorBackgroundPrimary)
            .navigationBarsPadding()
            .padding(spacingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The width fills the footer and the height is fixed at size1300, whatever the label
        // length.
        BPPrimaryButton(
            text = state.applyLabel,
            onClick = onApplyButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(size1300)
                .testTag(FiltersFooterTestTags.APPLY_BUTTON),
        )
    }
}

/**
 * Renders the footer for each DarkModeProvider value with a fixed label and a click handler that
 * does nothing.
 */
@Composable
@Preview()
private fun Preview(
    @PreviewParameter(provider = DarkModeProvider::class)
    darkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = darkMode) {
        Footer(
            state = SearchFiltersState.FooterState(
                applyLabel = "Preview Label",
            ),
            onApplyButtonClick = { },
        )
    }
}
