/*
 * Draws the size part of the search filters screen: a header, a min/max dropdown row for square
 * footage, a second for lot size, then a divider. Every label, option list, selected index and
 * expanded flag is read from SizeState. Each dropdown's expand, dismiss and select events go to
 * the matching handler method, so the UI changes only when the handler supplies a new state. The
 * preview renders sample data inside the app theme.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall

@Composable
fun Size(state: SearchFiltersState.SizeState, uiHandler: FiltersScreenUiHandler) {
    // Returning before the Column means a hidden section emits nothing at all, including its top
    // padding and trailing divider.
    if (!state.visible) return
    Column(
        modifier = Modifier.padding(top = spacingXSmall)
    ) {
        SectionHeader(state.title)
        // Option 1 is the minimum dropdown and option 2 the maximum, joined by the shared
        // separator; each selected index points into its own value list.
        SelectionRow(
            label = state.sqFtTitle,
            separator = state.optionSeparator,
            option1Values = state.sqFtMinValues,
            option1SelectedIndex = state.sqFtMinSelectedIndex,
            option1Expanded = state.sqFtMinExpanded,
            option2Values = state.sqFtMaxValues,
            option2SelectedIndex = state.sqFtMaxSelectedIndex,
            option2Expanded = state.sqFtMaxExpanded,
            onOption1ExpandClick = uiHandler::onSizeMinSqFtExpand,
            onOption1DismissRequest = uiHandler::onSizeMinSqFtDismiss,
            onOption1SelectItem = uiHandler::onSizeSelectMinSqFt,
            onOption2ExpandClick = uiHandler::onSizeMaxSqFtExpand,
            onOption2DismissRequest = uiHandler::onSizeMaxSqFtDismiss,
            onOption2SelectItem = uiHandler::onSizeSelectMaxSqFt,
        )
        // Lot size reuses the same row layout, wired to its own fields and handlers.
        SelectionRow(
            label = state.lotSizeTitle,
            separator = state.optionSeparator,
            option1Values = state.lotSizeMinValues,
            option1SelectedIndex = state.lotSizeMinSelectedIndex,
            option1Expanded = state.lotSizeMinExpanded,
            option2Values = state.lotSizeMaxValues,
            option2SelectedIndex = state.lotSizeMaxSelectedIndex,
            option2Expanded = state.lotSizeMaxExpanded,
            onOption1ExpandClick = uiHandler::onSizeMinLotSizeExpand,
            onOption1DismissRequest = uiHandler::onSizeMinLotSizeDismiss,
            onOption1SelectItem = uiHandler::onSizeSelectMinLotSize,
            onOption2ExpandClick = uiHandler::onSizeMaxLotSizeExpand,
            onOption2DismissRequest = uiHandler::onSizeMaxLotSizeDismiss,
            onOption2SelectItem = uiHandler::onSizeSelectMaxLotSize,
        )
        // The divider sits inside the padded column, so it appears only when the section is
        // visible.
        SectionDivider()
    }
}

@Preview
@Composable
private fun Preview() {
    BPRedfinTheme {
        Size(state = SearchFiltersBrokeragePreviewData.sizeState, uiHandler = FiltersScreenTrivialUiHandler)
    }
}
