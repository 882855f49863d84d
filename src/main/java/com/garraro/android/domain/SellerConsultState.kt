/*
 * Closed set of seller consultation states, so a when over them can be exhaustive; only
 * OutOfService and ConfirmPartnerService carry data, and isPartner defaults to true.
 */
package com.garraro.android.domain

sealed class SellerConsultState {
    object Default: SellerConsultState()

    class OutOfService(val zipcode: String): SellerConsultState()

    class ConfirmPartnerService(val hasOnePercentAvailable: Boolean,
                                val isPartner: Boolean = true,
    ): SellerConsultState()

    object ServiceUnavailable: SellerConsultState()

    object ReadyToSubmit: SellerConsultState()

    object Submitted: SellerConsultState()
}
