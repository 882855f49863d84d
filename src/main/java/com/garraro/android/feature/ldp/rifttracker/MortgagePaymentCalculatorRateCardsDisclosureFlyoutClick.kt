package com.garraro.android.feature.ldp.rifttracker

import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * Tracking event for a click on the disclosure below the rate cards; the whole
 * disclosure is tracked, not a particular part of it.
 */
internal val MortgagePaymentCalculatorRateCardsDisclosureFlyoutClick: TrackingEventDataBuilder.() -> Unit = {
    setSection(MortgagePaymentCalculatorRiftTracker.Section.MORTGAGE_CALCULATOR.key)
    setTarget(MortgagePaymentCalculatorRiftTracker.Target.RIFT_TARGET_RATE_CARDS_DISCLOSURE_FLYOUT.key)
}
