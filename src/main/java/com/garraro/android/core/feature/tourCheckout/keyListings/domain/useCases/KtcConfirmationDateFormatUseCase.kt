/*
 * Formats a Date as a readable confirmation string in the given time zone, with a lowercase
 * meridiem marker.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.domain.useCases

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import javax.inject.Inject

/**
 * Sample output: "Wednesday, April 5 at 1:35 pm PDT"
 */
class KtcConfirmationDateFormatUseCase @Inject constructor() {
    operator fun invoke(date: Date, timeZone: ZoneId): String {
        val formatter =
            DateTimeFormatter.ofPattern("EEEE',' MMMM d 'at' h:mm a z").withZone(timeZone)

        // The replacements run on the whole formatted text, so every uppercase AM or PM in it
        // becomes lowercase, not only the marker.
        return formatter.format(Instant.ofEpochMilli(date.time)).replace("AM", "am").replace("PM", "pm")
    }
}
