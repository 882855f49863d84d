/*
 * Renders the sold-within filter section as a header, one dropdown selection row and a divider, or
 * nothing at all when the state is not visible. Every shown value comes from the passed state, and
 * expand, collapse and select events go straight to the UI handler, so the dropdown opens or
 * changes selection only when the handler produces new state.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall

@Composable
fun SoldWithin(
    state: SearchFiltersState.SoldWithinState,
    uiHandler: FiltersScreenUiHandler
) {
    // Returning early emits nothing, so a hidden section leaves no header, row or divider behind.
    if (!state.visible) {
        return
    }

    Column(
        modifier = Modifier.padding(top = spacingXSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(text = state.title)
        // Only the first option slot is used, with an empty separator and null label, leaving just
        // the dropdown of state.labels at state.selectedIndex.
        SelectionRow(
            separator = "",
            label = null,
            option1Values = state.labels,
            option1SelectedIndex = state.selectedIndex,
            option1Expanded = state.selectionExpanded,
            onOption1ExpandClick = uiHandler::onSoldWithinExpand,
            onOption1DismissRequest = uiHandler::onSoldWithinCollapse,
            onOption1SelectItem = uiHandler::onSoldWithinSelectOption
        )
        SectionDivider()
    }
}

/**
 * Previews the section inside the app theme with sample state and the trivial handler.
 */
@Preview
@Composable
private fun Preview() {
    BPRedfinTheme {
        SoldWithin(
            state = SearchFiltersBrokeragePreviewData.soldWithinState,
            uiHandler = FiltersScreenTrivialUiHandler
        )
    }
}
