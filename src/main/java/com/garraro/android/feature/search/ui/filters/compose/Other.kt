/*
 * Renders the "Other" filter section as a header, one checkbox row per entry in
 * state.checkboxStates and a closing divider, and skips all of it when the state is hidden. Each
 * row reports a toggle to the shared FiltersScreenUiHandler by its list index rather than through
 * a dedicated callback. The order of checkboxStates is therefore the only link between a row and
 * the filter it changes.
 */
package com.garraro.android.feature.search.ui.filters.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenUiHandler
import com.garraro.android.feature.search.ui.filters.screen.compose.CheckboxRow
import com.garraro.android.feature.search.ui.filters.screen.compose.SectionDivider
import com.garraro.android.feature.search.ui.filters.screen.compose.SectionHeader
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun Other(
    state: SearchFiltersState.OtherState,
    uiHandler: FiltersScreenUiHandler
) {
    // A false visible flag drops the section entirely, divider included.
    if (state.visible) {
        Column(
            modifier = Modifier.padding(top = spacingXSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SectionHeader(state.title)
            // An empty list still shows the header and divider with no rows between them. The
            // lambda ignores the new checked value and passes only the index i, so tapping "No
            // HOA" in the preview's three-item list sends 1. The row shows the change only once
            // the handler produces a new state, because checked is read from checkboxStates.
            state.checkboxStates.forEachIndexed { i, checkbox ->
                CheckboxRow(
                    text = checkbox.label,
                    checked = checkbox.checked,
                    enabled = checkbox.enabled,
                    onCheckedChange = { uiHandler.onOtherCheckboxToggle(i) }
                )
            }
            SectionDivider()
        }
    }
}

// region --- Preview ---

@Composable
private fun Preview(@PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {
    // The preview state uses three sample boxes with mixed checked values and visible set to true,
    // wired to FiltersScreenTrivialUiHandler.
    BPRedfinTheme(
        darkTheme = isDarkMode,
        content = {
            Other(
                state = SearchFiltersState.OtherState(
                    title = "Other",
                    checkboxStates = listOf(
                        SearchFiltersState.CheckboxState(
                            label = "By owner",
                            checked = true,
                            enabled = true
                        ),
                        SearchFiltersState.CheckboxState(
                            label = "No HOA",
                            checked = false,
                            enabled = true
                        ),
                        SearchFiltersState.CheckboxState(
                            label = "Include basement",
                            checked = true,
                            enabled = true
                        )
                    ),
                    visible = true
                ),
                uiHandler = FiltersScreenTrivialUiHandler
            )
        }
    )
}

// endregion
