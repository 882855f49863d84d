/*
 * Draws the "other" filter section: a header, one checkbox row per entry in the state's list in
 * list order, then a divider, or nothing when hidden. Every row reports to the shared UI handler
 * using its position in that list. The handler gets only the index, not the new checked value.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun Other(
    state: SearchFiltersState.OtherState,
    uiHandler: FiltersScreenUiHandler
) {
    if (!state.visible) {
        return
    }
    Column(
        modifier = Modifier.padding(top = spacingXSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(state.title)
        // An empty list leaves just the header and the divider. Index i is the position in
        // checkboxStates, so reordering the list changes which index a row sends.
        state.checkboxStates.forEachIndexed { i, checkboxState ->
            with(checkboxState) {
                CheckboxRow(
                    text = label,
                    checked = checked,
                    enabled = enabled,
                    onCheckedChange = remember(uiHandler, i) { { uiHandler.onOtherCheckboxToggle(i) } }
                )
            }
        }
        SectionDivider()
    }
}

/**
 * Rendered once per dark-mode value from DarkModeProvider, inside the matching theme.
 */
@Preview
@Composable
private fun Preview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) = BPRedfinTheme(darkMode) {
}
