package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.themes.consumer.SpacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun PropertyDetails(
    state: SearchFiltersState.PropertyDetailsState,
    uiHandler: FiltersScreenUiHandler,
) {
    // When hidden, nothing is emitted, not even the header or divider, so the section leaves no
    // empty gap.
    if (!state.visible) return

    Column(
        modifier = Modifier.padding(top = SpacingXSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(text = state.title)

        // Min and max each keep their own selected index and expanded flag, so both dropdowns can
        // be driven independently; the separator is shared with the year-built row.
        SelectionRow(
            title = state.storiesTitle,
            optionSeparator = state.optionSeparator,
            minValues = state.storiesMinValues,
            minSelectedOptionIndex = state.storiesMinSelectedIndex,
            minExpanded = state.storiesMinExpanded,
            maxValues = state.storiesMaxValues,
            maxSelectedOptionIndex = state.storiesMaxSelectedIndex,
            maxExpanded = state.storiesMaxExpanded,
            onMinExpand = uiHandler::onMinStoriesExpand,
            onMinDismiss = uiHandler::onMinStoriesDismiss,
            onMinSelect = uiHandler::onSelectMinStories,
            onMaxExpand = uiHandler::onMaxStoriesExpand,
            onMaxDismiss = uiHandler::onMaxStoriesDismiss,
            onMaxSelect = uiHandler::onSelectMaxStories,
        )

        SelectionRow(
            title = state.yearBuiltTitle,
            optionSeparator = state.optionSeparator,
            minValues = state.yearBuiltMinValues,
            minSelectedOptionIndex = state.yearBuiltMinSelectedIndex,
            minExpanded = state.yearBuiltMinExpanded,
            maxValues = state.yearBuiltMaxValues,
            maxSelectedOptionIndex = state.yearBuiltMaxSelectedIndex,
            maxExpanded = state.yearBuiltMaxExpanded,
            onMinExpand = uiHandler::onMinYearBuiltExpand,
            onMinDismiss = uiHandler::onMinYearBuiltDismiss,
            onMinSelect = uiHandler::onSelectMinYearBuilt,
            onMaxExpand = uiHandler::onMaxYearBuiltExpand,
            onMaxDismiss = uiHandler::onMaxYearBuiltDismiss,
            onMaxSelect = uiHandler::onSelectMaxYearBuilt,
        )

        // The toggle callback sends the checkbox's position, not its label, so the handler must
        // look it up in this same checkboxStates order; reordering the list between render and
        // click would toggle a different entry.
        state.checkboxStates.forEachIndexed { i, checkbox ->
            CheckboxRow(
                label = checkbox.label,
                checked = checkbox.checked,
                enabled = checkbox.enabled,
                onToggle = { uiHandler.onPropertyDetailsCheckboxToggle(i) },
            )
        }

        SectionDivider()
    }
}

/**
 * Renders the full filters screen once for each value DarkModeProvider supplies.
 */
@Composable
private fun Preview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(isDarkMode = darkMode) {
        val provider = FILTERS_PROVIDER
        SearchFiltersScreenPreview(previewProvider = PreviewProvider(provider))
    }
}
