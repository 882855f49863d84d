/*
 * Gives the shared credit-profile tracker a fixed screen name for the purchase flow and passes the
 * injected controller factory and bouncer straight through.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.yourCreditProfile

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.util.Bouncer
import com.garraro.feature.mortgageflow.screens.yourCreditProfile.YourCreditProfileTracker
import javax.inject.Inject

class PurchaseYourCreditProfileTracker @Inject constructor(
    factory: TrackingController.Factory,
    bouncer: Bouncer
) : YourCreditProfileTracker(factory, SCREEN_NAME, bouncer) {
    companion object {
        /**
         * The base tracker receives this as its screen-name argument.
         */
        private const val SCREEN_NAME = "redfin_native_rma_credit_profile"
    }
}
