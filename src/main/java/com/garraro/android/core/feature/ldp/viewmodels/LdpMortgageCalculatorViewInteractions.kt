/*
 * Declares the user actions a mortgage calculator view reports: opening and closing dialogs,
 * resetting, tapping fields and options, requesting pre-approval and opening a web page.
 */
package com.garraro.android.core.feature.ldp.viewmodels

import android.content.Context

interface LdpMortgageCalculatorViewInteractions {
    fun onOpenDialogTapped(dialogInfo: LdpMortgagePaymentCalculatorViewModel.DialogInfo)
    fun onCloseDialogTapped()
    fun onCloseEditableFieldDialog()
    fun onResetClicked()
    fun onHomePriceClicked()
    fun onDownPaymentClicked()
    fun onLoanTypeClicked()
    fun onAdvancedOptionsClicked()
    fun onGetPreApprovedClicked(context: Context)
    fun onOpenWebView(url: String, isRedfinUrl: Boolean)
}
