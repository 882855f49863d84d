/*
 * Groups the agent-info card states: Standard, a populated agent state, or Hidden, which alone
 * implements EmptySection.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.model.AskAnAgentResult

object RedfinDirectSaleLdpAgentInfoCardContract {

    sealed class State : ListingDetailsItem {
        data object Standard : State()

        /**
         * Only agentLicenseNumber is nullable; every other agent field, including the ask-an-agent
         * result, must be present.
         */
        data class RedfinDirectSaleAgentInfoState(
            val fullName: String,
            val imageUrl: String,
            val brokerage: String,
            val agentLicenseNumber: String?,
            val blurb: String,
            val phoneNumber: String,
            val askAnAgentResult: AskAnAgentResult,
        ) : State()

        object Hidden : State(), EmptySection
    }
}
