/*
 * Fraud report UI state, which stays Loading until a mutation replaces it.
 */
package com.garraro.android.core.listingdetails.rentals.fraudReport

import com.garraro.android.core.listingdetails.viewmodel.FraudReportState

data class FraudReportUiState(
    val fraudReportState: FraudReportState = FraudReportState.Loading,
)
