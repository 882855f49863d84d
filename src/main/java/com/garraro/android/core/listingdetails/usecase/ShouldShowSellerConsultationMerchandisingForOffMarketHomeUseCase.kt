/*
 * Decides whether to show seller consultation merchandising for a home. It returns true only when
 * four checks all pass: the agent is REDFIN or CONNECT, the address has both city and postal code,
 * the country is not Canada, and the estimated sale price range is complete.
 */
package com.garraro.android.core.listingdetails.usecase

import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.homes.IHome
import javax.inject.Inject

class ShouldShowSellerConsultationMerchandisingForOffMarketHomeUseCase @Inject constructor() {
    operator fun invoke(
        askAnAgentResult: AskAnAgentResult,
        home: IHome,
    ): Boolean {
        val isRedfinAgent = askAnAgentResult.agent?.agentType == AgentType.REDFIN
        val isConnectAgent = askAnAgentResult.agent?.agentType == AgentType.CONNECT

        val address = home.address
        // A null address fails at the first test, so postalCode is only read on a non-null
        // address.
        val hasCityAndPostalCode = address?.city != null && address.postalCode != null

        // A null country code fails, and any non-null code other than CANADA passes.
        val isCountryUS = home.countryCode != null && home.countryCode != CountryCode.CANADA

        val estimatedSalePriceRange = askAnAgentResult.estimatedSalePriceRange
        // A missing range and an incomplete range both give false through the `== true`
        // comparison.
        val regionHasCma = estimatedSalePriceRange?.isComplete() == true

        return (isRedfinAgent || isConnectAgent) && hasCityAndPostalCode && isCountryUS && regionHasCma
    }
}
