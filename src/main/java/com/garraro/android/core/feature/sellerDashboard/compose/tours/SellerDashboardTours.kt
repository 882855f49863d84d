/*
 * Renders a seller dashboard list of tours. Each entry shows a type pill, a formatted date,
 * optional name and label lines, and a tree of feedback entries. SellerDashboardTours runs once
 * per ShowingFeedItem and delegates to TourPill, TourDate and Feedback. Feedback walks nested
 * containers recursively. The stubbed list and zone at the top feed only the previews at the end,
 * which wrap everything in BPRedfinTheme so the colorTheme and typography lookups resolve.
 */
package com.garraro.android.core.feature.sellerDashboard.compose.tours

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.domain.model.DomainDisplayLevel
import com.garraro.android.domain.model.TimeZone
import com.garraro.android.domain.model.sellerDashboard.Format
import com.garraro.android.domain.model.sellerDashboard.ShowingFeedItem
import com.garraro.android.domain.model.sellerDashboard.ShowingFeedback
import com.garraro.android.domain.model.sellerDashboard.Type
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBottomNav
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.component.Pill
import com.garraro.android.uikit.compose.screenPadding
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Built once on first use and shared by every TourDate call; the pattern yields text such as "Nov
 * 3 at 4:05 PM", with month and AM/PM in the default locale.
 */
private val tourDateFormatter: DateTimeFormatter by lazy {  DateTimeFormatter.ofPattern("MMM d 'at' h:mm a") }

/**
 * Zone used by the full-list preview to localise the stubbed timestamps.
 */
val stubbedTimeZone = TimeZone.US_CENTRAL
/**
 * Preview data covering the combinations the list must lay out: feedback with heading plus list
 * items, an entry with no feedback, an entry with a name, the flag and body text, and an entry
 * mixing list item and body text.
 */
val stubbedShowingFeedItem: List<ShowingFeedItem> by lazy {
    listOf(
        ShowingFeedItem(
            type = Type.DIRECT_ACCESS_TOUR_V1,
            nonFormattedTimeStamp = 1637626562487,
            feedback = ShowingFeedback(
                displayLevel = DomainDisplayLevel.ACCESSIBLE,
                format = Format.CONTAINER,
                children = listOf(
                    ShowingFeedback(
                        displayLevel = DomainDisplayLevel.ACCESSIBLE,
                        format = Format.HEADING,
                        text = "Tour feedback",
                    ),
                    ShowingFeedback(
                        displayLevel = DomainDisplayLevel.ACCESSIBLE,
                        format = Format.LIST_ITEM,
                        text = "Priced too high",
                    ),
                    ShowingFeedback(
                        displayLevel = DomainDisplayLevel.ACCESSIBLE,
                        format = Format.LIST_ITEM,
                        text = "Didn't like surroundings (busy, noisy)",
                    ),
                    ShowingFeedback(
                        displayLevel = DomainDisplayLevel.ACCESSIBLE,
                        format = Format.LIST_ITEM,
                        text = "Floorplan doesn't meet their needs",
                    )
                )
            ),
        ),
        ShowingFeedItem(
            type = Type.DIRECT_ACCESS_TOUR_V1,
            nonFormattedTimeStamp = 1634237195556,
        ),
        ShowingFeedItem(
            type = Type.AGENT_TOUR,
            nonFormattedTimeStamp = 1633902133736,
            actorDisplayName = "Jordan Blake",
            feedback = ShowingFeedback(
                displayLevel = DomainDisplayLevel.ACCESSIBLE,
                format = Format.CONTAINER,
                children = listOf(
                    ShowingFeedback(
                        displayLevel = DomainDisplayLevel.ACCESSIBLE,
                        format = Format.BODY_TEXT,
                        text = "You feel as if you're in a tree house when you enter the home. Lots of wooden beams and natural light surround you as look out to the trees and expansive water views. The bedrooms are well spread out through the home with multiple entertaining areas. Shower in the master while watching the waves roll in and out. You won't be bored among the theater, wine tasting room, double hot tubs and multiple decks. A must see!",
                    )
                )
            ),
            isRedfin = true,
        ),
        ShowingFeedItem(
            type = Type.REDFIN_TOUR,
            nonFormattedTimeStamp = 1633814519068,
            feedback = ShowingFeedback(
                displayLevel = DomainDisplayLevel.ACCESSIBLE,
                format = Format.CONTAINER,
                children = listOf(
                    ShowingFeedback(
                        displayLevel = DomainDisplayLevel.ACCESSIBLE,
                        format = Format.HEADING,
                        text = "Tour feedback",
                    ),
                    ShowingFeedback(
                        displayLevel = DomainDisplayLevel.ACCESSIBLE,
                        format = Format.LIST_ITEM,
                        text = "Needs repairs (roof, siding)",
                    ),
                    ShowingFeedback(
                        displayLevel = DomainDisplayLevel.ACCESSIBLE,
                        format = Format.BODY_TEXT,
                        text = "You feel as if you're in a tree house when you enter the home. Lots of wooden beams and natural light surround you as look out to the trees and expansive water views. The bedrooms are well spread out through the home with multiple entertaining areas. Shower in the master while watching the waves roll in and out. You won't be bored among the theater, wine tasting room, double hot tubs and multiple decks. A must see!",
                    )
                )
            ),
            isRedfin = true,
        )
    )
}

/**
 * Takes the items already ordered by the caller and renders them in that order; zoneID decides the
 * wall-clock time shown for every timestamp.
 */
@Composable
fun SellerDashboardTours(
    showingFeedItems: List<ShowingFeedItem>,
    zoneID: ZoneId
) {
    Surface(
        color = colorTheme.colorBackgroundPrimary,
        contentColor = colorTheme.colorTextPrimary
    ) {
        // Items get horizontal screen padding only, and spacingLarge gaps between entries rather
        // than around them.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = screenPadding, end = screenPadding),
            verticalArrangement = Arrangement.spacedBy(spacingLarge)
        ) {
            items(showingFeedItems) { item -> Column {
                // Plain local rather than remembered state: it is recomputed on every composition
                // of the entry and only tracks whether a name or label line was emitted above the
                // feedback.
                var topPadDisplayed = false
                TourPill(item.type)
                Spacer(Modifier.height(spacingXSmall))
                // The date is always followed by one small spacer, so the extra spacer below is
                // only needed when further header lines sit between the date and the feedback.
                TourDate(item.timeStamp, zoneID)
                Spacer(Modifier.height(spacingXSmall))

                // Entries with no name skip this line entirely instead of leaving an empty Text.
                item.actorDisplayName?.let { actorDisplayName ->
                    Text(
                        text = actorDisplayName,
                        style = bpRedfinTypography().titleSmall
                    )
                    topPadDisplayed = true
                }

                if (item.isRedfin) {
                    Text(
                        text = stringResource(id = R.string.redfin),
                        style = bpRedfinTypography().titleMedium
                    )
                    topPadDisplayed = true
                }

                // Adds one gap below the name or label block. If neither was shown, the feedback
                // sits directly under the date's spacer and gets no doubled gap.
                if (topPadDisplayed) Spacer(Modifier.height(spacingXSmall))
                // Entries without feedback end after the header lines; Feedback itself also
                // returns early for an empty tree.
                item.feedback?.let { Feedback(it, item.isRedfin) }
            } }
        }
    }
}

/**
 * Draws the outlined label naming the tour type; both its text and outline colour come from
 * resource ids carried by the Type value.
 */
@Composable
internal fun TourPill(
    type: Type
) {
    val text = stringResource(id = type.titleID)
    val colorBorder = colorResource(id = type.pillColorID)
    // The fill matches the surrounding Surface, so only the 1dp border and the text show the type
    // colour.
    val background = colorTheme.colorBackgroundPrimary

    Pill(
        text = text,
        backgroundColor = background,
        textStyle = bpFontBottomNav(),
        border = BorderStroke(1.dp, colorBorder),
        horizontalPadding = 6.dp
    )
}

/**
 * Formats a timestamp for display in the given zone, for example 0 in UTC becomes "Jan 1 at 12:00
 * AM".
 */
@Composable
internal fun TourDate(
    timeStamp: Long,
    targetZoneID: ZoneId
) {
    // The value is read as whole seconds since the epoch, then shifted into targetZoneID before
    // formatting, so the same timestamp reads differently in different zones.
    val formattedDate = Instant
        .ofEpochSecond(timeStamp)
        .atZone(targetZoneID)
        .let { tourDateFormatter.format(it) }

    Text(
        text = formattedDate,
        color = colorTheme.colorTextSecondary,
        style = bpRedfinTypography().bodyMedium
    )
}

/**
 * Renders only the children of the node it is given; the node's own text is never shown, which is
 * why a root CONTAINER acts purely as a wrapper.
 */
@Composable
internal fun Feedback(
    feedbackState: ShowingFeedback,
    isRedfin: Boolean
) {
    // Skips emitting an empty Column for containers with no children, including nested ones
    // reached by recursion.
    if (feedbackState.children.isEmpty()) return

    Column {
        // Children keep their list order; a child with null text falls back to an empty string, so
        // a LIST_ITEM without text still draws its bullet.
        feedbackState.children.forEach { child ->
            val text = child.text ?: ""

            when (child.format) {
                Format.BODY_TEXT -> {
                    Text(
                        text = text,
                        color = colorTheme.colorTextSecondary,
                        style = bpRedfinTypography().bodyMedium
                    )
                }
                // Nested containers recurse, so their children appear inline in this column at the
                // same indent as their siblings.
                Format.CONTAINER -> Feedback(child, isRedfin)
                // Headings are not rendered
                Format.HEADING -> {
                }
                // A list row is a small spacer, a 4dp round bullet centred on the text's line,
                // another spacer, then the text.
                Format.LIST_ITEM -> {
                    Row {
                        Spacer(Modifier.width(spacingXSmall))
                        Box(
                            Modifier
                                .size(4.dp)
                                .clip(CircleShape)
                                .background(colorTheme.colorTextSecondary)
                                .align(Alignment.CenterVertically)
                                .testTag("bullet_point")
                        )
                        Spacer(Modifier.width(spacingXSmall))
                        Text(
                            text = text,
                            color = colorTheme.colorTextSecondary,
                            style = bpRedfinTypography().bodyMedium
                        )
                    }
                }
            }
        }
    }
}

/**
 * Full list preview using the stubbed items and the stub zone.
 */
@Preview(showBackground = true)
@Composable
private fun SampleSellerDashboardTours() {
    BPRedfinTheme {
        SellerDashboardTours(
            showingFeedItems = stubbedShowingFeedItem,
            zoneID = stubbedTimeZone.zoneID
        )
    }
}

/**
 * Shows the pill for each of the three types in the stub data, stacked, to compare their outline
 * colours.
 */
@Preview
@Composable
private fun SampleTourPills() {
    BPRedfinTheme {
        Column(modifier = Modifier.padding(screenPadding)) {
            TourPill(type = Type.DIRECT_ACCESS_TOUR_V1)
            TourPill(type = Type.AGENT_TOUR)
            TourPill(type = Type.REDFIN_TOUR)
        }
    }
}
