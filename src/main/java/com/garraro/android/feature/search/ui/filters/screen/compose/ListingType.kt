/*
 * Draws the listing-type section of the search filters from a ListingTypeState and sends every
 * user action back through caller-supplied callbacks, so the caller owns all filter state. The
 * base checkboxes are always listed, while the short-sale row and one further checkbox appear only
 * while isExpanded is true. The text under the rows switches between the two views. The short-sale
 * info dialog sits outside the Column, is driven by showShortSaleInfoDialog, and closes through
 * the caller's dismiss callback.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.R
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun ListingType(
    state: SearchFiltersState.ListingTypeState,
    onCheckboxToggle: (Int) -> Unit,
    onExpandClick: () -> Unit,
    onShortSaleCheckboxToggle: (Boolean) -> Unit,
    onRedfinListingCheckboxToggle: (Boolean) -> Unit,
    onShortSaleInfoIconClick: () -> Unit,
    onShortSaleInfoDialogDismiss: () -> Unit
) {
    // Returning here also skips the dialog below, so a hidden section never shows the short-sale
    // dialog even when its flag is set.
    if (!state.visible) return

    Column(modifier = Modifier.padding(top = spacingXSmall)) {
        SectionHeader(text = state.title)

        // A row reports only its position, not the new checked value; tapping the third row calls
        // onCheckboxToggle(2), so the caller must index the same checkboxStates order.
        state.checkboxStates.forEachIndexed { index, checkbox ->
            CheckboxRow(
                text = checkbox.label,
                checked = checkbox.checked,
                enabled = checkbox.enabled,
                onCheckedChange = { onCheckboxToggle(index) }
            )
        }

        // Unlike the indexed base rows, these two rows pass the new Boolean straight to their
        // callbacks.
        if (state.isExpanded) {
            CheckboxRowWithInfoIcon(
                text = state.shortSaleCheckboxState.label,
                checked = state.shortSaleCheckboxState.checked,
                enabled = state.shortSaleCheckboxState.enabled,
                onCheckedChange = onShortSaleCheckboxToggle,
                onInfoIconClick = onShortSaleInfoIconClick
            )

            CheckboxRow(
                text = state.redfinListingCheckbox.label,
                checked = state.redfinListingCheckbox.checked,
                enabled = state.redfinListingCheckbox.enabled,
                onCheckedChange = onRedfinListingCheckboxToggle
            )
        }

        // The same text serves both directions: collapseText while expanded, expandText otherwise,
        // and every tap calls onExpandClick, leaving the flip of isExpanded to the caller.
        Text(
            text = if (state.isExpanded) state.collapseText else state.expandText,
            modifier = Modifier
                .padding(horizontal = spacingMedium, vertical = spacingXSmall)
                .clickable { onExpandClick() },
            style = bpFontBodyBaseBoldAction()
        )

        SectionDivider()
    }

    if (state.showShortSaleInfoDialog) {
        // The dialog stays composed only while showShortSaleInfoDialog is true, and both
        // confirming and dismissing call onShortSaleInfoDialogDismiss.
        BPAlertDialog(
            message = stringResource(id = R.string.exclude_short_sales_message),
            onConfirmClick = onShortSaleInfoDialogDismiss,
            onDismissRequest = onShortSaleInfoDialogDismiss,
            showDialog = remember { mutableStateOf(true) },
            confirmText = stringResource(id = android.R.string.ok),
            dismissText = null
        )
    }
}

@Composable
private fun Preview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(darkMode) {
        ListingType(
            state = SearchFiltersBrokeragePreviewData.listingTypeState,
            onCheckboxToggle = {},
            onExpandClick = {},
            onShortSaleCheckboxToggle = {},
            onRedfinListingCheckboxToggle = {},
            onShortSaleInfoIconClick = {},
            onShortSaleInfoDialogDismiss = {}
        )
    }
}
