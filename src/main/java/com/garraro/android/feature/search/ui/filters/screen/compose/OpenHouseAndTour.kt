/*
 * Draws the open-house and 3D/video tour filter section from its state, or nothing when the state
 * is hidden. Otherwise a column stacks a header, two checkbox rows and a divider. Each row reads
 * its label, checked and enabled values from its own checkbox state and passes its callback
 * straight through. The caller owns the state and must supply a new one for a toggle to show.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun OpenHouseAndTour(
    state: SearchFiltersState.OpenHouseAndTourState,
    onOpenHouseCheckboxToggle: ((Boolean) -> Unit),
    onThreeDAndVideoTourCheckboxToggle: ((Boolean) -> Unit)
) {
    // Returning here skips the header, the divider and the top padding too, so a hidden section
    // leaves no gap.
    if (!state.visible) {
        return
    }
    Column(
        modifier = Modifier.padding(top = spacingXSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(state.title)
        // with() puts this checkbox state's label, checked and enabled in scope for the row below.
        with(state.openHouseCheckbox) {
            CheckboxRow(
                text = label,
                checked = checked,
                enabled = enabled,
                onCheckedChange = onOpenHouseCheckboxToggle
            )
        }
        with(state.threeDAndVideoTourCheckbox) {
            CheckboxRow(
                text = label,
                checked = checked,
                enabled = enabled,
                onCheckedChange = onThreeDAndVideoTourCheckboxToggle
            )
        }
        SectionDivider()
    }
}

/**
 * The preview is rendered once for each value DarkModeProvider supplies, inside the theme for that
 * mode.
 */
@Preview
@Composable
private fun Preview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) = BPRedfinTheme(darkMode) {
}
