/*
 * Renders one pager page from two lists laid end to end: indexes below tourInsights.size show
 * current insights, and the rest show previous ones. It decides whether the talk-to-agent button
 * may appear and reports an impression for the card. It then hands the display, that decision and
 * the state's other flags to TourInsightCardUI.
 */
package com.garraro.android.feature.ldp.tour.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.garraro.android.feature.ldp.tour.TourInsightsContract
import com.garraro.android.model.homes.tourInsights.TourInsightDisplay

class TourInsightPage(
    private val tourInsights: List<TourInsightDisplay>,
    private val previousTourInsights: List<TourInsightDisplay>,
    private val state: TourInsightsContract.State,
    private val uiHandler: TourInsightsContract.ViewContract
) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page: Int
    ) {
        // With 3 current and 2 previous insights, page 4 maps to previousTourInsights[1]. The page
        // must stay below the combined size of 5, or the list lookup throws.
        val isCurrentInsight = page < tourInsights.size
        val display = if (isCurrentInsight) {
            tourInsights[page]
        } else {
            previousTourInsights[page - tourInsights.size]
        }
        val canShowTalkToAgentCta =
            state.showTalkToAgentCta
                    && isCurrentInsight // Does not show CTA for previous list insights
                    // Does not show CTA for Associates
                    && !display.agentInfo.isAssociateAgent
        // Keyed on Unit, the impression is sent once when this page enters composition, not on
        // recomposition. If the page leaves composition and returns, it reports again.
        LaunchedEffect(Unit) {
            uiHandler.onInsightCardImpression(display, canShowTalkToAgentCta)
        }

        // The computed CTA flag replaces the raw state flag, and isPreviousTourInsight is the
        // inverse of isCurrentInsight.
        TourInsightCardUI(
            tourInsightDisplay = display,
            isPreviousTourInsight = !isCurrentInsight,
            showTalkToAgentCta = canShowTalkToAgentCta,
            showLikeCta = state.showLikeCta,
            showLifetimeDealsOrTours = state.showLifetimeDealsOrTours,
            talkToAgentStringResId = state.talkToAgentCtaStringId,
            uiHandler = uiHandler
        )
    }
}
