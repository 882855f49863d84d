/*
 * Picks the string resource for the mortgage footer call to action: the estimate-my-rate copy when
 * bouncer.isOnAndOfVariant is true for ANDROID_MORTGAGE_FOOTER_COPY_CHANCE_Q2_26, otherwise the
 * get-prequalified copy.
 */
package com.garraro.android.core.util.bouncers

import com.garraro.android.core.R
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer

import javax.inject.Inject

class GetMortgageFooterCtaCopyUseCase @Inject constructor(private val bouncer: Bouncer) {

    operator fun invoke(): Int {

        return if (
            bouncer.isOnAndOfVariant(
                Feature.ANDROID_MORTGAGE_FOOTER_COPY_CHANCE_Q2_26
            )
        ) {
            R.string.ldp_listing_info_estimate_my_rate
        } else {
            R.string.ldp_listing_info_get_prequalified
        }
    }
}
