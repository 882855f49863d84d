/*
 * Supplies this flow's page name to the shared about-yourself tracker, which is built from the
 * injected tracking controller factory.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.aboutYourself

import com.garraro.android.analytics.TrackingController
import com.garraro.android.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfTracker

import javax.inject.Inject

internal class HvaAboutYourselfTracker @Inject constructor(
    factory: TrackingController.Factory
) : ScfAboutYourselfTracker(factory) {
    /**
     * This is the page name reported with this step's analytics events, and it is the only thing
     * this subclass overrides.
     */
    override val pageName = "cma_contact_info"
}
