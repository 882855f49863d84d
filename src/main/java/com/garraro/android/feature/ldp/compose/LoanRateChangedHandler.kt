/*
 * Forwards each new loan rate text to viewInteractions.onLoanRateChanged as is, with no parsing or
 * checks.
 */
package com.garraro.android.feature.ldp.compose

import com.garraro.android.core.feature.ldp.viewmodels.LoanDetailsDialogViewInteractions

private class LoanRateChangedHandler(
    private val receiver: LoanDetailsDialogViewInteractions
) : (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.onLoanRateChanged(p1)
    }
}
