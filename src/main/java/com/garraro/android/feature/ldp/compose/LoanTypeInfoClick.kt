/*
 * On click, opens an informational dialog about loan types through viewInteractions, with the
 * title loan_type and the message loan_type_dialog_message.
 */
package com.garraro.android.feature.ldp.compose

import com.garraro.android.R
import com.garraro.android.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorViewModel
import com.garraro.android.feature.ldp.viewmodels.LoanDetailsDialogViewInteractions

private class LoanTypeInfoClick(
    private val viewInteractions: LoanDetailsDialogViewInteractions
) : () -> Unit {
    override fun invoke() {
        // Built the same way as the interest rate points dialog, differing only in the source
        // LOAN_TYPE_INFO_ICON and its strings.
        viewInteractions.openDialog(
            LdpMortgagePaymentCalculatorViewModel.DialogInfo(
                LdpMortgagePaymentCalculatorViewModel.DialogSource.LOAN_TYPE_INFO_ICON,
                null,
                R.string.loan_type,
                dialogMessage = R.string.loan_type_dialog_message
            )
        )
    }
}
