/*
 * Lists the one-shot results the confirmation screen can ask its host to act on: closing the flow
 * or opening a claimed home's dashboard.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.viewmodel

sealed class PartnerSellerConsultationFlowConfirmationEvent {
    data object CloseFlow : PartnerSellerConsultationFlowConfirmationEvent()
    data class OpenOwnerDashboard(val claimedHomeId: String) : PartnerSellerConsultationFlowConfirmationEvent()
}
