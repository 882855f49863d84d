/*
 * Renders the price filter section: a header, a pair of min and max price dropdowns, and a
 * divider. Price keeps no state of its own. It reads every title, option list, selected index and
 * expanded flag from PriceState. Every expand, dismiss and select event goes to the matching
 * uiHandler method.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.util.DarkModeProvider
import kotlinx.collections.immutable.persistentListOf

/**
 * The min dropdown is wired as option 1 and the max dropdown as option 2. Swapping either side
 * here means changing its values, index, expanded flag, three callbacks and test tag together.
 */
@Composable
internal fun Price(
    state: SearchFiltersState.PriceState,
    uiHandler: FiltersScreenUiHandler,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(
            text = state.title,
        )
        // Each dropdown's selected index points into its own list, minValues or maxValues. The two
        // dropdowns are handled separately, with separate expand, dismiss and select callbacks and
        // separate test tags so UI tests can find each one.
        SelectionRow(
            separator = state.optionSeparator,
            option1Values = state.minValues,
            option1SelectedIndex = state.minSelectedIndex,
            option1Expanded = state.minExpanded,
            option2Values = state.maxValues,
            option2SelectedIndex = state.maxSelectedIndex,
            option2Expanded = state.maxExpanded,
            onOption1ExpandClick = uiHandler::onMinPriceExpand,
            onOption1DismissRequest = uiHandler::onMinPriceDismiss,
            onOption1SelectItem = uiHandler::onSelectMinPrice,
            onOption2ExpandClick = uiHandler::onMaxPriceExpand,
            onOption2DismissRequest = uiHandler::onMaxPriceDismiss,
            onOption2SelectItem = uiHandler::onSelectMaxPrice,
            option1TestTag = PriceTestTags.MIN_PRICE_DROPDOWN,
            option2TestTag = PriceTestTags.MAX_PRICE_DROPDOWN,
        )
        SectionDivider()
    }
}

/**
 * DarkModeProvider supplies the Boolean passed to the theme, so the section can be previewed in
 * light and dark themes.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(
        provider = DarkModeProvider::class,
    ) isDarkMode: Boolean,
) {
    BPRedfinTheme(
        darkTheme = isDarkMode,
    ) {
        // In this sample each value list is its default label followed by coreValues. For example,
        // minValues is "No Min", "100k", "200k", so selected index 0 shows "No Min".
        Price(
            state = SearchFiltersState.PriceState(
                title = "Price",
                optionSeparator = "",
                coreValues = persistentListOf("100k", "200k"),
                minDefaultValue = "No Min",
                maxDefaultValue = "No Max",
                minValues = persistentListOf("No Min", "100k", "200k"),
                minSqpIndex = 0,
                minSelectedIndex = 0,
                minExpanded = false,
                maxValues = persistentListOf("No Max", "100k", "200k"),
                maxSqpIndex = 0,
                maxSelectedIndex = 0,
                maxExpanded = false,
            ),
            uiHandler = FiltersScreenTrivialUiHandler,
        )
    }
}
