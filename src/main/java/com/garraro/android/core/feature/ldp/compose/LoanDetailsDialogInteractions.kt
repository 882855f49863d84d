/*
 * Implements every LoanDetailsDialogViewInteractions callback with an empty body. Each call from a
 * loan details dialog, whether it opens a dialog, edits the rate or loan type, taps a link or
 * disclosure, or asks for a web view, has no effect.
 */
package com.garraro.android.core.feature.ldp.compose

import android.content.Context
import com.garraro.android.core.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorLoanDetailsDialogViewModel
import com.garraro.android.core.feature.ldp.viewmodels.LoanDetailsDialogViewInteractions
import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel
import com.garraro.android.core.model.MortgageTerms

/**
 * The class has no fields, so one instance can be shared by any number of callers.
 */
class LoanDetailsDialogInteractions : LoanDetailsDialogViewInteractions {
    override fun openDialog(dialogInfo: MortgageCalculatorItemViewModel.DialogInfo) {
    }

    override fun onCloseTapped() {
    }

    override  fun onFinishedLoanRateEdit(): Unit {
    }

    override  fun onLoanRateChanged(loanRate: String): Unit {
    }

    /**
     * The Context is ignored, so nothing is launched for the rates link.
     */
    override  fun openMortgageRatesUrl(context: Context): Unit {
    }

    override  fun onLoanTypeChanged(loanType: MortgageTerms): Unit {
    }

    override  fun openWebView(
        url: String,
        isRedfinUrl: Boolean,
        source: LdpMortgagePaymentCalculatorLoanDetailsDialogViewModel.OpenWebViewSource,
    ): Unit {
    }

    override  fun onInterestRateEditClick(): Unit {
    }

    override  fun onRatesDisclousreClick(): Unit {
    }
}
