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
import com.garraro.android.uikit.R as UikitR

@Preview(showBackground = true)
@Composable
fun PreviewPopularHomeUrgencyMessageUI() {
    // The count is passed already formatted as text, so the string resource's placeholder gets it
    // as is. Default DatePickerData carries no tour times.
    UrgencyMessageUI(
        iconRes = UikitR.drawable.ldp_popularity_icon,
        title = stringResource(id = R.string.ldp_urgency_messaging_popular_home_title),
        text = stringResource(id = R.string.ldp_urgency_messaging_popular_home_text).format("1,000"),
        contentDescription = stringResource(id = R.string.ldp_urgency_messaging_popular_home_content_description),
        data = DatePickerData(),
        onTimeSelected = {},
        onClick = {}
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewPriceDropUrgencyMessageUI() {
    // The price drop amount is passed as a ready-made string, not a number.
    UrgencyMessageUI(
        iconRes = UikitR.drawable.bp_price_tag,
        title = stringResource(id = R.string.ldp_urgency_messaging_price_drop_title),
        text = stringResource(id = R.string.ldp_urgency_messaging_price_drop_text).format("$100K"),
        contentDescription = stringResource(id = R.string.ldp_urgency_messaging_price_drop_content_description),
        data = DatePickerData(),
        onTimeSelected = {},
        onClick = {}
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewUrgencyMessageUITourTimesToday() {
    // Every generated timestamp becomes a NORMAL-availability tour time for today (dayOffset 0),
    // giving the picker a full day's list to lay out.
    val allTimes = generateTimestamps(startTime = 10, endTime = 17, intervalMinutes = 30, dayOffset = 0L)
        .map { TourTime(it, TourTimeAvailabilityType.NORMAL) }
    // A short list to compare against the full one; take returns the whole list if it holds fewer
    // than three.
    val firstThreeTimes = allTimes.take(3)

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Both cards share everything but tourTimes, so the preview shows how the picker handles a
        // long and a short list side by side.
        UrgencyMessageUI(
            iconRes = UikitR.drawable.ldp_hot_home_icon,
            title = stringResource(id = R.string.ldp_urgency_messaging_hot_home_title),
            text = stringResource(id = R.string.ldp_urgency_messaging_hot_home_text),
            contentDescription = stringResource(id = R.string.ldp_urgency_messaging_price_drop_content_description),
            data = DatePickerData(
                timeZone = "America/Los_Angeles",
                tourTimes = allTimes,
                isModal = true
            ),
            onTimeSelected = {},
            onClick = {},
            isHighlighted = true
        )
        // Keeps the two highlighted cards visually apart in the column.
        Spacer(modifier = Modifier.height(spacing500))
        UrgencyMessageUI(
            iconRes = UikitR.drawable.ldp_hot_home_icon,
            title = stringResource(id = R.string.ldp_urgency_messaging_hot_home_title),
            text = stringResource(id = R.string.ldp_urgency_messaging_hot_home_text),
            contentDescription = stringResource(id = R.string.ldp_urgency_messaging_price_drop_content_description),
            data = DatePickerData(
                timeZone = "America/Los_Angeles",
                tourTimes = firstThreeTimes,
                isModal = true
            ),
            onTimeSelected = {},
            onClick = {},
            isHighlighted = true
        )
    }

}
