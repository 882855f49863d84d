/*
 * Renders the amenities section of the search filters screen as a header, one checkbox row per
 * entry in checkboxStates, and a closing divider. The whole section is skipped when the state is
 * not visible. Toggles go back to the ui handler by list position, so the handler must read the
 * index against the same checkboxStates order drawn here.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
internal fun Amenities(
    state: SearchFiltersState.AmenitiesState,
    uiHandler: FiltersScreenUiHandler,
) {
    // Returning early emits nothing at all, so no header or divider is shown and the section takes
    // no space.
    if (!state.visible) {
        return
    }

    Column(
        modifier = Modifier.padding(
            top = spacingXSmall
        )
    ) {
        SectionHeader(state.title)
        // The position, not the label, names the checkbox. For example, tapping the third row
        // calls onToggleAmenitiesCheckbox(2). Any value the row reports is not used, so the
        // handler decides the new checked state.
        state.checkboxStates.forEachIndexed { index, it ->
            CheckboxRow(
                text = it.label,
                checked = it.checked,
                enabled = it.enabled,
                onCheckedChange = { uiHandler.onToggleAmenitiesCheckbox(index) }
            )
        }
        SectionDivider()

    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        Amenities(
            state = SearchFiltersCommonPreviewData.amenitiesState,
            uiHandler = FiltersScreenTrivialUiHandler
        )
    }
}
