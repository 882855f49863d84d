package com.garraro.android.feature.ldp.rifttracker

import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * Tracking event for when the user clicks the flyout icon next to property
 * taxes in the mortgage payment calculator.
 */
internal val MortgagePaymentCalculatorPropertyTaxesFlyoutClicked: TrackingEventDataBuilder.() -> Unit = {
    setSection(MortgagePaymentCalculatorRiftTracker.Section.MORTGAGE_CALCULATOR.key)
    setTarget(MortgagePaymentCalculatorRiftTracker.Target.RIFT_TARGET_PROPERTY_TAX_FLYOUT.key)
}
