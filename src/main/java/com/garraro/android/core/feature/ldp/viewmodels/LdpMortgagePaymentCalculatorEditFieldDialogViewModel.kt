/*
 * Base view model that turns calls from subclasses into one-shot UI events for an editable-field
 * dialog. The events go out on one shared flow that the UI collects, and subclasses trigger them
 * only through the protected senders.
 */
package com.garraro.android.core.feature.ldp.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

abstract class LdpMortgagePaymentCalculatorEditFieldDialogViewModel :
    ViewModel() {

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector takes
     * the event, and an event sent while nothing collects is dropped rather than held for later.
     */
    private val _event =
        MutableSharedFlow<LdpMortgagePaymentCalculatorEditFieldDialogViewModelEvent>()
    val event: SharedFlow<LdpMortgagePaymentCalculatorEditFieldDialogViewModelEvent> =
        _event.asSharedFlow()

    protected fun sendOpenDialogEvent(dialogInfo: MortgageCalculatorItemViewModel.DialogInfo) {
        // Each sender launches in viewModelScope so it can be called from non-suspending code, and
        // an emission still pending is cancelled when the view model is cleared.
        viewModelScope.launch {
            _event.emit(
                LdpMortgagePaymentCalculatorEditFieldDialogViewModelEvent.OpenDialog(
                    dialogInfo
                )
            )
        }
    }

    protected fun sendOpenWebViewEvent(url: String, isRedfinUrl: Boolean) {
        viewModelScope.launch {
            _event.emit(
                LdpMortgagePaymentCalculatorEditFieldDialogViewModelEvent.OpenWebView(
                    url,
                    isRedfinUrl
                )
            )
        }
    }

    protected fun sendCloseEditableFieldDialogEvent() {
        viewModelScope.launch {
            _event.emit(LdpMortgagePaymentCalculatorEditFieldDialogViewModelEvent.CloseEditableFieldDialog)
        }
    }
}
