/*
 * Draws the property history section from the view model's state and reports the section's
 * impressions and clicks back to that view model. A saveable flag picks which tab is shown, so
 * both the tab row and the body read the same value. Each tab's click sets the flag first and then
 * reports the click. The section impression fires when this composable enters the composition. The
 * tax impression fires only while the tax body is composed.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.SaleAndTaxHistoryState
import com.garraro.android.core.listingdetails.viewmodel.SaleAndTaxHistoryWrapperViewModel
import com.garraro.android.core.viewmodel.home.SaleHistoryDisplayData
import com.garraro.android.core.viewmodel.home.TaxRecordWithChange
import java.text.NumberFormat

/**
 * The listing page's property history: a sale history tab (the visible rows, then the extra rows
 * once "show more" was pressed, the sign-in and notify buttons) and a tax history tab (a row per
 * roll year). Only the Loaded state draws anything.
 */
@Composable
fun SaleAndTaxHistoryUI(
    viewModel: SaleAndTaxHistoryWrapperViewModel,
    modifier: Modifier = Modifier
) {
    // Any state other than Loaded, null included, returns before anything is remembered or
    // emitted, so the section takes no space.
    val state = viewModel.item as? SaleAndTaxHistoryState.Loaded ?: return
    // Saveable, so the chosen tab survives recomposition and activity recreation; false, the sale
    // history tab, is the starting tab.
    var showTaxHistory by rememberSaveable { mutableStateOf(false) }

    // Keyed on Unit, this runs once each time the section enters the composition. If the state
    // leaves Loaded and comes back, the early return drops the effect and it fires again.
    LaunchedEffect(Unit) {
        viewModel.onPropertyHistoryImpression()
    }

    Column(modifier = modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        Text(
            text = stringResource(R.string.ldp_property_history_header),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        // Index 0 is the sale tab and 1 the tax tab, so the order of the two Tab children below
        // must match this mapping.
        TabRow(selectedTabIndex = if (showTaxHistory) 1 else 0) {
            // Clicking the tab that is already selected still calls the view model again.
            Tab(
                selected = !showTaxHistory,
                onClick = {
                    showTaxHistory = false
                    viewModel.onSaleHistoryTabClicked()
                },
                text = { Text(stringResource(R.string.ldp_sale_history_tab)) }
            )
            Tab(
                selected = showTaxHistory,
                onClick = {
                    showTaxHistory = true
                    viewModel.onTaxHistoryTabClicked()
                },
                text = { Text(stringResource(R.string.ldp_tax_history_tab)) }
            )
        }
        // Only one body is composed at a time, so TaxHistory's impression effect starts only when
        // the tax tab is showing.
        if (showTaxHistory) {
            TaxHistory(state.taxRecords, viewModel)
        } else {
            SaleHistory(state, viewModel)
        }
    }
}

/**
 * Rows are visibleData followed by additionalDisplayData, drawn in list order. The notify button
 * is always drawn, while the show-more and sign-in buttons depend on state flags.
 */
@Composable
private fun SaleHistory(state: SaleAndTaxHistoryState.Loaded, viewModel: SaleAndTaxHistoryWrapperViewModel) {
    (state.visibleData + state.additionalDisplayData).forEach { SaleHistoryRow(it) }
    // The button only forwards the click; the rows change only when the view model supplies a new
    // Loaded state.
    if (state.canShowMoreSaleHistory) {
        TextButton(onClick = { viewModel.onShowMoreButtonClicked() }, modifier = Modifier.padding(horizontal = 8.dp)) {
            Text(stringResource(R.string.ldp_sale_history_show_more))
        }
    }
    if (state.showSignInButton) {
        OutlinedButton(
            onClick = { viewModel.onSignInButtonClicked() },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        ) {
            Text(stringResource(R.string.ldp_sale_history_sign_in))
        }
    }
    OutlinedButton(
        onClick = { viewModel.onNotifyButtonClicked() },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(stringResource(R.string.ldp_sale_history_notify))
    }
}

/**
 * The text column takes the width the price leaves over, so a long description wraps instead of
 * pushing the price off the row.
 */
@Composable
private fun SaleHistoryRow(data: SaleHistoryDisplayData) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = data.displayDate, style = MaterialTheme.typography.bodyMedium)
            Text(text = data.mainDescription, style = MaterialTheme.typography.bodyLarge)
            // An empty or whitespace-only subDescription is skipped, so no blank line is drawn.
            if (data.subDescription.isNotBlank()) {
                Text(text = data.subDescription, style = MaterialTheme.typography.bodySmall)
            }
        }
        Text(text = data.price, style = MaterialTheme.typography.bodyLarge)
    }
}

@Composable
private fun TaxHistory(taxRecords: List<TaxRecordWithChange>, viewModel: SaleAndTaxHistoryWrapperViewModel) {
    // Keyed on the record count, this fires on entry and again when the count changes. Going from
    // 3 to 5 records reports 5, but new records with the same count do not refire.
    LaunchedEffect(taxRecords.size) {
        viewModel.onTaxHistoryImpression(taxRecords.size)
    }
    // The formatter uses the device's default locale and is built again on every recomposition.
    val currency = NumberFormat.getCurrencyInstance()
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.ldp_tax_history_tab),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.weight(1f)
        )
        IconButton(onClick = { viewModel.onTaxInfoClicked() }) {
            Icon(imageVector = Icons.Filled.Info, contentDescription = null)
        }
    }
    taxRecords.forEach { record ->
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            /**
             * Year and total each take weight 1f, so they split the width that the taxes-due text
             * does not use.
             */
            Text(text = record.rollYear.toString(), modifier = Modifier.weight(1f))
            /**
             * The total is land plus improvement value; for example, 300000 + 450000 is formatted
             * as 750000, which shows as "$750,000.00" under a US locale.
             */
            Text(
                text = currency.format(record.taxableLandValue + record.taxableImprovementValue),
                modifier = Modifier.weight(1f)
            )
            Text(text = currency.format(record.taxesDue))
        }
    }
}
