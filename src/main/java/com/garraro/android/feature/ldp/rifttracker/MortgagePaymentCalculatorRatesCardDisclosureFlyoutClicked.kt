/*
 * Sets the same section and target as MortgagePaymentCalculatorRateCardsDisclosureFlyoutClick, so
 * both builders produce identical event data for the rate cards disclosure.
 */
package com.garraro.android.feature.ldp.rifttracker

import com.garraro.android.analytics.TrackingEventDataBuilder

internal val MortgagePaymentCalculatorRatesCardDisclosureFlyoutClicked: TrackingEventDataBuilder.() -> Unit = {
    setSection(MortgagePaymentCalculatorRiftTracker.Section.MORTGAGE_CALCULATOR.key)
    setTarget(MortgagePaymentCalculatorRiftTracker.Target.RIFT_TARGET_RATE_CARDS_DISCLOSURE_FLYOUT.key)
}
