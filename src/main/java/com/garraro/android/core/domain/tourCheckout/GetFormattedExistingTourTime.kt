/*
 * Builds display text from the first tour in the list. Its start instant is converted to local
 * time in the given zone and passed to existingTourTime.format as a short date and a lowercase
 * clock time.
 */
package com.garraro.android.core.domain.tourCheckout

import com.garraro.android.core.feature.ldp.uimodels.LdpTourCtaResources
import com.garraro.android.core.util.time.format
import com.garraro.android.domain.model.tours.ExistingTour
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject

class GetFormattedExistingTourTime @Inject constructor(
    private val ldpTourCtaResources: LdpTourCtaResources
) {
    operator fun invoke(existingTours: List<ExistingTour>, zoneId: ZoneId): String? {
        // Returns null when the list is empty or the first tour has no start time. Later tours are
        // never looked at.
        return existingTours.firstOrNull()?.tourStartTime?.let { tourStartTime ->
            ldpTourCtaResources.existingTourTime.format(
                LocalDateTime.ofInstant(
                    tourStartTime, zoneId
                ).format(DATE_FORMAT),
                LocalDateTime.ofInstant(tourStartTime, zoneId)
                    .format(TIME_FORMAT).lowercase()
            )
        }
    }

    companion object {
        /**
         * For a start at 14:30 on March 5 in the zone, the date part is "Mar 5" and the time part
         * becomes "2:30 pm" after lowercasing.
         */
        const val TIME_FORMAT = "h:mm a"
        const val DATE_FORMAT = "MMM d"
    }
}
