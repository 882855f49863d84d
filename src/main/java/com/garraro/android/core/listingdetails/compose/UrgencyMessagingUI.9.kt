package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.R
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.domain.model.tours.TourTime
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType
import com.garraro.android.uikit.blueprint.spacing500
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

@Preview
@Composable
fun PreviewUrgencyMessageUITourTimesTomorrow() {
    // Tomorrow's 10:00 to 16:30 at 30-minute steps gives 14 times.
    val tourTimes = generateTimestamps(10, 17, 30, dayOffset = 1)
        .map { TourTime(it, TourTimeAvailabilityType.NORMAL) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UrgencyMessageUI(
            icon = com.garraro.android.uikit.R.drawable.ldp_hot_home_icon,
            title = stringResource(id = R.string.ldp_urgency_messaging_hot_home_title),
            text = stringResource(id = R.string.ldp_urgency_messaging_hot_home_text),
            contentDescription = stringResource(id = R.string.ldp_urgency_messaging_price_drop_content_description),
            datePickerData = DatePickerData(
                timeZone = "America/Los_Angeles",
                tourTimesLoaded = true,
                tourTimes = tourTimes
            ),
            onTimeSelected = {},
            onDismiss = {},
            enabled = true
        )
        Spacer(Modifier.height(spacing500))
        // Same card with only the first three times: 10:00, 10:30 and 11:00.
        UrgencyMessageUI(
            icon = com.garraro.android.uikit.R.drawable.ldp_hot_home_icon, title = stringResource(id = R.string.ldp_urgency_messaging_hot_home_title),
            text = stringResource(id = R.string.ldp_urgency_messaging_hot_home_text),
            contentDescription = stringResource(id = R.string.ldp_urgency_messaging_price_drop_content_description),
            datePickerData = DatePickerData(
                timeZone = "America/Los_Angeles",
                tourTimesLoaded = true,
                tourTimes = tourTimes.take(3)
            ),
            onTimeSelected = {},
            onDismiss = {},
            enabled = true
        )
    }
}

// Epoch millis from the start hour up to (not including) the end hour, every intervalMinutes,
// on the day that is dayOffset days from today.
private fun generateTimestamps(
    time: Int,
    endHour: Int,
    intervalMinutes: Int,
    dayOffset: Long = 0L
): List<Long> {
    // Seconds and nanos are zeroed so every timestamp lands exactly on the minute. withHour throws
    // if time is outside 0..23.
    var startDateTime = LocalDateTime.now()
        .plusDays(dayOffset)
        .withHour(0)
        .withMinute(0)
        .withSecond(0)
        .withNano(0)
        .withHour(time)
        .withMinute(0)

    // If endHour is not after the start hour, the loop never runs and the list is empty.
    val endDateTime = startDateTime
        .withHour(endHour)
        .withMinute(0)

    val timestamps: MutableList<Long> = mutableListOf()

    // intervalMinutes must be positive, or this loop never ends.
    while (startDateTime.isBefore(endDateTime)) {
        // The local time is read in the device's default zone, not the picker's timeZone.
        timestamps.add(
            ZonedDateTime.of(
                startDateTime, ZoneId.systemDefault()
            ).toInstant().toEpochMilli()
        )
        // plus() rolls minutes over into the next hour, e.g. 10:30 plus 30 gives 11:00.
        startDateTime = startDateTime.plus(intervalMinutes.toLong(), ChronoUnit.MINUTES)
    }

    return timestamps
}
