package com.garraro.android.feature.ldp.rifttracker

import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * Tracking event for when the user clicks the underlined property tax amount
 * in the mortgage payment calculator.
 */
internal val MortgagePaymentCalculatorPropertyTaxesUnderlineFlyoutClicked: TrackingEventDataBuilder.() -> Unit = {
    setSection(MortgagePaymentCalculatorRiftTracker.Section.MORTGAGE_CALCULATOR.key)
    setTarget(MortgagePaymentCalculatorRiftTracker.Target.RIFT_TARGET_PROPERTY_TAX_UNDERLINE_FLYOUT.key)
}
