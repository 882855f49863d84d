/*
 * On click, opens the lender's contact URL in a web view through viewInteractions, marking the
 * lender rate card as the source.
 */
package com.garraro.android.feature.ldp.compose

import com.garraro.android.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorLoanDetailsDialogViewModel
import com.garraro.android.feature.ldp.viewmodels.LoanDetailsDialogViewInteractions
import com.garraro.android.model.MortgageLenderInfo

private class LenderInfoCardContactClick(
    private val info: MortgageLenderInfo,
    private val viewInteractions: LoanDetailsDialogViewInteractions
) : () -> Unit {
    override fun invoke() {
        // With no contact URL, the click does nothing and no web view opens.
        info.contactUrl?.let {
            viewInteractions.openWebView(
                it,
                false,
                LdpMortgagePaymentCalculatorLoanDetailsDialogViewModel.OpenWebViewSource.LENDER_RATE_CARD
            )
        }
    }
}
