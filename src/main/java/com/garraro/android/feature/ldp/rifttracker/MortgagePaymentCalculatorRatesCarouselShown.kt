package com.garraro.android.feature.ldp.rifttracker

import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * Impression event for the rates carousel in the mortgage payment calculator.
 */
internal val MortgagePaymentCalculatorRatesCarouselShown: TrackingEventDataBuilder.() -> Unit = {
    setSection(MortgagePaymentCalculatorRiftTracker.Section.MORTGAGE_CALCULATOR.key)
    setTarget(MortgagePaymentCalculatorRiftTracker.Target.RIFT_TARGET_RATES_CAROUSEL.key)
}
