/*
 * Supplies the about-yourself analytics for the sell-your-home flow by reusing the base
 * contact-info tracker and setting only the page name that its events report.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.aboutYourself

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfTracker
import com.garraro.android.core.util.Bouncer

import javax.inject.Inject

class SyhAboutYourselfTracker @Inject constructor(
    factory: TrackingController.Factory,
    bouncer: Bouncer
) : ScfAboutYourselfTracker(factory, bouncer) {
    override val pageName = "scf_contact_info"
}
