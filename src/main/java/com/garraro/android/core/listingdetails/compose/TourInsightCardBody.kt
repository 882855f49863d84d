/*
 * Draws one tour insight as a flat, bordered card no wider than MAX_CARD_WIDTH, with the note
 * section above the agent section. Every input arrives through the constructor, so invoking the
 * instance only lays those inputs out. The note section gets the handler's show-more callback. The
 * agent section gets the same insight's agent fields, the CTA flags and the string resource. The
 * class keeps no mutable state between invocations.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.garraro.android.core.listingdetails.viewmodel.TourInsightsContract
import com.garraro.android.core.model.homes.tourInsights.TourInsightDisplay
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingNone
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall

/**
 * This class does not read showTalkToAgentCta, showLifetimeDealsOrTours or talkToAgentStringResId
 * itself; it passes them unchanged to the agent section. isPreviousInsight goes only to the note
 * section.
 */
internal class TourInsightCardBody(
    val tourInsightData: TourInsightDisplay,
    val isPreviousInsight: Boolean,
    val uiHandler: TourInsightsContract.ViewContract,
    val showTalkToAgentCta: Boolean,
    val showLifetimeDealsOrTours: Boolean,
    val talkToAgentStringResId: Int,
) {
    @Composable
    operator fun invoke() {
        // Elevation is spacingNone, so the 1.dp colorBorderSecondary border is what sets the card
        // apart from the surface behind it.
        Card(
            shape = RoundedCornerShape(borderRadius75),
            modifier = Modifier.Companion
                .widthIn(max = MAX_CARD_WIDTH)
                .wrapContentHeight(),
            colors = CardDefaults.cardColors(
                containerColor = colorTheme.colorSurfacePrimary,
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = spacingNone,
            ),
            border = BorderStroke(
                1.dp,
                colorTheme.colorBorderSecondary,
            )
        ) {
            // Tests locate the card's content by this test tag string.
            Column(
                modifier = Modifier
                    .padding(spacingSmall)
                    .testTag("TourInsightsTestTags.TOUR_INSIGHT_CARD"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // onShowMoreClicked is passed as a bound function reference, so the note section
                // can trigger it without receiving the whole contract.
                TourInsightsNoteUI(tourInsightData, isPreviousInsight, uiHandler::onShowMoreClicked)
                Spacer(Modifier.size(spacingXSmall))
                TourInsightsAgentUI(
                    tourInsightData.agentInfo,
                    tourInsightData.agentRoleName,
                    tourInsightData.noteId,
                    showTalkToAgentCta,
                    showLifetimeDealsOrTours,
                    talkToAgentStringResId,
                    uiHandler,
                )
            }
        }
    }
}
