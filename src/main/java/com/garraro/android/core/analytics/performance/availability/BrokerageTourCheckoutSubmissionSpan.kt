/*
 * Defines one ChildSpan, whose value labels submitting a brokerage tour checkout.
 */
package com.garraro.android.core.analytics.performance.availability

enum class BrokerageTourCheckoutSubmissionSpan(override val value: String): ChildSpan {
    SUBMIT_BROKERAGE_TOUR_CHECKOUT("submit_brokerage_tour_checkout");
}
