/*
 * Renders the cost-and-finance group of the search filters screen as a vertical column of dropdown
 * rows and checkboxes, built entirely from one CostAndFinanceState snapshot. Every label, selected
 * index, expanded flag and checked flag is read from that state, and every user action is
 * forwarded to FiltersScreenUiHandler. The composable keeps no state of its own, so any change
 * shows up only after the handler yields a new state and recomposition runs. The price-reduced
 * dropdown is tied to the price-reduced checkbox.
 */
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
    // When visible is false nothing is emitted, including the header and the closing divider, so
    // the section leaves no gap in the screen.
    if (!state.visible) return
    Column(
        modifier = Modifier.padding(top = spacingXSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header and the first row get no padding of their own because the Column's top
        // padding already spaces them; later dropdown rows each add spacingXSmall above
        // themselves.
        SectionHeader(state.title)
        // Single-dropdown row that uses only the option1 parameters. The menu's open state comes
        // from hoaFeesSelectionExpanded, so it opens or closes only when the state changes after
        // the expand or dismiss callback.
        SelectionRow(
            label = state.hoaFeesTitle,
            separator = state.optionSeparator,
            option1Values = state.hoaFeesLabels,
            option1SelectedIndex = state.hoaFeesSelectedIndex,
            option1Expanded = state.hoaFeesSelectionExpanded,
            onOption1ExpandClick = uiHandler::onHoaFeesExpand,
            onOption1DismissRequest = uiHandler::onHoaFeesDismiss,
            onOption1SelectItem = { index, value -> uiHandler.onSelectHoaFees(index, value) },
        )
        SelectionRow(
            modifier = Modifier.padding(top = spacingXSmall),
            label = state.propertyTaxesTitle,
            separator = state.optionSeparator,
            option1Values = state.propertyTaxesLabels,
            option1SelectedIndex = state.propertyTaxesSelectedIndex,
            option1Expanded = state.propertyTaxesSelectionExpanded,
            onOption1ExpandClick = uiHandler::onPropertyTaxesExpand,
            onOption1DismissRequest = uiHandler::onPropertyTaxesDismiss,
            onOption1SelectItem = { index, value -> uiHandler.onSelectPropertyTaxes(index, value) },
        )
        // This is the only row with two dropdowns, minimum and maximum, each with its own values,
        // index, expanded flag and callbacks. Nothing here enforces any ordering between the
        // chosen minimum and maximum.
        SelectionRow(
            modifier = Modifier.padding(top = spacingXSmall),
            label = state.pricePerSqFtTitle,
            separator = state.optionSeparator,
            option1Values = state.pricePerSqFtMinValues,
            option1SelectedIndex = state.pricePerSqFtMinSelectedIndex,
            option1Expanded = state.pricePerSqFtMinExpanded,
            option2Values = state.pricePerSqFtMaxValues,
            option2SelectedIndex = state.pricePerSqFtMaxSelectedIndex,
            option2Expanded = state.pricePerSqFtMaxExpanded,
            onOption1ExpandClick = uiHandler::onMinPricePerSqFtExpand,
            onOption1DismissRequest = uiHandler::onMinPricePerSqFtDismiss,
            onOption1SelectItem = { index, value -> uiHandler.onSelectMinPricePerSqFt(index, value) },
            onOption2ExpandClick = uiHandler::onMaxPricePerSqFtExpand,
            onOption2DismissRequest = uiHandler::onMaxPricePerSqFtDismiss,
            onOption2SelectItem = { index, value -> uiHandler.onSelectMaxPricePerSqFt(index, value) },
        )
        SelectionRow(
            modifier = Modifier.padding(top = spacingXSmall),
            label = state.acceptedFinancingTitle,
            separator = state.optionSeparator,
            option1Values = state.acceptedFinancingLabels,
            option1SelectedIndex = state.acceptedFinancingSelectedIndex,
            option1Expanded = state.acceptedFinancingSelectionExpanded,
            onOption1ExpandClick = uiHandler::onAcceptedFinancingExpand,
            onOption1DismissRequest = uiHandler::onAcceptedFinancingDismiss,
            onOption1SelectItem = { index, value -> uiHandler.onSelectAcceptedFinancing(index, value) },
        )
        // Checked and enabled come straight from the state, so a disabled checkbox still shows
        // whatever checked value the state holds.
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

        // The follow-up dropdown exists only while the current state has the checkbox checked.
        // Unchecking removes it from composition, but nothing here resets
        // priceReducedSelectedIndex.
        if (state.priceReducedCheckbox.checked) {
            // No label is passed, so this row uses SelectionRow's default label and reads as a
            // sub-choice of the checkbox above it.
            SelectionRow(
                modifier = Modifier.padding(top = spacingXSmall),
                separator = state.optionSeparator,
                option1Values = state.priceReducedLabels,
                option1SelectedIndex = state.priceReducedSelectedIndex,
                option1Expanded = state.priceReducedSelectionExpanded,
                onOption1ExpandClick = uiHandler::onPriceReducedExpand,
                onOption1DismissRequest = uiHandler::onPriceReducedDismiss,
                onOption1SelectItem = { index, value -> uiHandler.onSelectPriceReduced(index, value) },
            )
        }

        // The divider closes the section and, like everything else here, is drawn only when the
        // section is visible.
        SectionDivider()
    }
}
