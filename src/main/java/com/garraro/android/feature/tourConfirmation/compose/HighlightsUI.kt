/*
 * Renders a titled, horizontally scrolling row of agent highlight badges. HighlightsUI lays out
 * the title, a spacer and a LazyRow, then passes each HighlightBadge to HighlightIcon.
 * HighlightIcon draws the badge image and, only when badgeCount is non-null, overlays a circular
 * count bubble on the image's top-end corner. The preview wraps a sample list in the theme so that
 * badges with and without a count can be seen together.
 */
package com.garraro.android.feature.tourConfirmation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.R
import com.garraro.android.feature.tourConfirmation.uiModels.HighlightBadge
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.redfinTypography

/**
 * Fill of the bubble's inner circle; the 40dp outer circle uses the theme background, so it shows
 * as a ring around this fill.
 */
val highlightBadgeColor = Color(0xFF383E46)

@Composable
fun HighlightsUI(highlightBadges: List<HighlightBadge>) {
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // Only the title gets horizontal padding; the LazyRow below sets no content padding, so
        // the first badge starts at the column's edge.
        Text(
            text = stringResource(R.string.confirmation_agent_highlights_title),
            modifier = Modifier.padding(start = mediumSpacerWidth, end = mediumSpacerWidth),
            style = redfinTypography.h5.copy(fontSize = 22.sp)
        )
        Spacer(modifier = Modifier.size(mediumSpacerWidth))
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // The index is unused and no key is given, so items are tracked by position in the
            // list.
            itemsIndexed(highlightBadges) { _, badge ->
                HighlightIcon(badge)
            }
        }
    }
}

@Composable
private fun HighlightIcon(badge: HighlightBadge) {
    // The Box stacks the image column and the optional bubble; the image sits at the top start,
    // and the bubble aligns itself to the top end.
    Box(contentAlignment = Alignment.TopStart) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The 7dp top spacer and the 7dp trailing spacer make the box 107 by 107dp with the
            // 100dp image at x 0 to 100 and y 7 to 107. The TopEnd bubble then spans x 67 to 107
            // and y 0 to 40, overlapping a 33dp corner of the image.
            Spacer(modifier = Modifier.size(7.dp))
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                // A null contentDescription marks the image as decorative for accessibility
                // services.
                Image(
                    painter = painterResource(id = badge.agentBadgeType.drawableID),
                    modifier = Modifier.size(100.dp),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.size(7.dp))
            }
        }
        // Count bubble overlaid on the badge's top-end corner
        badge.badgeCount?.let { badgeCount ->
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .align(Alignment.TopEnd)
                    .background(background)
            ) {
                // Centering the 35dp circle in the 40dp box leaves a 2.5dp background ring on each
                // side; wrapContentHeight centers the text line vertically inside the circle.
                Text(
                    text = badgeCount, textAlign = TextAlign.Center,
                    modifier = Modifier
                        .size(35.dp)
                        .clip(CircleShape)
                        .background(highlightBadgeColor)
                        .wrapContentHeight(),
                    style = redfinTypography.button.copy(fontWeight = FontWeight.W500, lineHeight = 19.sp)
                )
            }
        }
    }
}

@Preview(device = "spec:width=360dp,height=640dp")
@Composable
private fun SampleHighlightsUI() {
    RedfinTheme {
        // Entries without badgeCount render the image alone, while "3", "7" and "1" each add a
        // bubble.
        val listItems: List<HighlightBadge> = listOf(
            HighlightBadge(agentBadgeType = AGENT_BADGE_WITH_PROFESSIONAL_EXPER),
            HighlightBadge(agentBadgeType = AGENT_BADGE_WITH_REDFIN_PREMIER),
            HighlightBadge(agentBadgeType = AGENT_BADGE_WITH_FINANCE),
            HighlightBadge(
                badgeCount = "3", agentBadgeType = AGENT_BADGE_WITH_SAVED_AGENT, text = ""
            ),
            HighlightBadge(agentBadgeType = AGENT_BADGE_WITH_RECENTLY_SOLD, text = ""),
            HighlightBadge(
                badgeCount = "7", agentBadgeType = AGENT_BADGE_OF_PROPERTY_SAVED, text = ""
            ),
            HighlightBadge(
                badgeCount = "1",
                agentBadgeType = AGENT_BADGE_OF_NEW_LISTING,
                text = stringResource(R.string.confirmation_agent_highlights_title)
            )
        )
        HighlightsUI(highlightBadges = listItems)
    }
}
