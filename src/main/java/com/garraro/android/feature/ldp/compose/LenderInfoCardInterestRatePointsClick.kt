/*
 * On click, asks viewInteractions to open an informational dialog about interest rate points, with
 * the title and message taken from string resources.
 */
package com.garraro.android.feature.ldp.compose

import com.garraro.android.R
import com.garraro.android.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorViewModel
import com.garraro.android.feature.ldp.viewmodels.LoanDetailsDialogViewInteractions

private class LenderInfoCardInterestRatePointsClick(
    private val viewInteractions: LoanDetailsDialogViewInteractions
) : () -> Unit {
    override fun invoke() {
        // LENDER_INFO_CARD tells the dialog where it was opened from, and the second argument is
        // always passed as null.
        viewInteractions.openDialog(
            LdpMortgagePaymentCalculatorViewModel.DialogInfo(
                LdpMortgagePaymentCalculatorViewModel.DialogSource.LENDER_INFO_CARD,
                null,
                R.string.interest_rate_points_title,
                dialogMessage = R.string.interest_rate_points_dialog_message
            )
        )
    }
}
