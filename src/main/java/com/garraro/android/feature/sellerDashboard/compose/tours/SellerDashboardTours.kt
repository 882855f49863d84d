/*
 * Renders the seller dashboard's tours as a lazily built vertical list, one column per showing
 * feed item, and holds sample data for previews. SellerDashboardTours lays out each item in a
 * fixed order (type pill, formatted date, optional name and label lines, then feedback) and hands
 * each part to TourPill, TourDate and Feedback. TourDate formats the item's timestamp through the
 * shared lazy formatter in the zone the caller passes, so the same items show different clock
 * times in different zones. Feedback walks the ShowingFeedback tree recursively and draws only the
 * children, choosing how by each child's format.
 */
package com.garraro.android.feature.sellerDashboard.compose.tours

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.domain.model.DomainDisplayLevel
import com.garraro.android.domain.model.TimeZone
import com.garraro.android.domain.model.sellerDashboard.Format
import com.garraro.android.domain.model.sellerDashboard.ShowingFeedItem
import com.garraro.android.domain.model.sellerDashboard.ShowingFeedback
import com.garraro.android.domain.model.sellerDashboard.Type
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.blackLight
import com.garraro.android.uikit.compose.caption500
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.screenPadding
import com.garraro.android.uikit.compose.subtext
import com.garraro.android.uikit.compose.white
import com.garraro.android.uikit.compose.component.Pill
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Built on first use and shared by every TourDate call; the pattern yields text such as "Jan 1 at
 * 12:00 AM", with month and AM/PM names taken from the default locale.
 */
private val tourDateFormatter by lazy {
    DateTimeFormatter.ofPattern("MMM d 'at' h:mm a")
}

/**
 * Zone paired with the stubbed items in the preview; its zoneId is what SellerDashboardTours
 * receives there.
 */
val stubbedTimeZone = TimeZone.US_CENTRAL

// ----------------------------------------
// stubbed data
// ----------------------------------------

val stubbedShowingFeedItem by lazy {
    // Four sample items: a container with a hidden heading and a bullet list, an item with no
    // feedback, one with an actor name and body text, and one mixing a bullet with body text.
    listOf(
        ShowingFeedItem(
            type = Type.DIRECT_ACCESS_TOUR_V1,
            timeStamp = 1637626562487,
            feedback = ShowingFeedback(
                DomainDisplayLevel.ACCESSIBLE,
                Format.CONTAINER,
                children = listOf(
                    ShowingFeedback(
                        DomainDisplayLevel.ACCESSIBLE,
                        Format.HEADING,
                        "Tour feedback"
                    ),
                    ShowingFeedback(
                        DomainDisplayLevel.ACCESSIBLE,
                        Format.LIST_ITEM,
                        "Priced too high"
                    ), ShowingFeedback(
                        DomainDisplayLevel.ACCESSIBLE,
                        Format.LIST_ITEM,
                        "Didn't like surroundings (busy, noisy)"
                    ), ShowingFeedback(
                        DomainDisplayLevel.ACCESSIBLE,
                        Format.LIST_ITEM,
                        "Floorplan doesn't meet their needs"
                    )
                )
            )
        ),
        ShowingFeedItem(
            type = Type.DIRECT_ACCESS_TOUR_V1,
            timeStamp = 1634237195556
        ),
        ShowingFeedItem(
            type = Type.AGENT_TOUR,
            timeStamp = 1633902133736,
            actorDisplayName = "Jordan Ellis",
            isRedfin = true,
            feedback = ShowingFeedback(
                DomainDisplayLevel.ACCESSIBLE,
                Format.CONTAINER,
                children = listOf(
                    ShowingFeedback(
                        DomainDisplayLevel.ACCESSIBLE,
                        Format.BODY_TEXT,
                        "You feel as if you're in a tree house when you enter the home. Lots of wooden beams and natural light surround you as look out to the trees and expansive water views. The bedrooms are well spread out through the home with multiple entertaining areas. Shower in the master while watching the waves roll in and out. You " +
                            "won't be bored among the theater, wine tasting room, double hot tubs and multiple decks. A must see!"
                    )
                )
            )
        ),
        ShowingFeedItem(
            type = Type.REDFIN_TOUR,
            timeStamp = 1633814519068,
            isRedfin = true,
            feedback = ShowingFeedback(
                DomainDisplayLevel.ACCESSIBLE,
                Format.CONTAINER,
                children = listOf(
                    ShowingFeedback(
                        DomainDisplayLevel.ACCESSIBLE,
                        Format.HEADING,
                        "Tour feedback"
                    ), ShowingFeedback(
                        DomainDisplayLevel.ACCESSIBLE,
                        Format.LIST_ITEM,
                        "Needs repairs (roof, siding)"
                    ), ShowingFeedback(
                        DomainDisplayLevel.ACCESSIBLE,
                        Format.BODY_TEXT,
                        "You feel as if you're in a tree house when you enter the home. Lots of wooden beams and natural light surround you as look out to the trees and expansive water views. The bedrooms are well spread out through the home with multiple entertaining areas. Shower in the master while watching the waves roll in and out. You won't be bored among the theater, wine tasting room, double hot tubs and multiple decks. A must see!"
                    )
                )
            )
        )
    )
}

// end stubbed data

@Composable
fun SellerDashboardTours(
    showingFeedItems: List<ShowingFeedItem>,
    zoneID: ZoneId
) {
    // Items sit 25dp apart and share the screen's horizontal padding; the lazy list composes only
    // the rows that are on screen.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = background)
            .padding(start = screenPadding, end = screenPadding),
        verticalArrangement = Arrangement.spacedBy(25.dp)
    ) {
        // Each item's column keeps a fixed order: pill, 8dp, date, 8dp, optional name and label
        // lines, an extra 8dp only if one of those appeared, then feedback.
        items(items = showingFeedItems) { item -> Column {
            // Reset for each item on every composition; it records whether any optional line was
            // drawn, so the gap before feedback appears once and never follows an empty block.
            var addSpacing = false
            TourPill(item.type)
            Spacer(Modifier.size(8.dp))
            TourDate(timeStamp = item.timeStamp, zoneID = zoneID)
            Spacer(Modifier.size(8.dp))
            // some items do not have actor names
            val actorDisplayName = item.actorDisplayName
            if (actorDisplayName != null) {
                addSpacing = true
                Text(
                    text = actorDisplayName,
                    color = blackLight,
                    style = redfinTypography.subtitle2
                )
            }
            // The label line can appear with or without an actor name; when both are present the
            // name comes first, as in the third stub item.
            if (item.isRedfin) {
                addSpacing = true
                Text(
                    text = stringResource(R.string.redfin),
                    color = blackLight,
                    style = redfinTypography.subtitle1
                )
            }
            if (addSpacing) {
                Spacer(Modifier.size(8.dp))
            }
            // Items without feedback end after the date or the optional lines; Feedback itself
            // also draws nothing when the tree has no children.
            item.feedback?.let { feedback ->
                Feedback(feedback, item.isRedfin)
            }
        } }
    }
}

/**
 * Title text and pill color both come from resource ids carried on the Type value, so each type
 * maps to one fixed look; the text is always white.
 */
@Composable
internal fun TourPill(type: Type) {
    Pill(
        title = stringResource(type.titleID),
        backgroundColor = colorResource(type.pillColorID),
        textColor = white,
        textStyle = caption500,
        horizontalPadding = 6.dp,
        verticalPadding = 1.dp
    )
}

@Composable
internal fun TourDate(timeStamp: Long, zoneID: ZoneId) {
    // Instant.ofEpochSecond reads the value as whole seconds since the epoch before shifting it
    // into the given zone; for example, 0 in UTC formats as "Jan 1 at 12:00 AM" in an English
    // locale.
    val time = Instant.ofEpochSecond(timeStamp).atZone(zoneID)
    val dateToDisplay = tourDateFormatter.format(time)

    Text(
        text = dateToDisplay,
        color = subtext,
        style = redfinTypography.body1
    )
}

@Composable
internal fun Feedback(feedback: ShowingFeedback, isRedfin: Boolean) {
    // Only the children are drawn, never this node's own text, so a node whose children are null
    // or empty emits nothing at all.
    if (feedback.children.isNullOrEmpty()) {
        // no feedback item for the tour, return without the container
        return
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        feedback.children.forEach {
            // A child with null text still renders its row or line, showing an empty string.
            val itemText = it.text ?: ""
            // Example: the first stub item's container holds one heading and three list items,
            // which produces three bullet rows and no heading.
            when (it.format) {
                Format.HEADING -> {
                    // headings are not shown
                }
                Format.LIST_ITEM -> {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Spacer(Modifier.size(8.dp))
                        // A 4dp circular dot centered vertically between two 8dp gaps; the test
                        // tag lets UI tests find each bullet point.
                        Box(
                            modifier = Modifier
                                .size(4.dp)
                                .clip(CircleShape)
                                .background(subtext)
                                .align(alignment = Alignment.CenterVertically)
                                .testTag("bullet_point")
                        )
                        Spacer(Modifier.size(8.dp))
                        Text(
                            text = itemText,
                            color = subtext,
                            style = redfinTypography.body1
                        )
                    }
                }
                Format.BODY_TEXT -> {
                    Text(
                        text = itemText,
                        color = subtext,
                        style = redfinTypography.body1
                    )
                }
                // Nested containers recurse, so their children appear in an inner column below the
                // earlier siblings, and the same empty-children early return applies at each
                // level.
                Format.CONTAINER -> {
                    Feedback(it, isRedfin)
                }
                else -> {}
            }
        }
    }
}

// --------------------------------
// previews/samples
// --------------------------------

@Composable
@Preview
private fun SampleSellerDashboardTours() {
    // Preview of the full list, using the stubbed items in the stubbed zone.
    RedfinTheme {
        SellerDashboardTours(stubbedShowingFeedItem, stubbedTimeZone.zoneId)
    }
}

@Composable
@Preview
private fun SampleTourPills() {
    RedfinTheme {
        // Shows five tour types side by side, 12dp apart, inside a 500dp box so their pill colors
        // and titles can be compared.
        Row(
            modifier = Modifier
                .size(500.dp)
                .background(color = background),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TourPill(Type.AGENT_TOUR)
            TourPill(Type.REDFIN_TOUR)
            TourPill(Type.SELF_GUIDED_TOUR)
            TourPill(Type.DIRECT_ACCESS_TOUR_V1)
            TourPill(Type.DIRECT_ACCESS_TOUR_V2)
        }
    }
}
