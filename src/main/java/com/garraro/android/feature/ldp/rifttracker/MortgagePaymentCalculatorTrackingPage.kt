/*
 * Each invoke returns the calculator tracker's LDP page key, so it can serve as a page supplier.
 */
package com.garraro.android.feature.ldp.rifttracker

internal object MortgagePaymentCalculatorTrackingPage: () -> String {
    override fun invoke(): String {
        return MortgagePaymentCalculatorRiftTracker.Page.LDP.key
    }
}
