/*
 * Passes the selected MortgageTerms to viewInteractions.onLoanTypeChanged and ignores the index,
 * so only the terms value reaches the view model.
 */
package com.garraro.android.feature.ldp.compose

import com.garraro.android.feature.ldp.viewmodels.LoanDetailsDialogViewInteractions
import com.garraro.android.model.MortgageTerms

private class LoanTypeChangedHandler(
    private val viewInteractions: LoanDetailsDialogViewInteractions
) : (MortgageTerms, Int) -> Unit {
    override fun invoke(terms: MortgageTerms, index: Int) {
        viewInteractions.onLoanTypeChanged(terms)
    }
}
