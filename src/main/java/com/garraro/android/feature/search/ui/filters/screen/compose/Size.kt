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

/**
 * Renders the size filter section from the given state.
 */
@Composable
fun Size(state: SearchFiltersState.SizeState, uiHandler: FiltersScreenUiHandler) {
    // When the section is hidden, nothing is emitted at all, including the trailing divider, so
    // the section takes no space.
    if (!state.visible) return
    Column(
        modifier = Modifier.padding(top = spacingXSmall)
    ) {
        SectionHeader(state.title)
        // Dropdown open state is not held here: the expanded flags come from state and change only
        // through the handler's expand and dismiss callbacks.
        SelectionRow(
            title = state.sqFtTitle,
            separator = state.optionSeparator,
            minValues = state.sqFtMinValues,
            minSelectedIndex = state.sqFtMinSelectedIndex,
            minExpanded = state.sqFtMinExpanded,
            maxValues = state.sqFtMaxValues,
            maxSelectedIndex = state.sqFtMaxSelectedIndex,
            maxExpanded = state.sqFtMaxExpanded,
            onMinExpand = uiHandler::onSizeMinSqFtExpand,
            onMinDismiss = uiHandler::onSizeMinSqFtDismiss,
            onMinSelect = uiHandler::onSizeSelectMinSqFt,
            onMaxExpand = uiHandler::onSizeMaxSqFtExpand,
            onMaxDismiss = uiHandler::onSizeMaxSqFtDismiss,
            onMaxSelect = uiHandler::onSizeSelectMaxSqFt,
        )
        // Lot size uses the same row layout and the same separator as square footage.
        SelectionRow(
            title = state.lotSizeTitle,
            separator = state.optionSeparator,
            minValues = state.lotSizeMinValues,
            minSelectedIndex = state.lotSizeMinSelectedIndex,
            minExpanded = state.lotSizeMinExpanded,
            maxValues = state.lotSizeMaxValues,
            maxSelectedIndex = state.lotSizeMaxSelectedIndex,
            maxExpanded = state.lotSizeMaxExpanded,
            onMinExpand = uiHandler::onSizeMinLotSizeExpand,
            onMinDismiss = uiHandler::onSizeMinLotSizeDismiss,
            onMinSelect = uiHandler::onSizeSelectMinLotSize,
            onMaxExpand = uiHandler::onSizeMaxLotSizeExpand,
            onMaxDismiss = uiHandler::onSizeMaxLotSizeDismiss,
            onMaxSelect = uiHandler::onSizeSelectMaxLotSize,
        )
        // The divider sits inside the column after both rows, so it appears and disappears with
        // the section.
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
