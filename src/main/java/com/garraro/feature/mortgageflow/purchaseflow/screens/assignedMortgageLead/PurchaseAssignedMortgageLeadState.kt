/*
 * Screen state is either Loading, with no data yet, or Loaded, carrying the mortgage banker card
 * data to render.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.assignedMortgageLead

import com.garraro.feature.mortgageflow.data.model.MortgageBankerCardData

sealed interface PurchaseAssignedMortgageLeadState {
    data object Loading : PurchaseAssignedMortgageLeadState
    data class Loaded(val mortgageBankerCardData: MortgageBankerCardData) : PurchaseAssignedMortgageLeadState
}
