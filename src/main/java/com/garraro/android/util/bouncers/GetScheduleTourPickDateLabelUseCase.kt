/*
 * Chooses the string resource for the schedule-tour date header from the bouncer variant of one
 * feature. Variants are tested in order, and the first match returns its string. When none of the
 * three listed variants matches, the header falls back to pick_a_date_v2.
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
class GetScheduleTourPickDateLabelUseCase @Inject constructor(
    private val bouncer: Bouncer
) {

    /** Runs the use case. */
    operator fun invoke(): Int {
        // Each branch makes its own bouncer query for the same feature.
        return if (bouncer.isOnAndOfVariant(
                Feature.ANDROID_BTCF_DATE_TIME_HEADER_COPY_Q2_2024,
                "PICK_A_DATE_AND_TIME"
            )
        ) {
            R.string.pick_a_date_and_time
        } else if (bouncer.isOnAndOfVariant(
                Feature.ANDROID_BTCF_DATE_TIME_HEADER_COPY_Q2_2024,
                "WHEN_ARE_YOU_AVAILABLE"
            )
        ) {
            R.string.when_are_you_available
        } else if (bouncer.isOnAndOfVariant(
                Feature.ANDROID_BTCF_DATE_TIME_HEADER_COPY_Q2_2024,
                "WHEN_WOULD_YOU_LIKE_TO_TOUR"
            )
        ) {
            R.string.when_would_you_like_to_tour
        } else {
            // This fallback covers any variant not listed above.
            R.string.pick_a_date_v2
        }
    }
}
