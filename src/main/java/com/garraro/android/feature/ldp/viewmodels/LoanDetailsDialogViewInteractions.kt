/*
 * Declares the callbacks a loan details dialog view forwards to its view model: close, disclosure
 * and rate-edit taps, loan type and rate changes, and requests to open a web view, a dialog or the
 * mortgage rates URL.
 */
package com.garraro.android.feature.ldp.viewmodels

import android.content.Context
import com.garraro.android.model.MortgageTerms

interface LoanDetailsDialogViewInteractions {

    fun onCloseTapped()
    fun onRatesDisclousreClick()
    fun onInterestRateEditClick()
    fun onFinishedLoanRateEdit()
    fun onLoanTypeChanged(loanType: MortgageTerms)
    fun onLoanRateChanged(loanRate: String)
    fun openWebView(
        url: String,
        isRedfinUrl: Boolean,
        source: LdpMortgagePaymentCalculatorLoanDetailsDialogViewModel.OpenWebViewSource,
    )

    fun openDialog(dialogInfo: LdpMortgagePaymentCalculatorViewModel.DialogInfo)

    fun openMortgageRatesUrl(context: Context)

}
