/*
 * Sets up the shared credit-profile tracker for the refinance flow by passing its own screen name,
 * the injected bouncer and "save_continue" to the base class, and adds no behavior of its own.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.yourCreditProfile

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.util.Bouncer
import com.garraro.feature.mortgageflow.screens.yourCreditProfile.YourCreditProfileTracker
import javax.inject.Inject

class RefiYourCreditProfileTracker @Inject constructor(
    factory: TrackingController.Factory,
    bouncer: Bouncer
) : YourCreditProfileTracker(
    factory,
    SCREEN_NAME,
    bouncer,
    "save_continue"
) {

    internal companion object {
        private const val SCREEN_NAME = "redfin_native_refi_credit_profile"
    }
}
