/*
 * Sealed set of two confirmation outcomes: closing the flow, or opening the owner dashboard for a
 * claimed home ID.
 */
package com.garraro.android.feature.sellerConsultationFlow.viewmodel

sealed class PartnerSellerConsultationFlowConfirmationEvent {
    object CloseFlow : PartnerSellerConsultationFlowConfirmationEvent()
    data class OpenOwnerDashboard(val claimedHomeId: String) : PartnerSellerConsultationFlowConfirmationEvent()
}
