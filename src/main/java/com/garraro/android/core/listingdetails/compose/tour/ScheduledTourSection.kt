/*
 * Renders a confirmed-tour message for a listing, followed by the pending-tour section. The
 * message is built from the appointment's start instant, converted into the zone that details
 * reports. The parent gets callbacks for the column's first appearance and for the nested
 * section's actions.
 */
package com.garraro.android.core.listingdetails.compose.tour

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.core.R
import com.garraro.android.core.model.tours.TourDetails
import com.garraro.android.core.util.time.DateTimeFormat
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.util.DarkModeProvider

import java.time.ZonedDateTime

@Composable
fun ScheduledTourSection(
    details: TourDetails? = null,
    onPendingInput: (String) -> Unit = {},
    onAppear: () -> Unit = {},
    onPendingClick: () -> Unit = {}
) {

    Column(
        modifier = Modifier
            .onFirstAppear(onVisible = { onAppear() }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        val dateTime = details?.scheduledAppointment?.startTime
        val scheduledTourText = if (dateTime != null) {
            // The instant is shifted into the zone from details, so the shown day and time come
            // from that zone rather than the device default.
            val zonedDateTime =
                ZonedDateTime.ofInstant(dateTime, details.getZoneId())
            val scheduledText = DateTimeFormat.asDayAndTime(zonedDateTime)
            stringResource(id = R.string.ldp_already_confirmed_tour_text, scheduledText)
        } else {
            // When details, its appointment or the start time is null, the same string is filled
            // with an empty argument instead of a time.
            stringResource(id = R.string.ldp_already_confirmed_tour_text, "")
        }

        Text(
            text = scheduledTourText,
            style = bpFontBodyBase()
        )

        // onPendingInput becomes the call-team phone click handler, and onPendingClick is passed
        // as the nested section's onAppear callback.
        PendingTourSection(
            onCallTeamPhoneClick = onPendingInput,
            onAppear = onPendingClick
        )
    }
}

@Composable
private fun ScheduledTourSectionPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(darkTheme = isDarkMode) {
        // With every argument left at its default, details is null, so the preview shows the
        // empty-time branch.
        ScheduledTourSection()
    }
}
