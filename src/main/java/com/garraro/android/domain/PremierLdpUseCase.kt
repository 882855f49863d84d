/*
 * Turns a home into the listing-page State that decides whether the premier banner, the premier
 * tour UI and the premier ask-an-agent card are shown. getLdpState zips two lookups: the
 * above-the-fold info from HomeUseCase and the ask-an-agent check from AskAQuestionUseCase. It
 * then picks a branch from the property's premier flag, the returned agent and isAskMyAgent. Only
 * the agent branch goes through getPremierState and getPremierAaqState, and that path can still
 * fall back to a standard card. The companion defaults are shared immutable values reused by every
 * call.
 */
package com.garraro.android.domain

import com.garraro.android.model.AskAnAgentResult
import com.garraro.android.model.agent.Agent
import com.garraro.android.model.agent.AgentStatDisplayGroup
import com.garraro.android.model.agent.AgentType
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.Bouncer
import io.reactivex.rxjava3.core.Single
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PremierLdpUseCase @Inject constructor(
    private val bouncer: Bouncer,
    private val homeUseCase: HomeUseCase,
    private val askAQuestionUseCase: AskAQuestionUseCase
) {

    data class AgentStats(
        val deals: Int,
        val totalSales: String,
        val averagePrice: String
    )

    /**
     * Houses all aspects of the LDP that change based on agent and premier status
     */
    data class State(
        val premierBanner: Boolean,
        val tourState: TourState,
        val aaqState: AaqState
    )

    /**
     * Houses all aspects of the Tour Button and Premier Tour UI
     */
    sealed class TourState {
        object Standard : TourState()
        data class Premier(
            val days: List<LocalDate>,
            val selectedDate: LocalDate,
            val zoneId: ZoneId,
            val selectedTourButtonIndex: Int,
            val phoneNumber: String?
        ) : TourState()
    }

    /**
     * Houses all aspects of the Ask an Agent card
     */
    sealed class AaqState {
        object Standard : AaqState()
        /**
         * stats defaults to null, so callers without agent statistics can leave it out.
         */
        data class Premier(
            val name: String,
            val phoneNumber: String,
            val photoUrl: String,
            val askAnAgentResult: AskAnAgentResult,
            val stats: AgentStatDisplayGroup? = null
        ) : AaqState()
    }

    companion object {
        /**
         * Returned for non-premier homes and whenever no premier branch applies, so none of the
         * premier UI is shown.
         */
        val defaultState = State(
            premierBanner = false,
            tourState = TourState.Standard,
            aaqState = AaqState.Standard
        )

        /**
         * The one tour state used by both premier branches, with an empty day list, button index 0
         * and an empty phone number.
         */
        val defaultPremierTourState = TourState.Premier(
            days = listOf(),
            selectedDate = LocalDate.of(2023, 2, 24),
            zoneId = ZoneId.of("America/Los_Angeles"),
            selectedTourButtonIndex = 0,
            phoneNumber = ""
        )
    }


    /**
     * Single.zip subscribes to both lookups and emits once both succeed; an error from either one
     * becomes the error of the returned Single.
     */
    fun getLdpState(home: IHome): Single<State> {
        return Single.zip(
            homeUseCase.getAboveTheFoldInfo(home.propertyId, home.listingId),
            askAQuestionUseCase.checkAskAnAgentForProperty(home.propertyId, home.listingId),
        ) { aboveTheFoldInfo, askAnAgentResult ->
            val houseInfo = aboveTheFoldInfo.mainHouseInfo
            val aaqoptedOut = askAnAgentResult.isAskMyAgent
            val agent = askAnAgentResult.agent
            // A null agent makes this false through the safe call, so a match needs a non-null
            // agent with isPremier true and type AgentType.REDFIN.
            val hasRedfinAgent = agent?.isPremier == true && agent.agentType == AgentType.REDFIN

            // Order matters: the premier-property check runs first, so a non-premier home gets
            // defaultState even when a matching agent is returned.
            when {
                // Non-Premier LDP
                houseInfo.propertyIsPremier.not() -> defaultState

                // Redfin agent on a Premier LDP
                hasRedfinAgent -> {
                    // The phone number comes from the ask-an-agent result, while the stats come
                    // from the agent itself.
                    agent?.run {
                        getPremierState(
                            agent,
                            defaultPremierTourState,
                            askAnAgentResult.phoneNumber,
                            getRedfinAgentPhotoUrl(askAnAgentResult),
                            agent.agentStatDisplayGroup,
                            askAnAgentResult
                        )
                    } ?: defaultState
                }

                // Not Redfin agent on a Premier LDP
                aaqoptedOut.not() -> State(
                    premierBanner = true,
                    tourState = defaultPremierTourState,
                    aaqState = AaqState.Standard
                )

                else -> defaultState
            }
        }
    }

    /**
     * Picks the first available photo: `agentCardPhoto`, then `agentHeroPhoto`, then the agent's photo
     * @return the avatar image url
     */
    private fun getRedfinAgentPhotoUrl(askAnAgentResult: AskAnAgentResult): String? {
        // Nulls and empty strings are skipped, so an empty agentCardPhoto does not win over the
        // other photos.
        return listOf(
            askAnAgentResult.agentCardPhoto,
            askAnAgentResult.agentHeroPhoto,
            askAnAgentResult.agent?.photoUrl
        ).firstOrNull { !it.isNullOrEmpty() }
    }

    private fun getPremierState(
        agent: Agent,
        tourState: TourState,
        phoneNumber: String?,
        photoUrl: String?,
        stats: AgentStatDisplayGroup?,
        askAnAgentResult: AskAnAgentResult
    ): State {
        // The banner is always on here, even when the card falls back to AaqState.Standard.
        return State(
            premierBanner = true,
            tourState = tourState,
            aaqState = getPremierAaqState(agent, photoUrl, phoneNumber, stats, askAnAgentResult)
        )
    }



    private fun getPremierAaqState(
        agent: Agent?,
        photoUrl: String?,
        phoneNumber: String?,
        stats: AgentStatDisplayGroup?,
        askAnAgentResult: AskAnAgentResult
    ): AaqState {
        // Missing or empty contact details downgrade only the card, so a phone number of "" yields
        // AaqState.Standard while the banner and premier tour stay on.
        if (agent == null || phoneNumber.isNullOrEmpty() || photoUrl.isNullOrEmpty()) {
            return AaqState.Standard
        }

        return AaqState.Premier(
            name = agent.fullName,
            phoneNumber = phoneNumber,
            photoUrl = photoUrl,
            stats = stats,
            askAnAgentResult = askAnAgentResult
        )
    }

}
