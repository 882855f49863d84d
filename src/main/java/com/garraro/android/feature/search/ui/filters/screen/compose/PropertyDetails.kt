/*
 * Renders the property-details block of the search filters screen from a single state object,
 * forwarding every user action to a FiltersScreenUiHandler. The block has a header, two min/max
 * dropdown rows (stories and year built), one checkbox per entry in the state, and a closing
 * divider. All expanded, selected and checked values are read from the state, so the UI changes
 * only when the handler produces a new state.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun PropertyDetails(
    state: SearchFiltersState.PropertyDetailsState,
    uiHandler: FiltersScreenUiHandler,
) {
    // A hidden section emits nothing at all, not even the divider, so it leaves no gap on the
    // screen.
    if (!state.visible) return

    Column(
        modifier = Modifier.padding(top = spacingXSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(text = state.title)

        // Option 1 is wired to the minimum list and handlers and option 2 to the maximum. Each
        // dropdown's expanded flag comes from the state, so a dropdown opens or closes only after
        // the expand or dismiss handler updates that flag.
        SelectionRow(
            label = state.storiesTitle,
            separator = state.optionSeparator,
            option1Values = state.storiesMinValues,
            option1SelectedIndex = state.storiesMinSelectedIndex,
            option1Expanded = state.storiesMinExpanded,
            option2Values = state.storiesMaxValues,
            option2SelectedIndex = state.storiesMaxSelectedIndex,
            option2Expanded = state.storiesMaxExpanded,
            onOption1ExpandClick = uiHandler::onMinStoriesExpand,
            onOption1DismissRequest = uiHandler::onMinStoriesDismiss,
            onOption1SelectItem = uiHandler::onSelectMinStories,
            onOption2ExpandClick = uiHandler::onMaxStoriesExpand,
            onOption2DismissRequest = uiHandler::onMaxStoriesDismiss,
            onOption2SelectItem = uiHandler::onSelectMaxStories,
        )

        // Year built uses the same min/max wiring as stories, with its own values, indices and
        // expanded flags.
        SelectionRow(
            label = state.yearBuiltTitle,
            separator = state.optionSeparator,
            option1Values = state.yearBuiltMinValues,
            option1SelectedIndex = state.yearBuiltMinSelectedIndex,
            option1Expanded = state.yearBuiltMinExpanded,
            option2Values = state.yearBuiltMaxValues,
            option2SelectedIndex = state.yearBuiltMaxSelectedIndex,
            option2Expanded = state.yearBuiltMaxExpanded,
            onOption1ExpandClick = uiHandler::onMinYearBuiltExpand,
            onOption1DismissRequest = uiHandler::onMinYearBuiltDismiss,
            onOption1SelectItem = uiHandler::onSelectMinYearBuilt,
            onOption2ExpandClick = uiHandler::onMaxYearBuiltExpand,
            onOption2DismissRequest = uiHandler::onMaxYearBuiltDismiss,
            onOption2SelectItem = uiHandler::onSelectMaxYearBuilt,
        )

        // The list position is the only identity sent back: toggling the third checkbox calls
        // onPropertyDetailsCheckboxToggle(2), so the handler must index the same list order as
        // checkboxStates.
        state.checkboxStates.forEachIndexed { i, checkbox ->
            CheckboxRow(
                text = checkbox.label,
                checked = checkbox.checked,
                enabled = checkbox.enabled,
                onCheckedChange = { uiHandler.onPropertyDetailsCheckboxToggle(i) },
            )
        }

        SectionDivider()
    }
}

/**
 * The preview renders the whole filters screen with prepared for-sale data rather than this
 * section alone, once for each value DarkModeProvider supplies.
 */
@Composable
private fun Preview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(darkTheme = darkMode) {
        SearchFiltersScreen(
            filtersReady = SearchFiltersBrokeragePreviewData.defaultForSaleReadyState,
            uiHandler = FiltersScreenTrivialUiHandler,
        )
    }
}
