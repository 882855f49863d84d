/*
 * Callbacks the mortgage calculator view invokes for taps, opening and closing dialogs, web links
 * and reset. Only onOpenWebView, onOpenDialogTapped and onGetPreApprovedClicked take arguments.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.content.Context

interface LdpMortgageCalculatorViewInteractions {
    fun onLoanTypeClicked()
    fun onDownPaymentClicked()
    fun onHomePriceClicked()
    fun onAdvancedOptionsClicked()
    fun onResetClicked()
    fun onOpenWebView(url: String, isRedfinUrl: Boolean)
    fun onCloseDialogTapped()
    fun onOpenDialogTapped(dialogInfo: MortgageCalculatorItemViewModel.DialogInfo)
    fun onCloseEditableFieldDialog()
    fun onDismissRocketAssociatedBusinessDialog()
    fun onGetPreApprovedClicked(context: Context)
    fun onMortgageAssociatedBusinessDisclaimerInfoIconTapped()
    fun onRedfinAfbaClick()
}
