/*
 * Exposes the maximum number of homes per tour from an integer resource. The resource is read
 * again on every property access.
 */
package com.garraro.android.core.domain.tourCheckout

import android.content.res.Resources
import com.garraro.android.core.R
import javax.inject.Inject

class GetExistingToursWithNumHomesLteThresholdUseCaseResources @Inject constructor(
    private val resources: Resources
) {
    val maxNumberHomesAllowedOnTour: Int
        get() = resources.getInteger(R.integer.max_number_homes_allowed_on_tour)
}
