/*
 * Closed set of events the dialog view model emits: open a dialog with its info, open a web view
 * for a URL with a flag, or close the field dialog.
 */
package com.garraro.android.core.feature.ldp.viewmodels

import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel

sealed class LdpMortgagePaymentCalculatorEditFieldDialogViewModelEvent {
    data class OpenDialog(val dialogInfo: MortgageCalculatorItemViewModel.DialogInfo) :
        LdpMortgagePaymentCalculatorEditFieldDialogViewModelEvent()

    data class OpenWebView(val url: String, val isRedfinUrl: Boolean) :
        LdpMortgagePaymentCalculatorEditFieldDialogViewModelEvent()

    /**
     * An object, since it carries no data, so collectors can match it without fields.
     */
    object CloseEditableFieldDialog :
        LdpMortgagePaymentCalculatorEditFieldDialogViewModelEvent()
}
