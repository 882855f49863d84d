/*
 * Formats a tour day's date as an abbreviated month, day of month and four-digit year, read in the
 * device's default time zone.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.screens.pickDateTime

import com.garraro.android.domain.model.tours.TourDay
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

class FormatTourDayLabelUseCase @Inject constructor() {

    operator fun invoke(tourDay: TourDay): String {
        // Month abbreviations follow the device's default locale at call time.
        return tourDay.date
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
            .format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.getDefault()))
    }
}
