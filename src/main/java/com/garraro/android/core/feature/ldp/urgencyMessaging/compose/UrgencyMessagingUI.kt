/*
 * Renders an urgency message card from a loaded state and, under it, either a row of tappable
 * tour-time tiles or a single call to action for more dates. UrgencyMessagingUI waits for a
 * DataLoaded state and reports the display once. It picks the title and body strings for the
 * state's variant, fills their format placeholders with that variant's values, and hands
 * everything to UrgencyMessageUI. UrgencyMessageUI draws the icon, title and body, then passes the
 * date data and both click callbacks on to UrgencyMessagingTimeTiles, which chooses between tiles
 * and the fallback text. The redesign flag passes unchanged through all three and sets the card's
 * colour, its padding and whether tiles can appear at all; the previews feed sample data, with
 * generateTimestamps building synthetic tour times.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.feature.ldp.urgencyMessaging.domain.UrgencyMessagingUseCase.UrgencyMessagingUiState
import com.garraro.android.core.feature.ldp.urgencyMessaging.domain.UrgencyMessagingUseCase.UrgencyMessagingUiState.HotHome
import com.garraro.android.core.feature.ldp.urgencyMessaging.domain.UrgencyMessagingUseCase.UrgencyMessagingUiState.HotMarket
import com.garraro.android.core.feature.ldp.urgencyMessaging.domain.UrgencyMessagingUseCase.UrgencyMessagingUiState.OfferDeadline
import com.garraro.android.core.feature.ldp.urgencyMessaging.domain.UrgencyMessagingUseCase.UrgencyMessagingUiState.PopularHome
import com.garraro.android.core.feature.ldp.urgencyMessaging.domain.UrgencyMessagingUseCase.UrgencyMessagingUiState.PriceDrop
import com.garraro.android.core.util.time.asHourNoSpace
import com.garraro.android.core.util.time.asMonthDay
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.domain.model.tours.TourTime
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.*
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Maps the loaded urgency variant to a card, or emits nothing. Each branch resolves the variant's
 * string resources and passes through its date picker data, its redesign flag and the caller's two
 * click callbacks unchanged. Only the variants' format arguments differ: HotHome uses none,
 * HotMarket fills both title and text, OfferDeadline fills both, and PopularHome and PriceDrop
 * fill only the text.
 */
@Composable
fun UrgencyMessagingUI(
    state: UiState<UrgencyMessagingUiState>,
    onUrgencyMessageShown: () -> Unit,
    onDateClicked: (date: ZonedDateTime) -> Unit,
    onMoreDatesClicked: () -> Unit,
) {
    // Loading, error or any other UiState composes nothing here, so onUrgencyMessageShown fires
    // only once data is present.
    if (state is UiState.DataLoaded) {
        // Keyed on Unit, the effect runs once when this branch enters composition and not on later
        // recompositions with new data. If the state leaves DataLoaded and returns, the effect
        // leaves composition and runs again. The callback invoked is the one captured when the
        // effect first launched.
        LaunchedEffect(Unit) {
            onUrgencyMessageShown.invoke()
        }
        // Smart-casting state to DataLoaded makes state.data the receiver, so resources,
        // datePickerData and urgencyMessagingRedesign below resolve against the current variant.
        with(state.data) {
            when (this) {
                is HotHome -> {
                    UrgencyMessageUI(
                        imageId = resources.imageId,
                        title = stringResource(id = resources.title),
                        text = stringResource(id = resources.text),
                        contentDescription = stringResource(id = resources.contentDescription),
                        data = datePickerData,
                        onDateClicked = onDateClicked,
                        onMoreDatesClicked = onMoreDatesClicked,
                        urgencyMessagingRedesign = urgencyMessagingRedesign,
                    )
                }

                is OfferDeadline -> {
                    // The title and text resources are used as format patterns with one argument
                    // each. String.format uses the default locale, so any locale-sensitive
                    // specifier follows the device setting.
                    UrgencyMessageUI(
                        imageId = resources.imageId,
                        title = String.format(stringResource(id = resources.title), titleText),
                        text = String.format(stringResource(id = resources.text), bodyText),
                        contentDescription = stringResource(id = resources.contentDescription),
                        data = datePickerData,
                        onDateClicked = onDateClicked,
                        onMoreDatesClicked = onMoreDatesClicked,
                        urgencyMessagingRedesign = urgencyMessagingRedesign,
                    )
                }

                is HotMarket -> {
                    // The market name fills the title pattern and percentageOfHomesOffMarket fills
                    // the text pattern. The preview passes "Los Angeles" and "50" for the same two
                    // slots.
                    UrgencyMessageUI(
                        imageId = resources.imageId,
                        title = String.format(stringResource(id = resources.title), marketName),
                        text = String.format(
                            stringResource(id = resources.text),
                            percentageOfHomesOffMarket,
                        ),
                        contentDescription = stringResource(id = resources.contentDescription),
                        data = datePickerData,
                        onDateClicked = onDateClicked,
                        onMoreDatesClicked = onMoreDatesClicked,
                        urgencyMessagingRedesign = urgencyMessagingRedesign,
                    )
                }

                is PopularHome -> {
                    // Only the body is formatted here; the title resource is shown as it stands.
                    UrgencyMessageUI(
                        imageId = resources.imageId,
                        title = stringResource(id = resources.title),
                        text = String.format(stringResource(id = resources.text), numberOfViews),
                        contentDescription = stringResource(id = resources.contentDescription),
                        data = datePickerData,
                        onDateClicked = onDateClicked,
                        onMoreDatesClicked = onMoreDatesClicked,
                        urgencyMessagingRedesign = urgencyMessagingRedesign,
                    )
                }

                is PriceDrop -> {
                    // priceDropValue goes into the body pattern as given, so any currency
                    // formatting must already be applied to it. The preview passes "$100K".
                    UrgencyMessageUI(
                        imageId = resources.imageId,
                        title = stringResource(id = resources.title),
                        text = String.format(stringResource(id = resources.text), priceDropValue),
                        contentDescription = stringResource(id = resources.contentDescription),
                        data = datePickerData,
                        onDateClicked = onDateClicked,
                        onMoreDatesClicked = onMoreDatesClicked,
                        urgencyMessagingRedesign = urgencyMessagingRedesign,
                    )
                }
            }
        }
    }
}

/**
 * Draws one card from already resolved strings, so it needs no UiState and the previews can call
 * it directly. The modifier styles only the outer column. With the default data and redesign off,
 * the area under the text is the "no times" call to action.
 */
@Composable
fun UrgencyMessageUI(
    imageId: Int,
    title: String,
    text: String,
    contentDescription: String,
    modifier: Modifier = Modifier,
    data: DatePickerData = DatePickerData(),
    onDateClicked: (date: ZonedDateTime) -> Unit = {},
    onMoreDatesClicked: () -> Unit,
    urgencyMessagingRedesign: Boolean = false,
) {
    // Background is applied before padding, so the coloured rounded shape covers the padded area
    // as well. The redesign swaps the warm grey fill and spacing500 padding for colorGray0 and
    // spacing0.
    Column(
        modifier = modifier
            .background(
                color = if (urgencyMessagingRedesign) colorGray0
                else colorWarmGray200,
                shape = RoundedCornerShape(borderRadius75),
            )
            .fillMaxWidth()
            .padding(if (urgencyMessagingRedesign) spacing0 else spacing500),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Centering vertically keeps the icon level with the middle of the title and body block,
        // whatever height the text wraps to.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription comes from the variant's own resource, so screen readers announce
            // the icon separately from the title and body text.
            Image(
                painter = painterResource(imageId),
                contentDescription = contentDescription,
            )
            // Fixed horizontal gap between the icon and the text column.
            Spacer(modifier = Modifier.width(spacing500))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    style = bpFontBodyBaseBold(),
                )
                Spacer(modifier = Modifier.height(spacing100))
                // Trimming line height on both sides and centering it removes the extra space
                // above the first line and below the last line of the compact body style.
                Text(
                    text = text,
                    style = bpFontBodySmallCompact().copy(
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.Both,
                        ),
                    ),
                )
                // This gap sits inside the text column, so it adds space below the body before the
                // tiles or the call to action start.
                Spacer(modifier = Modifier.height(spacing100))
            }
        }
        // The tile row gets a fresh modifier, so the caller's modifier applies only to the outer
        // card.
        UrgencyMessagingTimeTiles(
            modifier = Modifier,
            datePickerData = data,
            urgencyMessagingRedesign = urgencyMessagingRedesign,
            onDateClicked = onDateClicked,
            onMoreDatesClicked = onMoreDatesClicked,
        )
    }
}

/**
 * Shows a date header, up to three full-hour time tiles and a "more" action, but only in the
 * redesign and only when the next tour time is today or tomorrow. Every other case falls back to
 * one padded call-to-action text. The modifier reaches only the tile row, not the header or the
 * fallback text.
 */
@Composable
fun UrgencyMessagingTimeTiles(
    modifier: Modifier = Modifier,
    datePickerData: DatePickerData,
    urgencyMessagingRedesign: Boolean,
    onDateClicked: (date: ZonedDateTime) -> Unit,
    onMoreDatesClicked: () -> Unit,
) {
    // Both conditions are needed: with the redesign off, or with no tour today or tomorrow, the
    // tile row is skipped even if nextTourDisplayTimes has entries.
    if (urgencyMessagingRedesign && (datePickerData.isNextTourTimeToday || datePickerData.isNextTourTimeTomorrow)) {
        // The header date comes from firstAvailableTourTime, which is separate from the list that
        // feeds the tiles below. It is converted in the data's zone so the month and day match the
        // listing's location rather than the device's.
        val localDateTime = LocalDateTime.ofInstant(
            datePickerData.firstAvailableTourTime?.date,
            datePickerData.zoneId,
        )
        val displayDate = localDateTime.asMonthDay()
        Spacer(modifier = Modifier.height(spacing300))
        // The today and tomorrow strings each take the formatted month and day as their single
        // argument.
        Text(
            text = if (datePickerData.isNextTourTimeToday)
                stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_today, displayDate)
            else
                stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_tomorrow, displayDate),
            style = bpFontBodySmall(),
        )
        Spacer(modifier = Modifier.height(spacing300))
        // Tiles are laid out in a plain Row with no wrapping or scrolling, which is one reason the
        // count is capped at three.
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Only tour times on the full hour are shown as tiles
            val timeslots = datePickerData.nextTourDisplayTimes.filter { tourTime ->
                val dateToCheck = ZonedDateTime.ofInstant(tourTime.date, datePickerData.zoneId)
                // The minute is read after converting to datePickerData.zoneId. For example, with
                // the device zone equal to the data zone, preview slots at 10:00, 10:30, 11:00 and
                // so on keep only 10:00, 11:00, 12:00 and the other full hours.
                dateToCheck.minute == 0
            }
            // Only the first three full-hour slots become tiles, in list order. For example, the
            // 3-slot preview list of 10:00, 10:30 and 11:00 yields just two tiles, because 10:30
            // is filtered out first.
            timeslots.take(3).forEach { tourTime ->
                Text(
                    text = ZonedDateTime.ofInstant(tourTime.date, datePickerData.zoneId).asHourNoSpace()
                        .lowercase(Locale.ROOT),
                    modifier = Modifier.clickable {
                        // The callback receives the slot as a ZonedDateTime in the data's zone,
                        // built the same way as the tile label, so the tapped time and the shown
                        // time always agree.
                        onDateClicked.invoke(ZonedDateTime.ofInstant(tourTime.date, datePickerData.zoneId))
                    },
                    style = bpFontBodySmall().copy(
                        color = colorTextAction,
                        fontWeight = FontWeight.W700,
                    ),
                )
                // Every tile is followed by a spacer, a bullet and a spacer, including the last
                // one. The bullet therefore also separates the final tile from the "more" text.
                Spacer(modifier = Modifier.width(spacing300))
                Text(text = "•")
                Spacer(modifier = Modifier.width(spacing300))
            }
            // The "more" action is shown even when no slot passes the filter. In that case it is
            // the only item in the row, with no tiles or bullets before it.
            Text(
                text = stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_cta_more),
                modifier = Modifier.clickable { onMoreDatesClicked.invoke() },
                style = bpFontBodySmall().copy(
                    color = colorTextAction,
                    fontWeight = FontWeight.W700,
                ),
            )
        }
    } else {
        // Padding comes before clickable, so the start inset is not part of the tap target; only
        // the text itself responds.
        Text(
            text = stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_no_times_cta_text),
            modifier = Modifier
                .padding(start = spacing1700)
                .clickable(onClick = { onMoreDatesClicked.invoke() }),
            style = bpFontBodySmall().copy(
                color = colorTextAction,
                fontWeight = FontWeight.W700,
            ),
        )
    }
}

/**
 * Stacks every sample card in one scrollable column so all variants can be checked side by side.
 * The spacedBy arrangement supplies the gaps between the cards.
 */
@Composable
@Preview(showBackground = true)
fun PreviewUrgencyMessages() {
    Column(
        modifier = Modifier
            .background(color = colorBackgroundPrimary)
            .fillMaxWidth()
            .padding(spacing500)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(spacing500),
        horizontalAlignment = Alignment.Start,
    ) {
        PreviewHotHomeUrgencyMessageUINoTourTimes()
        PreviewHotMarketUrgencyMessageUI()
        PreviewOfferDeadlineUrgencyMessageUI()
        PreviewPopularHomeUrgencyMessageUI()
        PreviewPriceDropUrgencyMessageUI()
        PreviewUrgencyMessageUITourTimesToday()
        PreviewUrgencyMessageUITourTimesTomorrow()
    }
}

/**
 * Default DatePickerData with the redesign off exercises the fallback call to action under a
 * plain-text card.
 */
@Composable
@Preview(showBackground = true)
fun PreviewHotHomeUrgencyMessageUINoTourTimes() {
    UrgencyMessageUI(
        imageId = R.drawable.ldp_hot_home_icon,
        title = stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_hot_home_title),
        text = stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_hot_home_text),
        contentDescription = stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_hot_home_content_description),
        data = DatePickerData(),
        onDateClicked = {},
        onMoreDatesClicked = {},
        urgencyMessagingRedesign = false,
    )
}

/**
 * The HotMarket sample reuses the hot home icon and content description with formatted market
 * strings.
 */
@Composable
@Preview(showBackground = true)
fun PreviewHotMarketUrgencyMessageUI() {
    UrgencyMessageUI(
        imageId = R.drawable.ldp_hot_home_icon,
        title = String.format(
            stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_hot_market_title),
            "Los Angeles",
        ),
        text = String.format(
            stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_hot_market_text),
            "50",
        ),
        contentDescription = stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_hot_home_content_description),
        data = DatePickerData(),
        onDateClicked = {},
        onMoreDatesClicked = {},
        urgencyMessagingRedesign = false,
    )
}

/**
 * Both the title and text patterns get sample arguments, matching the two-argument OfferDeadline
 * branch above.
 */
@Composable
@Preview(showBackground = true)
fun PreviewOfferDeadlineUrgencyMessageUI() {
    UrgencyMessageUI(
        imageId = R.drawable.ldp_offer_deadline_icon,
        title = String.format(
            stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_offer_deadline_title),
            "today",
        ),
        text = String.format(
            stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_offer_deadline_text),
            "Friday at 5:01 PM",
        ),
        contentDescription = stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_offer_deadline_content_description),
        data = DatePickerData(),
        onDateClicked = {},
        onMoreDatesClicked = {},
        urgencyMessagingRedesign = false,
    )
}

/**
 * Only the body pattern is formatted, with a pre-grouped view count string.
 */
@Composable
@Preview(showBackground = true)
fun PreviewPopularHomeUrgencyMessageUI() {
    UrgencyMessageUI(
        imageId = R.drawable.ldp_popularity_icon,
        title = stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_popular_home_title),
        text = String.format(
            stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_popular_home_text),
            "1,000",
        ),
        contentDescription = stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_popular_home_content_description),
        data = DatePickerData(),
        onDateClicked = {},
        onMoreDatesClicked = {},
        urgencyMessagingRedesign = false,
    )
}

/**
 * The price drop sample passes the amount already formatted as a string, as the real PriceDrop
 * branch also expects.
 */
@Composable
@Preview(showBackground = true)
fun PreviewPriceDropUrgencyMessageUI() {
    UrgencyMessageUI(
        imageId = R.drawable.ldp_price_drop_icon,
        title = stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_price_drop_title),
        text = String.format(
            stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_price_drop_text),
            "$100K",
        ),
        contentDescription = stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_price_drop_content_description),
        data = DatePickerData(),
        onDateClicked = {},
        onMoreDatesClicked = {},
        urgencyMessagingRedesign = false,
    )
}

/**
 * Shows the today layout twice: with the full list, and with a three-slot list that leaves fewer
 * than three full-hour tiles.
 */
@Composable
@Preview(showBackground = true)
fun PreviewUrgencyMessageUITourTimesToday() {
    // Builds slots from 10:00 up to but not including 17:00 every 30 minutes, giving 14 timestamps
    // from 10:00 to 16:30.
    val someTourTimeSlots = generateTimestamps(
        startTime = 10,
        endTime = 17,
        intervalMinutes = 30,
        dayOffset = 0L,
    ).map { TourTime(it, TourTimeAvailabilityType.NORMAL) }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // No firstAvailableTourTime is set here, so the header date depends on what DatePickerData
        // supplies for it by default.
        UrgencyMessageUI(
            imageId = R.drawable.ldp_hot_home_icon,
            title = stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_hot_home_title),
            text = stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_hot_home_text),
            contentDescription = stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_price_drop_content_description),
            data = DatePickerData(
                isNextTourTimeToday = true,
                zoneId = "America/Los_Angeles",
                nextTourDisplayTimes = someTourTimeSlots,
            ),
            onDateClicked = {},
            onMoreDatesClicked = {},
            urgencyMessagingRedesign = true,
        )
        Spacer(modifier = Modifier.height(spacing500))
        // take(3) keeps 10:00, 10:30 and 11:00, so after the full-hour filter only two tiles and
        // the "more" action appear.
        UrgencyMessageUI(
            imageId = R.drawable.ldp_hot_home_icon,
            title = stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_hot_home_title),
            text = stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_hot_home_text),
            contentDescription = stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_price_drop_content_description),
            data = DatePickerData(
                isNextTourTimeToday = true,
                zoneId = "America/Los_Angeles",
                nextTourDisplayTimes = someTourTimeSlots.take(3),
            ),
            onDateClicked = {},
            onMoreDatesClicked = {},
            urgencyMessagingRedesign = true,
        )
    }
}

/**
 * Same two cards as the today preview, but with slots one day ahead and the tomorrow flag set,
 * which selects the tomorrow header string.
 */
@Composable
@Preview(showBackground = true)
fun PreviewUrgencyMessageUITourTimesTomorrow() {
    // A dayOffset of 1 moves every generated slot to the following calendar day in the device
    // zone.
    val someTourTimeSlots = generateTimestamps(
        startTime = 10,
        endTime = 17,
        intervalMinutes = 30,
        dayOffset = 1L,
    ).map { TourTime(it, TourTimeAvailabilityType.NORMAL) }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        UrgencyMessageUI(
            imageId = R.drawable.ldp_hot_home_icon,
            title = stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_hot_home_title),
            text = stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_hot_home_text),
            contentDescription = stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_price_drop_content_description),
            data = DatePickerData(
                isNextTourTimeTomorrow = true,
                zoneId = "America/Los_Angeles",
                nextTourDisplayTimes = someTourTimeSlots,
            ),
            onDateClicked = {},
            onMoreDatesClicked = {},
            urgencyMessagingRedesign = true,
        )
        Spacer(modifier = Modifier.height(spacing500))
        UrgencyMessageUI(
            imageId = R.drawable.ldp_hot_home_icon,
            title = stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_hot_home_title),
            text = stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_hot_home_text),
            contentDescription = stringResource(id = com.garraro.android.core.R.string.ldp_urgency_messaging_price_drop_content_description),
            data = DatePickerData(
                isNextTourTimeTomorrow = true,
                zoneId = "America/Los_Angeles",
                nextTourDisplayTimes = someTourTimeSlots.take(3),
            ),
            onDateClicked = {},
            onMoreDatesClicked = {},
            urgencyMessagingRedesign = true,
        )
    }
}

/**
 * Returns epoch milliseconds for times on one local day, from startTime o'clock inclusive to
 * endTime o'clock exclusive, stepping intervalMinutes each time. startTime and endTime must be
 * hours from 0 to 23, because withHour rejects anything outside that range. intervalMinutes must
 * be positive for the loop to advance. If endTime is not after startTime, the list is empty.
 */
private fun generateTimestamps(
    startTime: Int,
    endTime: Int,
    intervalMinutes: Int,
    dayOffset: Long = 0L,
): List<Long> {
    // The base date is local midnight of the current day plus dayOffset, taken from the device
    // clock. Because of this, preview output changes from day to day.
    val startDate = LocalDateTime.now()
        .plusDays(dayOffset)
        .withHour(0).withMinute(0).withSecond(0).withNano(0)

    var currentTime = startDate.withHour(startTime).withMinute(0)
    val endOfDay = startDate.withHour(endTime).withMinute(0)

    val timestamps = mutableListOf<Long>()

    // Strict isBefore leaves endTime itself out. For example, start 10, end 17 and step 30 stop
    // after 16:30.
    while (currentTime.isBefore(endOfDay)) {
        // Each local time is placed in the device's default zone before conversion. Slots are
        // therefore absolute instants that the tiles may later show in a different zone.
        timestamps.add(ZonedDateTime.of(currentTime, ZoneId.systemDefault()).toInstant().toEpochMilli())
        currentTime = currentTime.plus(intervalMinutes.toLong(), ChronoUnit.MINUTES)
    }

    return timestamps
}
