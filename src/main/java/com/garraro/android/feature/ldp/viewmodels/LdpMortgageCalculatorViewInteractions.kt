/*
 * Declares mortgage calculator callbacks: taps on home price, down payment, loan type and advanced
 * options, dialog open and close, reset, pre-approval given a Context, and opening a web view.
 */
package com.garraro.android.feature.ldp.viewmodels

import android.content.Context

interface LdpMortgageCalculatorViewInteractions {
    // actions
    fun onHomePriceClicked()
    fun onDownPaymentClicked()
    fun onLoanTypeClicked()
    fun onAdvancedOptionsClicked()
    fun onOpenDialogTapped(dialogInfo: LdpMortgagePaymentCalculatorViewModel.DialogInfo)
    fun onCloseEditableFieldDialog()
    fun onCloseDialogTapped()
    fun onGetPreApprovedClicked(context: Context)

    fun onResetClicked()

    fun onOpenWebView(url: String, isRedfinUrl: Boolean)
}
