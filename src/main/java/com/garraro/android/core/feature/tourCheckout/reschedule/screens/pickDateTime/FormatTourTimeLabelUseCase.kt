/*
 * Formats a tour time slot as a 12-hour hour-and-minute label with an AM/PM marker, in the
 * device's zone and locale.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.screens.pickDateTime

import com.garraro.android.domain.model.tours.TourTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

class FormatTourTimeLabelUseCase @Inject constructor() {

    operator fun invoke(tourTime: TourTime): String {
        // Pattern letter h has no leading zero, so nine o'clock reads 9:00, not 09:00.
        return tourTime.date
            .atZone(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("h:mm a", Locale.getDefault()))
    }
}
