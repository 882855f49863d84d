/*
 * Holds the editable home price for the mortgage calculator's home price dialog and pushes
 * accepted values to the shared MortgageRatesViewModel. Text edits and slider moves only rewrite
 * the formatted string in the UI state. onFinishedHomePriceEdit validates that string and calls
 * updatePrice, and loaded data from the rates view model then comes back through setState to
 * reformat the field. A rates error closes the dialog, and most user actions are also reported to
 * the rift tracker.
 */
package com.garraro.android.core.feature.ldp.viewmodels

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.MortgageItems
import com.garraro.android.core.feature.ldp.rifttracker.MortgagePaymentCalculatorRiftTracker
import com.garraro.android.core.feature.mortgagerates.MortgageRatesViewModel
import com.garraro.android.core.util.ldp.CompactMortgageCalculatorUtil
import com.garraro.android.core.util.ldp.toFormattedPrice
import com.garraro.android.core.viewmodel.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LdpMortgagePaymentCalculatorHomePriceDialogViewModel(
    initialHomePrice: Float,
    private val mortgageRatesViewModel: MortgageRatesViewModel,
    private val mortgagePaymentCalculatorRiftTracker: MortgagePaymentCalculatorRiftTracker,
) : LdpMortgagePaymentCalculatorEditFieldDialogViewModel(), HomePriceDialogViewInteractions {

    /**
     * The slider range is set once from the starting price, and neither setState nor later edits
     * change it; for 500,000 it spans 300,000 to 700,000.
     */
    private val _uiState = MutableStateFlow(
        HomePriceDialogState(
            homePriceString = initialHomePrice.toFormattedPrice(),
            minSliderValue = (initialHomePrice * SLIDER_MIN_RATIO).toFloat(),
            maxSliderValue = (initialHomePrice * SLIDER_MAX_RATIO).toFloat(),
        )
    )
    val uiState: StateFlow<HomePriceDialogState> = _uiState.asStateFlow()

    data class HomePriceDialogState(
        val homePriceString: String,
        val minSliderValue: Float,
        val maxSliderValue: Float,
    ) {
        // Dollar signs and commas are stripped before parsing, so "$450,000" reads as 450000; text
        // that still fails to parse yields 0.
        val homePrice: Float
            get() = homePriceString.replace("$", "").replace(",", "")
                .toFloatOrNull() ?: 0f
    }

    init {
        viewModelScope.launch {
            // Each loaded rates value overwrites whatever the user has typed in the field.
            mortgageRatesViewModel.mortgageInfoState.observeForever { mortgageInfoState ->
                when (mortgageInfoState) {
                    is UiState.DataLoaded -> {
                        setState(mortgageInfoState.data)
                    }

                    is UiState.Error -> {
                        // Close the Ldp Mortgage Payment Calculator Edit Field Dialog if there is an error
                        sendCloseEditableFieldDialogEvent()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setState(mortgageItems: MortgageItems) = _uiState.update {
        it.copy(homePriceString = mortgageItems.listingMortgageInfo.homePrice.toFormattedPrice())
    }

    override fun onCloseTapped() {
        mortgagePaymentCalculatorRiftTracker.onHomePriceClose()
        // Closing commits the current text first, so the typed or slid price reaches the rates
        // view model before the dialog goes away.
        onFinishedHomePriceEdit()
        sendCloseEditableFieldDialogEvent()
    }

    override fun onEditTextChanged(value: String) = _uiState.update {
        it.copy(homePriceString = value)
    }

    override fun onFinishedHomePriceEdit() {
        mortgagePaymentCalculatorRiftTracker.onInlineHomePriceSliderClick()
        val homePrice =
            CompactMortgageCalculatorUtil.validateDollarValue(uiState.value.homePriceString)
        // When validation returns null, the rates view model is not updated and the old price
        // stays.
        homePrice?.let {
            mortgageRatesViewModel.updatePrice(it.toLong())
        }
    }

    override fun onSliderChanged(homePrice: Float) {
        _uiState.update {
            it.copy(
                homePriceString = homePrice.toFormattedPrice())
        }
    }

    override fun openWebView(url: String, isRedfinUrl: Boolean, source: OpenWebViewSource) {
        if (source == OpenWebViewSource.TIP_LINK) mortgagePaymentCalculatorRiftTracker.onHomePriceTipLinkClick()
        sendOpenWebViewEvent(url, isRedfinUrl)
    }

    override fun onEditTextFocused() {
        mortgagePaymentCalculatorRiftTracker.onInlineHomePriceEditClick()
    }

    enum class OpenWebViewSource {
        TIP_LINK
    }

    companion object {

        private const val SLIDER_MIN_RATIO = 0.6
        private const val SLIDER_MAX_RATIO = 1.4
    }
}
