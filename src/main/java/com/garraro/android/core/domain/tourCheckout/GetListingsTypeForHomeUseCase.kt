/*
 * Sorts a home into a ListingType for tour checkout. It first gathers its inputs: the home's
 * service policy, the agent type from the ask-an-agent result, an analytics page type based on the
 * user's access level, and up to two remote builder lookups. Each lookup is awaited from Rx and
 * counts as false on any exception. A single `when` then checks these inputs in a fixed priority
 * order, and the first match decides the type.
 */
package com.garraro.android.core.domain.tourCheckout

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessRedfinListingUseCase
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.ServicePolicy
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.rx.util.await

import javax.inject.Inject

class GetListingsTypeForHomeUseCase @Inject constructor(
    private val loginManager: LoginManager,
    private val builderUseCase: BuilderUseCase,
    private val isCentauriListingUseCase: IsCentauriListingUseCase,
    private val isEarlyAccessRedfinListingUseCase: IsEarlyAccessRedfinListingUseCase,
) {
    suspend operator fun invoke(home: IHome, askAnAgentResult: AskAnAgentResult): ListingType {
        val servicePolicy: ServicePolicy? = home.servicePolicy
        // Service policy id 9 is the connect policy
        val isConnectPolicy = (servicePolicy?.tourWithAgentType == AgentType.CONNECT) || (servicePolicy?.id == 9L)
        val isRedfinAgent = askAnAgentResult.agent?.agentType == AgentType.REDFIN
        // The page type depends on the user's access level as well as the home. It feeds both
        // remote lookups and the final off-market and recently-sold checks.
        val type = AnalyticsDetailsPageType.getPageTypeForHome(home, loginManager.getUserAccessLevel())
        // Any failure here counts as "not a builder lead", so a failed lookup still lets the home
        // be classified. A missing listingId is sent as 0.
        val isZillowBuilderLead = try {
            builderUseCase.getIsZillowBuilderLeadExperience(
                home.propertyId,
                home.listingId ?: 0,
                type.detailsPageType,
            ).await()
        } catch (e: Exception) {
            false
        }

        // The conversion lookup runs only for early-access homes. Other homes skip the call and
        // get false.
        val hasRecommendedAgent = if (isEarlyAccessRedfinListingUseCase(home)) {
            try {
                builderUseCase.getOnMarketCustomerConversionInfo(
                    home.propertyId,
                    home.listingId,
                    type.detailsPageType
                ).await().recommendedAgent != null
            } catch (e: Exception) {
                false
            }
        } else false

        // The first matching branch wins. The two early-access branches together cover every
        // early-access home, so such a home is never CENTAURI, BUILDER or OFF_MARKET.
        return when {
            // Redfin early access listing with a recommended agent
            isEarlyAccessRedfinListingUseCase(home) && hasRecommendedAgent -> ListingType.EARLY_ACCESS

            isEarlyAccessRedfinListingUseCase(home) && !hasRecommendedAgent -> ListingType.OTHER

            // Only homes that are not early access reach this branch.
            isCentauriListingUseCase(home) -> ListingType.CENTAURI

            // Zillow builder lead
            isZillowBuilderLead -> ListingType.BUILDER

            // Not off market
            (type != AnalyticsDetailsPageType.OFF_MARKET_PROPERTY &&
                    type != AnalyticsDetailsPageType.SOLD_OVER_SIX_MONTHS_AGO) -> when {
                // Recently sold listing
                type == AnalyticsDetailsPageType.RECENTLY_SOLD -> ListingType.RECENTLY_SOLD

                // Partnered with
                isConnectPolicy -> ListingType.PARTNER

                // Redfin Brokerage
                isRedfinAgent -> ListingType.BROKERAGE

                else -> ListingType.OTHER
            }

            else -> ListingType.OFF_MARKET
        }
    }
}
