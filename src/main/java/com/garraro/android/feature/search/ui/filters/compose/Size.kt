package com.garraro.android.feature.search.ui.filters.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.feature.search.ui.filters.screen.compose.SearchFiltersBrokeragePreviewData
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall

@Composable
fun Size(
    state: SearchFiltersState.SizeState,
    uiHandler: FiltersScreenUiHandler
) {
    // A hidden section returns before emitting anything, so its header, both rows and the divider
    // all disappear and leave no padding behind.
    if (!state.visible) return

    Column(
        modifier = Modifier.padding(top = spacingXSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(title = state.title)

        // Expansion and selection live in the state, not here: a dropdown opens or closes only
        // after the handler changes the matching expanded flag. Each pick passes both the index
        // and the value.
        SelectionRow(
            title = state.sqFtTitle,
            optionSeparator = state.optionSeparator,
            minValues = state.sqFtMinValues,
            minSelectedIndex = state.sqFtMinSelectedIndex,
            minExpanded = state.sqFtMinExpanded,
            maxValues = state.sqFtMaxValues,
            maxSelectedIndex = state.sqFtMaxSelectedIndex,
            maxExpanded = state.sqFtMaxExpanded,
            onMinExpand = { uiHandler.onSizeMinSqFtExpand() },
            onMinDismiss = { uiHandler.onSizeMinSqFtDismiss() },
            onSelectMin = { index, value -> uiHandler.onSizeSelectMinSqFt(index, value) },
            onMaxExpand = { uiHandler.onSizeMaxSqFtExpand() },
            onMaxDismiss = { uiHandler.onSizeMaxSqFtDismiss() },
            onSelectMax = { index, value -> uiHandler.onSizeSelectMaxSqFt(index, value) },
        )

        // Lot size mirrors the square-footage row but has its own handler callbacks. It shares the
        // same option separator, so both rows format alike.
        SelectionRow(
            title = state.lotSizeTitle,
            optionSeparator = state.optionSeparator,
            minValues = state.lotSizeMinValues,
            minSelectedIndex = state.lotSizeMinSelectedIndex,
            minExpanded = state.lotSizeMinExpanded,
            maxValues = state.lotSizeMaxValues,
            maxSelectedIndex = state.lotSizeMaxSelectedIndex,
            maxExpanded = state.lotSizeMaxExpanded,
            onMinExpand = { uiHandler.onSizeMinLotSizeExpand() },
            onMinDismiss = { uiHandler.onSizeMinLotSizeDismiss() },
            onSelectMin = { index, value -> uiHandler.onSizeSelectMinLotSize(index, value) },
            onMaxExpand = { uiHandler.onSizeMaxLotSizeExpand() },
            onMaxDismiss = { uiHandler.onSizeMaxLotSizeDismiss() },
            onSelectMax = { index, value -> uiHandler.onSizeSelectMaxLotSize(index, value) },
        )

        // The divider is drawn only while the section is visible.
        SectionDivider()
    }
}

@Preview
@Composable
private fun Preview() {
    BPRedfinTheme {
        // The preview renders the section from fixed preview data inside the app theme.
        Size(
            state = SearchFiltersBrokeragePreviewData.sizeState,
            uiHandler = FiltersScreenTrivialUiHandler
        )
    }
}
