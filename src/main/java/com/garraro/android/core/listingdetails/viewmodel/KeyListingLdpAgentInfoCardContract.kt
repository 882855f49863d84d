/*
 * Models the agent info card on a listing details page as a sealed set of states: hidden,
 * standard, or a key-listing state that carries the agent's details.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.model.AskAnAgentResult

object KeyListingLdpAgentInfoCardContract {
    sealed class State : ListingDetailsItem {

        /**
         * State that displays nothing. There should be no info card displayed.
         */
        object Hidden : State(), EmptySection

        /**
         * Only this state carries data, and the license number is its one nullable field, so the
         * card must handle an agent without one.
         */
        data class KeyListingAgentInfoState(
            val fullName: String,
            val imageUrl: String,
            val brokerage: String,
            val agentLicenseNumber: String?,
            val blurb: String,
            val phoneNumber: String,
            val isRedfinDirectSaleListing: Boolean,
            val askAnAgentResult: AskAnAgentResult
        ) : State()

        /**
         * Regular info card [State].
         */
        object Standard : State()
    }
}
