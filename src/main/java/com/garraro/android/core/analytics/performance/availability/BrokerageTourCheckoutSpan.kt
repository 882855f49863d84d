/*
 * Names the child spans of a brokerage tour checkout trace, and each constant exposes its
 * lowercase string through ChildSpan.value.
 */
package com.garraro.android.core.analytics.performance.availability

enum class BrokerageTourCheckoutSpan(override val value: String): ChildSpan {
    FETCH_TOUR_CHECKOUT_DATA("fetch_tour_checkout_data"),
    OPEN_BROKERAGE_TOUR_CHECKOUT_ACTIVITY("open_brokerage_tour_checkout_activity")
}
