/*
 * Models the sale and tax history section of listing details as one of three states: loading,
 * hidden, or loaded with display rows, button flags and tax records.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.viewmodel.home.SaleHistoryDisplayData
import com.garraro.android.core.viewmodel.home.TaxRecordWithChange

sealed class SaleAndTaxHistoryState : ListingDetailsItem {
    data object Loading : SaleAndTaxHistoryState()
    /**
     * Only this state is also an EmptySection; Loading is not.
     */
    object Hidden : SaleAndTaxHistoryState(), EmptySection
    data class Loaded(
        val visibleData: List<SaleHistoryDisplayData>,
        val showSignInButton: Boolean,
        val canShowMoreSaleHistory: Boolean,
        val additionalDisplayData: List<SaleHistoryDisplayData> = emptyList(),
        val taxRecords: List<TaxRecordWithChange> = emptyList()
    ) : SaleAndTaxHistoryState()
}
