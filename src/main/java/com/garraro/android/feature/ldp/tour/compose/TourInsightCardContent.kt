/*
 * Lays out one tour insight card as a padded column: the note section first, a fixed spacer, then
 * the agent section. The display data, flags and contract are captured at construction, and
 * invoke() must run inside a composable context. Both sections share the contract: the note
 * receives only its show-more callback, while the agent section gets the whole contract.
 */
package com.garraro.android.feature.ldp.tour.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.garraro.android.feature.ldp.tour.TourInsightsContract
import com.garraro.android.model.homes.tourInsights.TourInsightDisplay
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400

class TourInsightCardContent(
    private val display: TourInsightDisplay,
    private val isPreviousInsight: Boolean,
    private val contract: TourInsightsContract.ViewContract,
    private val showTalkToAgentCta: Boolean,
    private val showLikeCta: Boolean,
    private val showLifetimeDealsOrTours: Boolean,
    @StringRes private val talkToAgentStringResId: Int,
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .padding(spacing400)
                .testTag("TourInsightsTestTags.TOUR_INSIGHT_CARD"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // note UI content
            TourInsightsNoteUI(
                tourInsightDisplay = display,
                isPreviousTourInsight = isPreviousInsight,
                onShowMoreClicked = contract::onShowMoreClicked,
            )

            // Spacing between note and agent content
            Spacer(modifier = Modifier.size(spacing300))

            // Agent info UI
            TourInsightsAgentUI(
                display.agentInfo,
                display.agentRoleName,
                display.noteId,
                showTalkToAgentCta,
                showLikeCta,
                showLifetimeDealsOrTours,
                talkToAgentStringResId,
                contract
            )
        }
    }
}
