/*
 * Lists the one-shot results the contact form can ask its host to act on: closing, signing in, or
 * moving on after a successful submission.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.viewmodel

sealed class PartnerSellerConsultationFlowFormEvent {
    data object CloseFlow : PartnerSellerConsultationFlowFormEvent()
    data object SignIn : PartnerSellerConsultationFlowFormEvent()
    data object SubmitFormSuccess : PartnerSellerConsultationFlowFormEvent()
}
