/*
 * Specializes the shared about-yourself tracker for the purchase flow by handing it the injected
 * tracking factory and a fixed screen name, so its events are reported under that screen.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.aboutYourself

import com.garraro.android.core.analytics.TrackingController
import com.garraro.feature.mortgageflow.screens.aboutYourself.AboutYourselfTracker

import javax.inject.Inject

class PurchaseFlowAboutYourselfTracker @Inject constructor(
    factory: TrackingController.Factory,
) : AboutYourselfTracker(factory, SCREEN_NAME) {

    companion object {
        private const val SCREEN_NAME = "redfin_native_rma_purchase_contact_info"
    }
}
