/*
 * Reports analytics for this flow's about-yourself screen; all tracking behaviour comes from
 * ScfAboutYourselfTracker, and this subclass only fixes the reported page name.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.aboutYourself

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfTracker
import com.garraro.android.core.util.Bouncer

import javax.inject.Inject

class HvaAboutYourselfTracker @Inject constructor(
    factory: TrackingController.Factory,
    bouncer: Bouncer,
) : ScfAboutYourselfTracker(factory, bouncer) {
    override val pageName = "cma_contact_info"
}
