/*
 * Draws the square-footage filter section: a header, a pair of minimum and maximum dropdowns, and
 * a divider. It shows nothing when the state marks it as not visible. Every shown value comes from
 * the passed state, and each expand, dismiss or select event goes to the handler, so a dropdown
 * opens or a choice appears only after the state is updated.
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
fun SquareFeet(
    state: SearchFiltersState.SquareFeetState,
    uiHandler: FiltersScreenUiHandler
) {
    // Returning before the Column emits nothing, so a hidden section leaves no header, row or
    // divider.
    if (!state.visible) return
    Column(
        modifier = Modifier.padding(top = spacingXSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(text = state.title)
        // Option 1 is the minimum side and option 2 the maximum; each side's values, selected
        // index and expanded flag are read separately from state.
        SelectionRow(
            separator = state.optionSeparator,
            option1Values = state.squareFeetMinValues,
            option1SelectedIndex = state.squareFeetMinSelectedIndex,
            option1Expanded = state.squareFeetMinExpanded,
            option2Values = state.squareFeetMaxValues,
            option2SelectedIndex = state.squareFeetMaxSelectedIndex,
            option2Expanded = state.squareFeetMaxExpanded,
            onOption1ExpandClick = uiHandler::onMinSquareFeetExpand,
            onOption1DismissRequest = uiHandler::onMinSquareFeetDismiss,
            onOption1SelectItem = uiHandler::onSelectMinSquareFeet,
            onOption2ExpandClick = uiHandler::onMaxSquareFeetExpand,
            onOption2DismissRequest = uiHandler::onMaxSquareFeetDismiss,
            onOption2SelectItem = uiHandler::onSelectMaxSquareFeet
        )
        // Closes the section with a divider under the selection row.
        SectionDivider()
    }
}

@Preview
@Composable
private fun Preview() {
    val uiHandler = FiltersScreenTrivialUiHandler
    BPRedfinTheme {
        // Renders the section with the rentals sample state for the design preview.
        SquareFeet(
            state = SearchFiltersRentalsPreviewData.squareFeetState,
            uiHandler = uiHandler
        )
    }
}
