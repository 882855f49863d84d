/*
 * Models the seller-consult section as hidden, an empty section, or loaded with an optional
 * result.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.model.AskAnAgentResult

sealed class SellerConsultState : ListingDetailsItem {
    object Hidden : EmptySection, SellerConsultState()

    data class Loaded(
        val askAnAgentResult: AskAnAgentResult?,
    ) : SellerConsultState()
}
