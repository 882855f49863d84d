/*
 * Declares the callbacks a loan-details dialog sends to its handler: closing, editing the interest
 * rate, changing the loan type or rate, opening web pages, nested dialogs or the mortgage rates
 * page, and tapping the rates disclosure.
 */
package com.garraro.android.core.feature.ldp.viewmodels

import android.content.Context
import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel
import com.garraro.android.core.model.MortgageTerms

interface LoanDetailsDialogViewInteractions {
    fun onCloseTapped()
    fun onInterestRateEditClick()
    fun onFinishedLoanRateEdit()
    fun onLoanTypeChanged(loanType: MortgageTerms)
    fun onLoanRateChanged(loanRate: String)
    fun openWebView(
        url: String,
        isRedfinUrl: Boolean,
        source: LdpMortgagePaymentCalculatorLoanDetailsDialogViewModel.OpenWebViewSource,
    )

    fun openDialog(dialogInfo: MortgageCalculatorItemViewModel.DialogInfo)
    fun openMortgageRatesUrl(context: Context)
    fun onRatesDisclousreClick()
}
