/*
 * Declares setters for whether two search filter flyouts were shown.
 */
package com.garraro.android.core.modules.searchData

interface UpdateSearchFilterFlyoutState {
    fun setHasShownMonthlyPaymentFlyout(shown: Boolean)
    fun setHasShownDisabledFiltersFlyout(shown: Boolean)
}
