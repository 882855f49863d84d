/*
 * Exposes read-only flags for whether two search filter flyouts have been shown.
 */
package com.garraro.android.core.modules.searchData

interface GetSearchFilterFlyoutState {
    val hasShownMonthlyPaymentFlyout: Boolean
    val hasShownDisabledFiltersFlyout: Boolean
}
