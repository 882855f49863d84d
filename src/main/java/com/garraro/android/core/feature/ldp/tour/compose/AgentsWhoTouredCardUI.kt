/*
 * Renders a card about agents who toured a home: a centered grid of circular agent photos, then a
 * shaded section with a header, a subtext and an outline call-to-action button.
 * AgentsWhoTouredCardUI reads the text resource ids and the agent list from
 * AgentsWhoTouredContract.State and hands the list to AgentPhotos. AgentPhotos splits the list
 * into chunks of MAX_AGENT_PHOTOS_PER_ROW and passes each chunk to AgentPhotoRow, which loads
 * every photo asynchronously with Coil. The card keeps no state of its own and reports clicks only
 * through onCtaClick.
 */
package com.garraro.android.core.feature.ldp.tour.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import com.garraro.android.core.R
import com.garraro.android.core.compose.testTag
import com.garraro.android.core.feature.ldp.tour.AgentsWhoTouredContract
import com.garraro.android.core.listingdetails.compose.MAX_CARD_WIDTH
import com.garraro.android.core.model.agent.AgentsWhoToured
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing0
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.mediumHorizontalPadding

/**
 * Chunk size used by AgentPhotos; with 2, a list of three agents becomes a row of two photos and a
 * row of one.
 */
const val MAX_AGENT_PHOTOS_PER_ROW = 2

/**
 * Lays out the whole card: the photos sit on the primary background, and the text and button sit
 * in a secondary-surface section below them. The card is capped at MAX_CARD_WIDTH and wraps its
 * height to its content. Elevation is zero, so only the 1 dp border outlines it. Every text is
 * resolved from a resource id in state, so state must carry valid string ids.
 */
@Composable
fun AgentsWhoTouredCardUI(
    state: AgentsWhoTouredContract.State,
    onCtaClick: () -> Unit,
) {
    Card(
        modifier = Modifier
            .widthIn(max = MAX_CARD_WIDTH)
            .wrapContentHeight()
            .testTag("AgentsWhoTouredTestTags.AGENTS_WHO_TOURED_CARD")
            .background(
                color = colorTheme.colorBackgroundPrimary,
            ),
        shape = RoundedCornerShape(borderRadius75),
        border = BorderStroke(
            1.dp,
            colorTheme.colorBorderSecondary
        ),
        elevation = spacing0
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Spacer(modifier = Modifier.size(spacing500))
            // With an empty agent list no photo rows are drawn, but the spacers on either side
            // still add their height.
            AgentPhotos(agentInfoList = state.agentInfoList)
            Spacer(modifier = Modifier.size(spacing500))
            Column(
                modifier = Modifier.background(color = colorTheme.colorSurfaceSecondary)
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = mediumHorizontalPadding)
                        .padding(
                            top = spacing300,
                            bottom = spacing500
                        )
                ) {
                    Spacer(modifier = Modifier.size(spacing300))
                    Text(
                        text = stringResource(state.cardHeaderId),
                        modifier = Modifier.testTag("AgentsWhoTouredTestTags.CARD_HEADER"),
                        style = bpFontBodyBaseBold(),
                    )

                    Spacer(modifier = Modifier.size(spacing200))

                    Text(
                        text = stringResource(state.cardSubtextId),
                        modifier = Modifier.testTag("AgentsWhoTouredTestTags.CARD_SUBTEXT"),
                        style = bpFontBodyBase(),
                    )

                    Spacer(modifier = Modifier.size(spacing300))

                    // The button spans the padded width, and onCtaClick is passed straight
                    // through, so the caller decides what a click does.
                    BPSecondaryOutlineButton(
                        text = stringResource(id = state.ctaTextId),
                        onClick = onCtaClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("AgentsWhoTouredTestTags.CTA"),
                    )
                }
            }
        }
    }
}

@Composable
fun AgentPhotos(
    agentInfoList: List<AgentsWhoToured>
){
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // Steps over the start index of each row. For five agents, i takes 0, 2 and 4, giving the
        // sublists [0,2), [2,4) and [4,5); minOf keeps the last toIndex from going past size.
        for (i in agentInfoList.indices step MAX_AGENT_PHOTOS_PER_ROW){
            // Space between rows, not above the first one
            if(i>=MAX_AGENT_PHOTOS_PER_ROW){
                Spacer(modifier = Modifier.size(spacing300))
            }
            AgentPhotoRow(
                agentInfoList = agentInfoList.subList(
                    fromIndex = i,
                    toIndex = minOf(i + MAX_AGENT_PHOTOS_PER_ROW, agentInfoList.size)
                )
            )
        }
    }

}

/**
 * Draws one horizontal row of 96 dp circular photos, one per agent in the given list. It sets no
 * limit on the count itself, so the caller must keep each row to MAX_AGENT_PHOTOS_PER_ROW.
 */
@Composable
fun AgentPhotoRow(
    agentInfoList: List<AgentsWhoToured>
) {
    Row(
        modifier = Modifier.testTag("AgentsWhoTouredTestTags.AGENT_PHOTO_ROW")
    ) {
        for (i in agentInfoList.indices) {
            // Builds a Coil request for this agent's photoUrl that shows the shared agent
            // placeholder drawable until the image loads.
            val imageRequest = ImageRequest.Builder(LocalContext.current)
                .data(agentInfoList[i].photoUrl)
                .placeholder(com.garraro.android.uikit.R.drawable.bp_agent)
                .scale(Scale.FIT)
                .build()

            val painter = rememberAsyncImagePainter(imageRequest)
            val contentDescription =
                stringResource(R.string.tour_insights_agent_photo_content_description)

            // The photo is clipped to CircleShape and sized to 96 dp. Crop scaling fills that
            // square and cuts off any overflow, so the circle has no empty bands.
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = Modifier
                    .testTag("AgentsWhoTouredTestTags.AGENT_PHOTO")
                    .clip(CircleShape)
                    .size(96.dp),
                contentScale = ContentScale.Crop
            )

            // A gap follows every photo except the last, so a row of two photos gets exactly one
            // spacer between them.
            if (i < agentInfoList.size - 1) {
                Spacer(modifier = Modifier.size(spacing300))
            }
        }
    }
}


/**
 * Sample agent data for the preview below.
 */
val stubbedAgentInfo = AgentsWhoToured(
    "Jordan",
    "https://upload.wikimedia.org/wikipedia/commons/thumb/2/2b/Spinifex_Pigeon_0A2A1585.jpg/2560px-Spinifex_Pigeon_0A2A1585.jpg",
    0L,
    0L,
    "",
    0L,
)

/**
 * Previews a single-photo AgentPhotoRow inside RedfinTheme, not the full card.
 */
@Preview
@Composable
private fun SampleAgentsWhoTouredCards() {
    RedfinTheme(content = {
        AgentPhotoRow(agentInfoList = listOf(stubbedAgentInfo))
    })
}
