/*
 * Declares the callbacks through which a tour-insights section reports clicks and impressions,
 * plus a shared implementation that does nothing.
 */
package com.garraro.android.feature.ldp.tour.viewModels

import com.garraro.android.model.agent.AgentInfoDisplay
import com.garraro.android.model.homes.tourInsights.TourInsightDisplay

interface TourInsightsUiHandler {

    /**
     * Click and impression callbacks for both CTAs take a noteId, and the agent CTA's also take
     * the agent's display info.
     */
    fun onTourHomeCtaClicked(noteId: Long)
    fun onTourHomeCtaImpression(noteId: Long)
    fun onTalkToAgentCtaClicked(agentInfo: AgentInfoDisplay, noteId: Long)
    fun onTalkToAgentCtaImpression(agentInfo: AgentInfoDisplay, noteId: Long)
    fun onShowMoreClicked()
    /**
     * The flag tells whether the talk-to-agent CTA was shown on that card.
     */
    fun onInsightCardImpression(
        tourInsightsInfo: TourInsightDisplay,
        isTalkToAgentCtaShown: Boolean
    )
    fun onSectionImpression(numInsights: Int)
    /**
     * Left and right navigation pass no position, so any current-index state belongs to the
     * implementer.
     */
    fun onNavigateLeft()
    fun onNavigateRight()
    fun onAgentNameClicked(agentInfo: AgentInfoDisplay)
    fun onAgentPhotoClicked(agentInfo: AgentInfoDisplay)

    companion object {
        // Every override here has an empty body, so a call through this instance has no effect.
        val trivial: TourInsightsUiHandler = object : TourInsightsUiHandler {
            override fun onTourHomeCtaClicked(noteId: Long) {}
            override fun onTourHomeCtaImpression(noteId: Long) {}
            override fun onTalkToAgentCtaClicked(agentInfo: AgentInfoDisplay, noteId: Long) {}
            override fun onTalkToAgentCtaImpression(agentInfo: AgentInfoDisplay, noteId: Long) {}
            override fun onShowMoreClicked() {}
            override fun onInsightCardImpression(
                tourInsightsInfo: TourInsightDisplay,
                isTalkToAgentCtaShown: Boolean
            ) {}
            override fun onSectionImpression(numInsights: Int) {}
            override fun onNavigateLeft() {}
            override fun onNavigateRight() {}
            override fun onAgentPhotoClicked(agentInfo: AgentInfoDisplay) {}
            override fun onAgentNameClicked(agentInfo: AgentInfoDisplay) {}
        }
    }
}
