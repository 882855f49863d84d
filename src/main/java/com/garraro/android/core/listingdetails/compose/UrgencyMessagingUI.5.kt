package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.garraro.android.core.R
import com.garraro.android.core.util.time.asHourNoSpace
import com.garraro.android.core.util.time.asMonthDay
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.domain.model.tours.TourTime
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.spacing1700
import com.garraro.android.uikit.blueprint.spacing300
import java.time.LocalDateTime
import java.time.ZonedDateTime

// Shows up to three on-the-hour tour times as tappable tiles with a "more" action when the next
// tour is today or tomorrow; otherwise shows a call to action that opens more dates.
@Composable
fun UrgencyMessagingTimeTiles(
    modifier: Modifier = Modifier,
    datePickerData: DatePickerData,
    showTiles: Boolean,
    onDateClicked: (ZonedDateTime) -> Unit,
    onMoreDatesClicked: () -> Unit
) {
    // Any other combination, such as a partner-agent request, hidden tiles or a later first tour,
    // falls through to the single call to action below.
    if (!datePickerData.isRequestingPartnerAgent &&
        showTiles &&
        (datePickerData.isNextTourTimeToday || datePickerData.isNextTourTimeTomorrow)
    ) {
        // This uses the listing's zone, so the month and day shown match the tour's local calendar
        // date even when the device is in another zone.
        val nextAvailableTourTime = LocalDateTime.ofInstant(
            datePickerData.firstAvailableTourTime?.date,
            datePickerData.zoneId
        )
        val nextAvailableDate = nextAvailableTourTime.asMonthDay()

        Spacer(modifier = Modifier.height(spacing300))
        Text(
            text = when {
                // If both flags are set, the "today" message is shown.
                datePickerData.isNextTourTimeToday -> stringResource(
                    R.string.ldp_urgency_messaging_today,
                    nextAvailableDate
                )
                else -> stringResource(
                    R.string.ldp_urgency_messaging_tomorrow,
                    nextAvailableDate
                )
            },
            style = bpFontBodySmall()
        )
        Spacer(modifier = Modifier.height(spacing300))
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only slots that start exactly on the hour in the listing's zone become tiles, so
            // half-hour slots are dropped. If fewer than three times qualify, fewer tiles show. If
            // none do, the row holds only the "more" action.
            val onHourTimes = datePickerData.nextTourDisplayTimes.filter {
                ZonedDateTime.ofInstant(it.date, datePickerData.zoneId).minute == 0
            }
            // This shows at most three tiles. Every tile, including the last, is followed by a
            // bullet, which also separates the tiles from the "more" action.
            onHourTimes.take(3).forEach { displayTime: TourTime ->
                val tourTime = ZonedDateTime.ofInstant(displayTime.date, datePickerData.zoneId)
                // The click lambda is remembered with the callback, the time and the data as keys,
                // so it is rebuilt when any of them changes. The time passed on uses the listing's
                // zone, not the device's.
                Text(
                    modifier = Modifier
                        .clickable(onClick = remember(onDateClicked, displayTime, datePickerData) {
                            { onDateClicked(ZonedDateTime.ofInstant(displayTime.date, datePickerData.zoneId)) }
                        }),
                    text = tourTime.asHourNoSpace().lowercase(),
                    style = bpFontBodySmall().copy(
                        color = colorTheme.colorTextAction,
                        fontWeight = FontWeight.Bold
                    )
                )
                Spacer(modifier = Modifier.width(spacing300))
                Text(text = "\u2022", style = fontBodyBase())
                Spacer(modifier = Modifier.width(spacing300))
            }
            Text(
                modifier = Modifier
                    .clickable(onClick = remember(onMoreDatesClicked) {
                        { onMoreDatesClicked() }
                    }),
                text = stringResource(R.string.ldp_urgency_messaging_cta_more),
                style = bpFontBodySmall().copy(
                    color = colorTheme.colorTextAction,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    } else {
        Text(
            modifier = Modifier
                .padding(start = spacing1700)
                .clickable(onClick = remember(onMoreDatesClicked) { { onMoreDatesClicked() } }),
            text = stringResource(R.string.ldp_urgency_messaging_no_times_cta_text),
            style = bpFontBodySmall().copy(
                color = colorTheme.colorTextAction,
                fontWeight = FontWeight.Bold
            )
        )
    }
}
