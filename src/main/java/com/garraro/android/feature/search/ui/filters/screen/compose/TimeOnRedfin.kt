/*
 * Shows a time-on-listing filter section, when its state is visible, as a header, one dropdown
 * selection row and a divider, and sends expand, dismiss and pick events to the UI handler.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall

@Suppress("LongMethod")
@Composable
fun TimeOnRedfin(
    state: SearchFiltersState.TimeOnRedfinState,
    uiHandler: FiltersScreenUiHandler
) {
    // Returning early emits nothing, so a hidden section also drops its top padding and divider.
    if (!state.visible) return

    Column(
        modifier = Modifier.padding(top = spacingXSmall)
    ) {
        SectionHeader(
            text = state.title
        )
        // Whether the dropdown is open comes from selectionExpanded in the state, not from local
        // Compose state, so the handler must update it.
        SelectionRow(
            separator = "",
            label = null,
            option1Values = state.labels,
            option1SelectedIndex = state.selectedIndex,
            option1Expanded = state.selectionExpanded,
            onOption1ExpandClick = uiHandler::onTimeOnRedfinExpand,
            onOption1DismissRequest = uiHandler::onTimeOnRedfinCollapse,
            onOption1SelectItem = uiHandler::onTimeOnRedfinSelectOption
        )
        SectionDivider()
    }
}
