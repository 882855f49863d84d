/*
 * Lists the states of a seller consult flow; only two carry data, the partner-service flags or the
 * out-of-service zip code.
 */
package com.garraro.android.core.domain

sealed class SellerConsultState {
    class ConfirmPartnerService(val hasOnePercentAvailable: Boolean, val isPartner: Boolean = true) : SellerConsultState()
    object Default : SellerConsultState()
    object ReadyToSubmit : SellerConsultState()
    object Submitted : SellerConsultState()
    class OutOfService(val zipcode: String) : SellerConsultState()
    object ServiceUnavailable : SellerConsultState()
}
