/*
 * Chooses the string resource for the schedule-tour time header from the same feature's variants
 * as the date-label use case. Each of the three listed variants returns empty_title. Any other
 * outcome returns pick_a_time_v2.
 */
package com.garraro.android.util.bouncers

import com.garraro.android.R
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.util.Bouncer
import javax.inject.Inject

/**
 * Use case for retrieving the appropriate label for the BTCF schedule tour calendar section.
 *
 * @see Feature.ANDROID_BTCF_DATE_TIME_HEADER_COPY_Q2_2024
 */
class GetScheduleTourPickTimeLabelUseCase @Inject constructor(
    private val bouncer: Bouncer
) {

    /** Runs the use case. */
    operator fun invoke(): Int {
        // Branches are checked in order, and each one queries the bouncer separately.
        return if (bouncer.isOnAndOfVariant(
                Feature.ANDROID_BTCF_DATE_TIME_HEADER_COPY_Q2_2024,
                "PICK_A_DATE_AND_TIME"
            )
        ) {
            R.string.empty_title
        } else if (bouncer.isOnAndOfVariant(
                Feature.ANDROID_BTCF_DATE_TIME_HEADER_COPY_Q2_2024,
                "WHEN_ARE_YOU_AVAILABLE"
            )
        ) {
            R.string.empty_title
        } else if (bouncer.isOnAndOfVariant(
                Feature.ANDROID_BTCF_DATE_TIME_HEADER_COPY_Q2_2024,
                "WHEN_WOULD_YOU_LIKE_TO_TOUR"
            )
        ) {
            R.string.empty_title
        } else {
            // This fallback applies when no listed variant matches.
            R.string.pick_a_time_v2
        }
    }
}
