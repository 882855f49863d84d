/*
 * Gives the shared about-yourself tracker the page name for this flow, and takes its tracking
 * controller factory through injection.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.aboutYourself

import com.garraro.android.analytics.TrackingController
import com.garraro.android.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfTracker

import javax.inject.Inject

class SyhAboutYourselfTracker @Inject constructor(
    factory: TrackingController.Factory,
) : ScfAboutYourselfTracker(factory) {
    override val pageName: String
        get() = "scf_contact_info"
}
