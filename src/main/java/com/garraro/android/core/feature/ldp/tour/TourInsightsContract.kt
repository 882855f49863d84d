/*
 * Defines the contract for a tour insights section: the events it emits, the callbacks a view
 * calls for clicks, carousel navigation and impressions, and the state it is drawn from. Each
 * event carries an InquirySource, plus agent info, a note id or a list of agent ids where the
 * action needs them. State combines the insight data, the agents-who-toured sub-state and flags
 * that decide which calls to action and prompts appear.
 */
package com.garraro.android.core.feature.ldp.tour

import androidx.annotation.StringRes
import com.garraro.android.core.R
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.agent.AgentInfoDisplay
import com.garraro.android.core.model.homes.tourInsights.TourInsightDisplay
import com.garraro.android.core.model.homes.tourInsights.TourInsightsInfo

object TourInsightsContract {

    /**
     * Sealed, so a `when` over these events can be exhaustive; None is a payload-free placeholder.
     */
    sealed class Event {
        object None : Event()
        data class OnTourHomeClicked(val inquirySource: InquirySource) : Event()
        data class OnTalkToAgentClicked(
            val agentInfo: AgentInfoDisplay,
            val inquirySource: InquirySource,
            val noteId: Long
        ) : Event()
        data class OnAgentClicked(val agentInfo: AgentInfoDisplay, val inquirySource: InquirySource) : Event()
        /**
         * Unlike the single-agent events, this one carries only ids, for every agent who toured.
         */
        data class OnTalkToAgentsWhoTouredClicked(
            val agentsWhoTouredIds: List<Long>,
            val inquirySource: InquirySource
        ) : Event()
    }

    interface ViewContract {
        /**
         * The flag records whether the talk-to-agent call to action was shown on the card when it
         * was seen.
         */
        fun onInsightCardImpression(tourInsightsInfo: TourInsightDisplay, isTalkToAgentCtaShown: Boolean)
        fun onTalkToAgentCtaClicked(agentInfo: AgentInfoDisplay, noteId: Long)
        fun onAgentNameClicked(agentInfo: AgentInfoDisplay)
        fun onAgentPhotoClicked(agentInfo: AgentInfoDisplay)
        fun onNavigateLeft()
        fun onNavigateRight()
        fun onTalkToAgentCtaImpression(agentInfo: AgentInfoDisplay, noteId: Long)
        fun onTourHomeCtaClicked(noteId: Long)
        fun onTourHomeCtaImpression(noteId: Long)
        fun onShowMoreClicked()
        fun onSectionImpression(numInsights: Int)
        fun onLikeCtaClicked(agentInfo: AgentInfoDisplay, noteId: Long, isLiked: Boolean)
        fun onAgentsWhoTouredClicked()
        fun onAgentsWhoTouredImpression()
        companion object {
            // Every override has an empty body, so this instance can be passed wherever a
            // ViewContract is required but no callback needs handling.
            val trivial = object : ViewContract {
                override fun onAgentNameClicked(agentInfo: AgentInfoDisplay) {}
                override fun onAgentPhotoClicked(agentInfo: AgentInfoDisplay) {}
                override fun onInsightCardImpression(tourInsightsInfo: TourInsightDisplay, isTalkToAgentCtaShown: Boolean) {}

                override fun onTalkToAgentCtaClicked(agentInfo: AgentInfoDisplay, noteId: Long) {}
                override fun onNavigateLeft() {}
                override fun onNavigateRight() {}
                override fun onTalkToAgentCtaImpression(agentInfo: AgentInfoDisplay, noteId: Long) {}
                override fun onTourHomeCtaClicked(noteId: Long) {}
                override fun onTourHomeCtaImpression(noteId: Long) {}
                override fun onShowMoreClicked() {}
                override fun onSectionImpression(numInsights: Int) {}
                override fun onLikeCtaClicked(agentInfo: AgentInfoDisplay, noteId: Long, isLiked: Boolean) {}
                override fun onAgentsWhoTouredClicked() {}
                override fun onAgentsWhoTouredImpression() {}
            }
        }
    }

    /**
     * The four boolean flags have no defaults and must always be supplied. The other fields fall
     * back to freshly constructed empty values and the talk-to-agent string resource.
     */
    data class State(
        val tourInsightsInfo: TourInsightsInfo = TourInsightsInfo(),
        val agentsWhoTouredState: AgentsWhoTouredContract.State = AgentsWhoTouredContract.State(),
        val showSignInNeeded: Boolean,
        val showTourHomeCta: Boolean,
        val showTalkToAgentCta: Boolean,
        val showLifetimeDealsOrTours: Boolean,
        @StringRes val talkToAgentCtaStringId: Int = R.string.ldp_tour_insights_talk_to_agent
    )
}
