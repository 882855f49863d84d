/*
 * Renders one tour insight card as a padded, top-aligned column holding the note section, a spacer
 * and then the agent section. The insight data, flags and string resource all come from the
 * constructor. The same view contract goes straight to the agent section and, wrapped as a
 * show-more callback, to the note section, so both sections report their events to one handler.
 */
package com.garraro.android.core.feature.ldp.tour.compose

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
import com.garraro.android.core.feature.ldp.tour.TourInsightsContract
import com.garraro.android.core.model.homes.tourInsights.TourInsightDisplay
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400

private class TourInsightCardContent(
    private val tourInsightData: TourInsightDisplay,
    private val isPreviousInsight: Boolean,
    private val uiHandler: TourInsightsContract.ViewContract,
    private val showTalkToAgentCta: Boolean,
    private val showLifetimeDealsOrTours: Boolean,
    @StringRes private val talkToAgentStringResId: Int
) {
    @Composable
    internal fun Content() {
        Column(
            modifier = Modifier
                .padding(
                    spacing400,
                )
                .testTag("TourInsightsTestTags.TOUR_INSIGHT_CARD"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TourInsightsNoteUI(
                note = tourInsightData,
                isPreviousInsight = isPreviousInsight,
                onClickShowMore = TourInsightCardShowMoreClick(this.uiHandler)
            )
            Spacer(modifier = Modifier.size(spacing300))
            // Besides the insight's agent info and role name, the agent section receives its
            // noteId and the CTA, lifetime-count and string-resource values passed into this
            // class.
            TourInsightsAgentUI(
                agentInfo = tourInsightData.agentInfo,
                agentRoleName = tourInsightData.agentRoleName,
                noteId = tourInsightData.noteId,
                showTalkToAgentCta = showTalkToAgentCta,
                showLifetimeDealsOrTours = showLifetimeDealsOrTours,
                talkToAgentStringResId = talkToAgentStringResId,
                uiHandler = uiHandler
            )
        }
    }
}
