/*
 * Gives the about-yourself tracking base this flow's page name and passes the tracking controller
 * factory and bouncer to it unchanged.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.aboutYourself

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfTracker
import com.garraro.android.core.util.Bouncer

import javax.inject.Inject

class HvaAboutYourselfTracker @Inject constructor(
    factory: TrackingController.Factory,
    bouncer: Bouncer,
) : ScfAboutYourselfTracker(factory, bouncer) {

    /**
     * This is the page name that this flow's about-yourself events are reported under.
     */
    override val pageName: String = "cma_contact_info"
}
