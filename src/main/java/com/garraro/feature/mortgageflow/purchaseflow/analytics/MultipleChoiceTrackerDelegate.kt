/*
 * Contract for the analytics events a multiple-choice step reports, and the controller they go
 * through.
 */
package com.garraro.feature.mortgageflow.purchaseflow.analytics

import com.garraro.android.core.analytics.TrackingController

interface MultipleChoiceTrackerDelegate {
    val trackingController: TrackingController

    fun onScreenImpression()

    fun onOptionSelected(target: String)

    fun onNextClicked()

    fun onBackClicked()
}
