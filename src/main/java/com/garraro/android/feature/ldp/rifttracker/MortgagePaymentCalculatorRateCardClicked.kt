/*
 * Records a click on a rate card against the same rates carousel target used by the carousel
 * impression, under the mortgage calculator section.
 */
package com.garraro.android.feature.ldp.rifttracker

import com.garraro.android.analytics.TrackingEventDataBuilder

internal val MortgagePaymentCalculatorRateCardClicked: TrackingEventDataBuilder.() -> Unit = {
    setSection(MortgagePaymentCalculatorRiftTracker.Section.MORTGAGE_CALCULATOR.key)
    setTarget(MortgagePaymentCalculatorRiftTracker.Target.RIFT_TARGET_RATES_CAROUSEL.key)
}
