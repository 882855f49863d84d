/*
 * Produces the next-available-tour label. The first available instant is moved into the given zone
 * and named as today, tomorrow or a short weekday relative to the clock's current date. That name
 * is then combined with a lowercase time through nextAvailableTime.format.
 */
package com.garraro.android.core.domain.tourCheckout

import com.garraro.android.core.feature.ldp.uimodels.LdpTourCtaResources
import com.garraro.android.core.util.time.format
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject

class GetFormattedNextTourTime @Inject constructor(
    private val ldpTourCtaResources: LdpTourCtaResources,
    private val clock: Clock = Clock.systemDefaultZone()
) {
    operator fun invoke(firstAvailableTourInstant: Instant?, zoneId: ZoneId): String? {
        // A null instant returns null before the clock is read.
        val firstAvailableTourIzd = firstAvailableTourInstant?.atZone(zoneId)?.toLocalDateTime()
            ?: return null

        val nowIzd = clock.instant().atZone(zoneId).toLocalDateTime()
        val tomorrowIzd = nowIzd.plusDays(1)

        // Days are matched by month and day of month. For example, if now is March 4, a slot on
        // March 5 at 14:30 gives tomorrow and 2:30 pm, while a slot on March 7 gives its weekday
        // abbreviation.
        val firstAvailableDayOfWeek = when {
            nowIzd.month == firstAvailableTourIzd.month &&
                nowIzd.dayOfMonth == firstAvailableTourIzd.dayOfMonth -> {
                ldpTourCtaResources.today
            }
            tomorrowIzd.month == firstAvailableTourIzd.month &&
                tomorrowIzd.dayOfMonth == firstAvailableTourIzd.dayOfMonth -> {
                ldpTourCtaResources.tomorrow
            }
            else -> {
                firstAvailableTourIzd.format(DAY_OF_WEEK_FORMAT)
            }
        }

        val timeString = firstAvailableTourIzd.format(TIME_FORMAT).lowercase()
        return ldpTourCtaResources.nextAvailableTime.format(
            firstAvailableDayOfWeek,
            timeString
        )
    }

    companion object {
        const val DAY_OF_WEEK_FORMAT = "EEE"
        const val TIME_FORMAT = "h:mm a"
    }
}
