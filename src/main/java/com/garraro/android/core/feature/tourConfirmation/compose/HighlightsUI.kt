/*
 * Renders a titled, horizontally scrolling strip of agent highlight badges. The public composable
 * draws a heading, then a lazy row that passes each badge to a private composable. That composable
 * draws the badge's 100dp image and, when a count is present, overlays a circular count bubble on
 * the top-end corner. A preview feeds three sample badges, one without a count, under a dark-mode
 * parameter.
 */
package com.garraro.android.core.feature.tourConfirmation.compose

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garraro.android.core.R
import com.garraro.android.core.net.retrofit.tour.AgentBadgeType
import com.garraro.android.core.feature.tourConfirmation.uiModels.HighlightBadge
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorGray800
import com.garraro.android.uikit.compose.ColorThemeNonBp
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Top level component to display agent highlights
 *
 * @param highlightBadges the list of [HighlightBadge] items to display in the List
 */
@Composable
fun HighlightsUI(
    highlightBadges: List<HighlightBadge>
) {
    // Only the title gets horizontal padding, so the first row item starts flush with the column's
    // left edge.
    Column {
        Text(
            text = stringResource(id = R.string.confirmation_agent_highlights_title),
            modifier = Modifier.padding(start = mediumSpacerWidth, end = mediumSpacerWidth),
            style = bpFontHeadlineSmall(),
        )
        // The spacer is sized mediumSpacerWidth in both dimensions, but inside a Column only its
        // height adds a gap between the title and the row.
        Spacer(modifier = Modifier.size(mediumSpacerWidth))
        // Items are 24dp apart and are composed only as they scroll into view; an empty list
        // leaves just the title and the gap.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(24.dp),

            ) {
            // The badge is looked up by index in the same list the lambda already supplies, so
            // both refer to the same element.
            itemsIndexed(highlightBadges) { index, _ ->
                HighlightIcon(badge = highlightBadges[index])
            }
        }
    }
}

/**
 * Composable to display each Agent Highlight
 *
 * @param badge the [HighlightBadge] item to display
 */
@Composable
private fun HighlightIcon(badge: HighlightBadge) {
    // A Box stacks its children, so the count bubble, declared after the image, draws over it.
    Box {
        Column {
            // The 7dp top spacer and the 7dp trailing spacer make the content 107dp square with
            // the image at x 0 to 100 and y 7 to 107, so the 40dp TopEnd bubble at x 67 to 107 and
            // y 0 to 40 sticks out 7dp past the image's top and right edges.
            Spacer(modifier = Modifier.size(7.dp))
            Row {
                // The drawable is chosen by the badge type, and the null description keeps the
                // image out of accessibility announcements.
                Image(
                    painter = painterResource(id = badge.agentBadgeType.drawableID),
                    contentDescription = null,
                    modifier = Modifier.size(100.dp)
                )
                Spacer(modifier = Modifier.size(7.dp))
            }
        }

        // A null count draws no bubble; any non-null string is shown as given, inside a 40dp white
        // circle around a 35dp gray one, which leaves a 2.5dp white ring.
        badge.badgeCount?.let { count ->
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .align(Alignment.TopEnd)
                    .background(ColorThemeNonBp.white),
                contentAlignment = Alignment.Center
            ) {
                // Following the fixed 35dp size, wrapContentHeight centres the text line
                // vertically in the circle, while TextAlign centres it horizontally.
                Text(
                    text = count,
                    modifier = Modifier
                        .size(35.dp)
                        .clip(CircleShape)
                        .background(color = colorGray800)
                        .wrapContentHeight(),
                    style = redfinTypography.button.copy(
                        color = ColorThemeNonBp.white,
                        lineHeight = 19.sp,
                        fontWeight = FontWeight.W500
                    ),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

//region Previews
@Preview(showBackground = true)
@Composable
private fun SampleHighlightsUI(
    @PreviewParameter(DarkModeProvider::class)
    darkMode: Boolean
) {
    // The theme takes its dark flag from the preview parameter, so the preview renders once for
    // each value the provider supplies.
    BPRedfinTheme(
        darkTheme = darkMode
    ) {
        // The counts "2", null and "1" show badges both with and without a bubble.
        HighlightsUI(
            highlightBadges =
            listOf(
                HighlightBadge(
                    agentBadgeType = AgentBadgeType.PRESIDENTS_CLUB,
                    badgeCount = "2"
                ),
                HighlightBadge(
                    agentBadgeType = AgentBadgeType.HOMES_CLOSED,
                    badgeCount = null
                ),
                HighlightBadge(
                    agentBadgeType = AgentBadgeType.YEARS_AT_REDFIN,
                    badgeCount = "1"
                ),

                )
        )
    }
}
//endregion Previews
