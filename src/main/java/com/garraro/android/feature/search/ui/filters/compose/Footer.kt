/*
 * Draws the bottom bar of the search filters: a shadowed, themed container that holds a single
 * full-width apply button. The button label comes from FooterState, and clicks are passed to the
 * caller's callback. The order of the container's modifiers sets where the shadow, background and
 * insets fall.
 */
package com.garraro.android.feature.search.ui.filters.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.feature.search.ui.filters.screen.compose.filtersShadowColor
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun Footer(
    state: SearchFiltersState.FooterState,
    onApplyButtonClick: () -> Unit
) {
    // Shadow comes before background so it is drawn around the filled area. Background comes
    // before navigationBarsPadding, so the fill also covers the system navigation-bar inset. The
    // medium padding is then added inside that inset, not in place of it.
    Column(
        modifier = Modifier
            .shadow(
                elevation = spacingXxSmall,
                ambientColor = filtersShadowColor,
                spotColor = filtersShadowColor
            )
            .background(colorTheme.colorBackgroundPrimary)
            .navigationBarsPadding()
            .padding(spacingMedium),
        horizontalAlignment = Alignment.Start
    ) {
        // The button fills the column's width inside the padding and has the fixed height
        // size1300, whatever length the label has.
        BPPrimaryButton(
            text = state.applyLabel,
            onClick = onApplyButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(size1300)
        )
    }
}

/**
 * Wraps a sample footer labelled "Apply", with a no-op click handler, in the theme for the given
 * darkMode value.
 */
@Composable
private fun Preview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(darkMode) {
        Footer(
            state = SearchFiltersState.FooterState(applyLabel = "Apply"),
            onApplyButtonClick = {}
        )
    }
}
