/*
 * Renders a Date as an ISO-8601 timestamp in UTC for the submission request.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.domain.useCases

import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import javax.inject.Inject

/**
 * Sample input: a Date at 2024-04-05T13:35:00-07:00
 * Sample output: "2024-04-05T20:35:00Z"
 */
class KtcSubmissionRequestDateFormatUseCase @Inject constructor() {
    /**
     * A nonzero millisecond part adds a fraction, for example 20:35:00.5Z.
     */
    operator fun invoke(date: Date): String =
        date.toInstant().atOffset(ZoneOffset.UTC).format(DateTimeFormatter.ISO_DATE_TIME)
}
