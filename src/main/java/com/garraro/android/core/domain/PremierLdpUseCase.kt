package com.garraro.android.core.domain

import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.agent.Agent
import com.garraro.android.core.model.agent.AgentStatDisplayGroup
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import io.reactivex.rxjava3.core.Single
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Handles the Agent UI on the LDP depending on the type of Agent.
 * There are three buckets:
 *    1. Buyer-side Agent:
 *        There is a buyer-side agent, or there is an ask-my-agent we can reach out to.
 *        - No premier banner on the map/photo section
 *        - No agent details in reach out module
 *    2. Premier Agent - For Sure!:
 *        This listing has a premier agent assigned from the onset, and we have details of that agent
 *        - Premier banner on photo/map section
 *        - Agent details in reach out module
 *    3. Premier Agent - Not so fast...:
 *        This listing may have a premier agent, but we don't know for sure until the user reaches out.
 *        - Premier banner on photo/map section
 *        - Premier tour module and standard AAQ module
 */
@Singleton
class PremierLdpUseCase @Inject constructor(
    bouncer: Bouncer,
    private val homeUseCase: HomeUseCase,
    private val askAQuestionUseCase: AskAQuestionUseCase,
    private val isCentauriListingUseCase: IsCentauriListingUseCase,
    private val loginManager: LoginManager,
) {
    /**
     * Read once when the singleton is built, so a flag change only applies after the instance is
     * recreated.
     */
    private val shouldRemovePremierBranding = bouncer.isOn(Feature.ANDROID_REMOVE_PREMIER_BRANDING_ON_LDP_AUG_2024)

    fun getLdpState(
        home: IHome,
    ): Single<State> {
        val aboveTheFoldObservable = homeUseCase.getAboveTheFoldInfo(home.propertyId, home.listingId)
        val aaqObservable = askAQuestionUseCase.checkAskAnAgentForProperty(home.propertyId, home.listingId)

        // Emits only after both calls succeed; an error from either one fails the whole result.
        return Single.zip(
            aboveTheFoldObservable,
            aaqObservable,
        ) { aboveTheFoldInfo, askAnAgentResult ->
            val mainHouseInfo = aboveTheFoldInfo.mainHouseInfo

            val isCentauriListing = isCentauriListingUseCase(home)
            val isRegisteredUser = loginManager.isLoggedIn()
            // Guests are never treated as buyer side, whatever the ask-an-agent result says.
            val isBuyerSide = isRegisteredUser && askAnAgentResult.isPendingOrAssignedAgent

            // With branding removed, the premier tour module is replaced by the standard one in
            // every state built below.
            val tourState = if (shouldRemovePremierBranding) {
                TourState.Standard
            } else {
                defaultPremierTourState
            }

            val isAskMyAgent = askAnAgentResult.isAskMyAgent
            val agent = askAnAgentResult.agent
            // A null agent or a null premier flag counts as false.
            val isAssignedAgent = agent?.isPremier == true && agent.agentType == AgentType.REDFIN

            // Branches are checked in order and the first match wins, so the buyer-side check
            // comes before the premier exclusion.
            return@zip when {
                // Buyer Side Agent
                isCentauriListing && isBuyerSide -> {
                    defaultState
                }
                // Premier Banner Exclusion
                !mainHouseInfo.propertyIsPremier -> {
                    defaultState
                }
                // Premier Agent Side 1 - Assigned Agent
                isAssignedAgent -> {
                    // The compiler cannot carry non-null through isAssignedAgent, so this check
                    // enables the smart cast. The else branch is not reached, because
                    // isAssignedAgent already requires a non-null agent.
                    if (agent != null) {
                        val phoneNumber = askAnAgentResult.phoneNumber
                        val agentCardPhoto = getRedfinAgentPhotoUrl(askAnAgentResult)
                        val stats = agent.agentStatDisplayGroup

                        getPremierState(
                            agent,
                            tourState,
                            phoneNumber,
                            agentCardPhoto,
                            stats,
                            askAnAgentResult,
                            mainHouseInfo.isRedfinDirectSaleEligible
                        ) ?: defaultState
                    } else {
                        defaultState
                    }
                }
                // Premier Agent Side 2 - Ask my Agent, treat like no agent on page
                isAskMyAgent -> {
                    defaultState
                }
                // Premier Agent Side 2 - No agent, treat like no agent on page
                else -> {
                    // Premier listing with no assigned or ask-my-agent agent: a banner unless
                    // branding is removed, and a standard AAQ module.
                    State(
                        premierBanner = !shouldRemovePremierBranding,
                        tourState = tourState,
                        aaqState = AaqState.Standard
                    )
                }
            }
        }
    }

    private fun getRedfinAgentPhotoUrl(askAnAgentResult: AskAnAgentResult): String? {
        val agentCardPhoto = askAnAgentResult.agentCardPhoto
        val agentHeroPhoto = askAnAgentResult.agentHeroPhoto
        val agentPhoto = askAnAgentResult.agent?.photoUrl

        // The first non-empty value wins, in the order card, hero, agent photo, so an empty card
        // photo does not win over the other photos.
        return listOf(agentCardPhoto, agentHeroPhoto, agentPhoto).find { !it.isNullOrEmpty() }
    }

    /**
     * Returns the state of the Premier Agent UI determining phone number
     */
    private fun getPremierState(
        agent: Agent?,
        tourState: TourState,
        phoneNumber: String?,
        photoUrl: String?,
        stats: AgentStatDisplayGroup?,
        askAnAgentResult: AskAnAgentResult,
        isRedfinDirectSaleEligible: Boolean?,
    ): State? {
        return State(
            premierBanner = !shouldRemovePremierBranding,
            tourState = tourState,
            aaqState = getPremierAaqState(
                agent,
                photoUrl,
                phoneNumber,
                stats,
                askAnAgentResult,
                isRedfinDirectSaleEligible,
            )
        )
    }

    /**
     * Returns the state of the Premier Agent AAQ Module
     */
    private fun getPremierAaqState(
        agent: Agent?,
        photoUrl: String?,
        phoneNumber: String?,
        stats: AgentStatDisplayGroup?,
        askAnAgentResult: AskAnAgentResult,
        isRedfinDirectSaleEligible: Boolean?,
    ): AaqState {
        if (agent == null) {
            return AaqState.Standard
        }
        // A buy-side agent on the current login overrides the premier module.
        val currentLogin = loginManager.currentLogin
        val buysideAgent = currentLogin?.customerAgentsAndStatuses?.buysideAgent
        if (buysideAgent != null) {
            return AaqState.Standard
        }
        val phoneNumberUnavailable = phoneNumber.isNullOrEmpty()
        val photoUrlUnavailable = photoUrl.isNullOrEmpty()
        // The premier module needs both a phone number and a photo; empty counts as missing.
        if (phoneNumberUnavailable || photoUrlUnavailable) {
             return AaqState.Standard
        } else if (isRedfinDirectSaleEligible == true) {
            return AaqState.Standard
        } else {
            return AaqState.Premier(
                name = agent.fullName,
                phoneNumber = phoneNumber!!,
                photoUrl = photoUrl!!,
                askAnAgentResult = askAnAgentResult,
                stats = stats,
            )
        }
    }

    data class State(
        val premierBanner: Boolean,
        val tourState: TourState,
        val aaqState: AaqState,
    )

    sealed class AaqState {
        data object Standard: AaqState()

        data class Premier(
            val name: String,
            val phoneNumber: String,
            val photoUrl: String,
            val askAnAgentResult: AskAnAgentResult,
            val stats: AgentStatDisplayGroup? = null,
        ): AaqState()
    }

    sealed class TourState {
        data object Standard: TourState()

        data class Premier(
            val days: List<LocalDate>,
            val selectedDate: LocalDate,
            val zoneId: ZoneId,
            val selectedTourButtonIndex: Int,
            val phoneNumber: String?

        ): TourState()
    }

    companion object {
        /**
         * No banner, with a standard tour and AAQ module; used for every non-premier outcome.
         */
        val defaultState = State(
            premierBanner = false,
            tourState = TourState.Standard,
            aaqState = AaqState.Standard
        )

        /**
         * Fixed values with no days, not derived from the home.
         */
        val defaultPremierTourState = TourState.Premier(
            days = listOf(),
            selectedDate = LocalDate.of(2023,2, 24),
            zoneId = ZoneId.of("America/Los_Angeles"),
            selectedTourButtonIndex = 0,
            phoneNumber = ""
        )
    }
}
