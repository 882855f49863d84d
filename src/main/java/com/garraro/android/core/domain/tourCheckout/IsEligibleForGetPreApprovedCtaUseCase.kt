/*
 * Decides whether a home shows the get-pre-approved call to action. The result is true only for a
 * non-Canadian home that is not pre-market, where the user cannot tour, and where the
 * purchase-flow CTA check also passes. Touring ineligibility combines the qualification result,
 * the home's tour service policy and the partner-agent check.
 */
package com.garraro.android.core.domain.tourCheckout

import com.garraro.android.core.domain.UserHasBrokerageAgentUseCase
import com.garraro.android.core.domain.UserHasPartnerAgentUseCase
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.SearchStatus
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.core.util.Bouncer

import javax.inject.Inject

class IsEligibleForGetPreApprovedCtaUseCase @Inject constructor(
    private val userHasBrokerageAgentUseCase: UserHasBrokerageAgentUseCase,
    private val userHasPartnerAgentUseCase: UserHasPartnerAgentUseCase,
    private val canShowPurchaseFlowCtaUseCase: CanShowPurchaseFlowCtaUseCase,
    private val bouncer: Bouncer,

    ) {
    operator fun invoke(
       home: IHome,
       customerTouringQualifications: CustomerTouringQualificationsResult
    ): Boolean {
        val isCanada = home.countryCode == CountryCode.CANADA

        // Blocked, unserviced or partner-agent users can't tour through the brokerage
        val isIneligibleToTour = customerTouringQualifications.shouldBlockFromTouring
                || isUnservicedHome(home, userHasBrokerageAgentUseCase)
                || userHasPartnerAgentUseCase()

        // A home with no listing has a null status, so it counts as not pre-market.
        val isPreMarket = home.listing?.searchStatus ==SearchStatus.PRE_ON_MARKET


        // The && chain short-circuits, so the purchase-flow check runs only after the first three
        // conditions hold.
        return (isCanada.not()
                && isIneligibleToTour
                && isPreMarket.not()
                && canShowPurchaseFlowCtaUseCase.invoke(home))    }

    private fun isUnservicedHome(
        home: IHome,
        userHasBrokerageAgentUseCase: UserHasBrokerageAgentUseCase
    ): Boolean {
        // A connect-agent home counts here only when the user already has a brokerage agent. A
        // missing policy or agent type counts, and every other agent type does not.
        return when (home.servicePolicy?.tourWithAgentType) {
            AgentType.CONNECT -> userHasBrokerageAgentUseCase()
            null -> true
            else -> false
        }
    }
}
