package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall

/* Cost and finance section. */
@Composable
internal fun CostAndFinance(
    state: SearchFiltersState.CostAndFinanceState,
    uiHandler: FiltersScreenUiHandler,
) {
    // When the section is hidden nothing is emitted at all, including the trailing divider.
    if (!state.visible) return
    Column(
        modifier = Modifier.padding(top = spacingXSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The first row takes no top padding because the Column already adds spacingXSmall above
        // the section.
        SectionHeader(state.title)
        // Dropdown open and closed state lives in SearchFiltersState, and this composable only
        // reports expand, dismiss and select. Reopening a menu therefore depends on the handler
        // updating the expanded flag.
        SelectionRow(
            labelText = state.hoaFeesTitle,
            separator = state.optionSeparator,
            options = state.hoaFeesLabels,
            selectedIndex = state.hoaFeesSelectedIndex,
            expanded = state.hoaFeesSelectionExpanded,
            onExpanded = uiHandler::onHoaFeesExpand,
            onDismiss = uiHandler::onHoaFeesDismiss,
            onSelection = { index, value -> uiHandler.onSelectHoaFees(index, value) },
        )
        SelectionRow(
            modifier = Modifier.padding(top = spacingXSmall),
            labelText = state.propertyTaxesTitle,
            separator = state.optionSeparator,
            options = state.propertyTaxesLabels,
            selectedIndex = state.propertyTaxesSelectedIndex,
            expanded = state.propertyTaxesSelectionExpanded,
            onExpanded = uiHandler::onPropertyTaxesExpand,
            onDismiss = uiHandler::onPropertyTaxesDismiss,
            onSelection = { index, value -> uiHandler.onSelectPropertyTaxes(index, value) },
        )
        // Two-sided row: the left dropdown is the minimum and the right is the maximum. Each side
        // has its own list, selected index, expanded flag and handlers.
        SelectionRow(
            modifier = Modifier.padding(top = spacingXSmall),
            labelText = state.pricePerSqFtTitle,
            separator = state.optionSeparator,
            optionsLeft = state.pricePerSqFtMinValues,
            selectedIndexLeft = state.pricePerSqFtMinSelectedIndex,
            expandedLeft = state.pricePerSqFtMinExpanded,
            optionsRight = state.pricePerSqFtMaxValues,
            selectedIndexRight = state.pricePerSqFtMaxSelectedIndex,
            expandedRight = state.pricePerSqFtMaxExpanded,
            onExpandedLeft = uiHandler::onMinPricePerSqFtExpand,
            onDismissLeft = uiHandler::onMinPricePerSqFtDismiss,
            onSelectionLeft = { index, value -> uiHandler.onSelectMinPricePerSqFt(index, value) },
            onExpandedRight = uiHandler::onMaxPricePerSqFtExpand,
            onDismissRight = uiHandler::onMaxPricePerSqFtDismiss,
            onSelectionRight = { index, value -> uiHandler.onSelectMaxPricePerSqFt(index, value) },
        )
        SelectionRow(
            modifier = Modifier.padding(top = spacingXSmall),
            labelText = state.acceptedFinancingTitle,
            separator = state.optionSeparator,
            options = state.acceptedFinancingLabels,
            selectedIndex = state.acceptedFinancingSelectedIndex,
            expanded = state.acceptedFinancingSelectionExpanded,
            onExpanded = uiHandler::onAcceptedFinancingExpand,
            onDismiss = uiHandler::onAcceptedFinancingDismiss,
            onSelection = { index, value -> uiHandler.onSelectAcceptedFinancing(index, value) },
        )
        // The checkboxes carry no extra top spacing, unlike the selection rows above.
        CheckboxRow(
            text = state.excludeLandLeasesCheckbox.label,
            checked = state.excludeLandLeasesCheckbox.checked,
            enabled = state.excludeLandLeasesCheckbox.enabled,
            onCheckedChange = uiHandler::onToggleExcludeLandLeases,
        )
        CheckboxRow(
            text = state.priceReducedCheckbox.label,
            checked = state.priceReducedCheckbox.checked,
            enabled = state.priceReducedCheckbox.enabled,
            onCheckedChange = uiHandler::onTogglePriceReduced,
        )

        // The price-reduced picker is composed only while its checkbox is checked, so unchecking
        // removes it from the tree. It has no label of its own because it sits directly under that
        // checkbox.
        if (state.priceReducedCheckbox.checked) {
            SelectionRow(
                modifier = Modifier.padding(top = spacingXSmall),
                separator = state.optionSeparator,
                options = state.priceReducedLabels,
                selectedIndex = state.priceReducedSelectedIndex,
                expanded = state.priceReducedSelectionExpanded,
                onExpanded = uiHandler::onPriceReducedExpand,
                onDismiss = uiHandler::onPriceReducedDismiss,
                onSelection = { index, value -> uiHandler.onSelectPriceReduced(index, value) },
            )
        }

        SectionDivider()
    }
}
