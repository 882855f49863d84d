/*
 * Defines the state, callback and event types for the tour insights section of listing details. A
 * TourInsightsState value says what the section is in: loading, loaded with insights and flags for
 * each prompt, or hidden. Clicks and impressions go out through ViewContract, whose trivial
 * instance drops them all. Event values bundle an agent, an inquiry source and a note id, with
 * None as the no-event value.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.annotation.StringRes
import com.garraro.android.core.R
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.agent.AgentInfoDisplay
import com.garraro.android.core.model.homes.tourInsights.TourInsightDisplay
import com.garraro.android.core.model.homes.tourInsights.TourInsightsInfo

object TourInsightsContract {
    /**
     * Each state is a ListingDetailsItem, so any of the three forms can be given wherever a
     * ListingDetailsItem is expected.
     */
    sealed class TourInsightsState: ListingDetailsItem {
        object Loading: TourInsightsState()

        /**
         * Only the four flags lack defaults, so every Loaded must say which prompts show. If
         * omitted, the insights take a freshly constructed TourInsightsInfo, and the talk-to-agent
         * label falls back to the default string resource.
         */
        data class Loaded(
            val tourInsightsInfo: TourInsightsInfo = TourInsightsInfo(),
            val showSignInNeeded: Boolean,
            val showTourHomeCta: Boolean,
            val showTalkToAgentCta: Boolean,
            val showLifetimeDealsOrTours: Boolean,
            @StringRes val talkToAgentCtaStringId : Int = R.string.ldp_tour_insights_talk_to_agent
        ): TourInsightsState()

        /**
         * Hidden alone also implements EmptySection, so only this state matches checks for
         * EmptySection.
         */
        object Hidden: TourInsightsState(), EmptySection
    }

    interface ViewContract {
        fun onNavigateLeft()

        fun onNavigateRight()

        fun onAgentPhotoClicked(agentInfo: AgentInfoDisplay)

        fun onAgentNameClicked(agentInfo: AgentInfoDisplay)

        fun onTalkToAgentCtaClicked(agentInfo: AgentInfoDisplay, noteId: Long)

        fun onTourHomeCtaClicked(noteId: Long)

        fun onTalkToAgentCtaImpression(agentInfo: AgentInfoDisplay, noteId: Long)

        fun onTourHomeCtaImpression(noteId: Long)

        fun onInsightCardImpression(tourInsightsInfo: TourInsightDisplay, isTalkToAgentCtaShown: Boolean)

        fun onSectionImpression(numInsights: Int)

        fun onLikeCtaClicked(agentInfo: AgentInfoDisplay, noteId: Long, isLiked: Boolean)

        fun onShowMoreClicked()

        companion object {
            // No-op implementation that ignores every callback
            val trivial = object : ViewContract {
                override fun onNavigateLeft() {}

                override fun onNavigateRight() {}

                override fun onAgentPhotoClicked(agentInfo: AgentInfoDisplay) {}

                override fun onAgentNameClicked(agentInfo: AgentInfoDisplay) {}

                override fun onTalkToAgentCtaClicked(agentInfo: AgentInfoDisplay, noteId: Long) {}

                override fun onTourHomeCtaClicked(noteId: Long) {}

                override fun onTalkToAgentCtaImpression(agentInfo: AgentInfoDisplay, noteId: Long) {}

                override fun onTourHomeCtaImpression(noteId: Long) {}

                override fun onInsightCardImpression(
                    tourInsightsInfo: TourInsightDisplay,
                    isTalkToAgentCtaShown: Boolean
                ) {}

                override fun onSectionImpression(numInsights: Int) {}

                override fun onLikeCtaClicked(agentInfo: AgentInfoDisplay, noteId: Long, isLiked: Boolean) {}

                override fun onShowMoreClicked() {}

            }
        }
    }

    /**
     * None is a data object, so it compares equal and prints by name. The click events differ in
     * which of agent, inquiry source and note id they carry.
     */
    sealed class Event {
        data object None: Event()

        data class OnAgentClicked(val agentInfo: AgentInfoDisplay, val inquirySource: InquirySource): Event()
        data class OnTalkToAgentClicked(val agentInfo: AgentInfoDisplay, val inquirySource: InquirySource, val noteId: Long): Event()
        data class OnTourHomeClicked(val inquirySource: InquirySource): Event()
    }
}
