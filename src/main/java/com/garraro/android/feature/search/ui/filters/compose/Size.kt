/*
 * Draws the size section of the search filters screen: a header, a square-footage min/max dropdown
 * row, a lot-size min/max dropdown row and a divider, all read from one SizeState. The composable
 * keeps no state of its own. Each row takes its option lists, selected indices and expanded flags
 * from the state and sends expand, dismiss and select events to the FiltersScreenUiHandler. Any
 * change on screen therefore has to come back as a new state passed in by the caller.
 */
package com.garraro.android.feature.search.ui.filters.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.feature.search.ui.filters.screen.compose.SearchFiltersBrokeragePreviewData
import com.garraro.android.feature.search.ui.filters.screen.compose.SectionDivider
import com.garraro.android.feature.search.ui.filters.screen.compose.SectionHeader
import com.garraro.android.feature.search.ui.filters.screen.compose.SelectionRow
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
    // Returning before the Column emits nothing when hidden, so the top padding, both rows and the
    // divider all take no space.
    if (!state.visible) return

    Column(
        modifier = Modifier.padding(top = spacingXSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(text = state.title)

        // In each row, option1 is the minimum dropdown and option2 the maximum. The select
        // callbacks pass both the index and the value to the handler, so the handler does not need
        // the option lists to resolve the choice.
        SelectionRow(
            label = state.sqFtTitle,
            separator = state.optionSeparator,
            option1Values = state.sqFtMinValues,
            option1SelectedIndex = state.sqFtMinSelectedIndex,
            option1Expanded = state.sqFtMinExpanded,
            option2Values = state.sqFtMaxValues,
            option2SelectedIndex = state.sqFtMaxSelectedIndex,
            option2Expanded = state.sqFtMaxExpanded,
            onOption1ExpandClick = { uiHandler.onSizeMinSqFtExpand() },
            onOption1DismissRequest = { uiHandler.onSizeMinSqFtDismiss() },
            onOption1SelectItem = { index, value -> uiHandler.onSizeSelectMinSqFt(index, value) },
            onOption2ExpandClick = { uiHandler.onSizeMaxSqFtExpand() },
            onOption2DismissRequest = { uiHandler.onSizeMaxSqFtDismiss() },
            onOption2SelectItem = { index, value -> uiHandler.onSizeSelectMaxSqFt(index, value) },
        )

        // The lot-size row is built the same way as the square-footage row, with its own lists,
        // indices and expanded flags but the same separator text.
        SelectionRow(
            label = state.lotSizeTitle,
            separator = state.optionSeparator,
            option1Values = state.lotSizeMinValues,
            option1SelectedIndex = state.lotSizeMinSelectedIndex,
            option1Expanded = state.lotSizeMinExpanded,
            option2Values = state.lotSizeMaxValues,
            option2SelectedIndex = state.lotSizeMaxSelectedIndex,
            option2Expanded = state.lotSizeMaxExpanded,
            onOption1ExpandClick = { uiHandler.onSizeMinLotSizeExpand() },
            onOption1DismissRequest = { uiHandler.onSizeMinLotSizeDismiss() },
            onOption1SelectItem = { index, value -> uiHandler.onSizeSelectMinLotSize(index, value) },
            onOption2ExpandClick = { uiHandler.onSizeMaxLotSizeExpand() },
            onOption2DismissRequest = { uiHandler.onSizeMaxLotSizeDismiss() },
            onOption2SelectItem = { index, value -> uiHandler.onSizeSelectMaxLotSize(index, value) },
        )

        // The divider sits inside the Column, so it disappears with the section when it is not
        // visible.
        SectionDivider()
    }
}

/**
 * The preview renders the section inside the app theme, using the sample size state and the
 * trivial handler, so the layout can be checked without a view model.
 */
@Preview
@Composable
private fun Preview() {
    BPRedfinTheme {
        Size(
            state = SearchFiltersBrokeragePreviewData.sizeState,
            uiHandler = FiltersScreenTrivialUiHandler
        )
    }
}
