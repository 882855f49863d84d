/*
 * Defines the one-shot events that the contact form view model emits to its view: close the flow,
 * sign in, or report a successful submission.
 */
package com.garraro.android.feature.sellerConsultationFlow.viewmodel

sealed class PartnerSellerConsultationFlowFormEvent {
    object CloseFlow : PartnerSellerConsultationFlowFormEvent()

    object SignIn : PartnerSellerConsultationFlowFormEvent()

    object SubmitFormSuccess : PartnerSellerConsultationFlowFormEvent()
}
