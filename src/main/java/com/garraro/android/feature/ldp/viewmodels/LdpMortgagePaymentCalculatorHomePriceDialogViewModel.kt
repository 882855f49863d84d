/*
 * Holds the editable home price for a mortgage calculator dialog. The text field and the slider
 * both write a formatted string into one StateFlow, and onFinishedHomePriceEdit validates that
 * string and sends the number to the shared MortgageRatesViewModel. Loaded mortgage info from that
 * view model overwrites the text with its home price, and an error state closes the dialog.
 * Closing commits the current value first and then sends the close event. Most user actions also
 * record a tracker call.
 */
package com.garraro.android.feature.ldp.viewmodels

import androidx.lifecycle.viewModelScope
import com.garraro.android.domain.MortgageItems
import com.garraro.android.feature.ldp.rifttracker.MortgagePaymentCalculatorRiftTracker
import com.garraro.android.feature.mortgagerates.MortgageRatesViewModel
import com.garraro.android.util.ldp.CompactMortgageCalculatorUtil
import com.garraro.android.util.ldp.toFormattedPrice
import com.garraro.android.viewmodel.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LdpMortgagePaymentCalculatorHomePriceDialogViewModel(
    initialHomePrice: Float,
    private val mortgageRatesViewModel: MortgageRatesViewModel,
) : LdpMortgagePaymentCalculatorEditFieldDialogViewModel(), HomePriceDialogViewInteractions {

    /**
     * Slider bounds are set once at construction, and every later update copies only
     * homePriceString.
     */
    data class HomePriceDialogState(
        val homePriceString: String,
        val minSliderValue: Float,
        val maxSliderValue: Float,
    ) {
        /**
         * Strips dollar signs and commas before parsing, so "$450,000" gives 450000f. Text that
         * still fails to parse yields 0f.
         */
        val homePrice: Float
            get() = homePriceString.replace("$", "")
                .replace(",", "")
                .toFloatOrNull() ?: 0f
    }

    enum class OpenWebViewSource {
        TIP_LINK
    }

    // The slider spans 60% to 140% of the initial home price.
    private val _uiState = MutableStateFlow(
        HomePriceDialogState(
            homePriceString = initialHomePrice.toFormattedPrice(),
            minSliderValue = (initialHomePrice * 0.6).toFloat(),
            maxSliderValue = (initialHomePrice * 1.4).toFloat(),
        )
    )
    /**
     * Read-only view of the dialog state. With an initial price of 500000, the slider bounds are
     * 300000 and 700000.
     */
    val uiState: StateFlow<HomePriceDialogState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Each DataLoaded emission replaces the current text with the listing's home price
            // from the rates view model, so an update there overwrites anything the user typed.
            mortgageRatesViewModel.getMortgageInfoState().observeForever {
                if (it is UiState.DataLoaded) {
                    setState(it.data)
                } else if (it is UiState.Error) {
                    // An Error state closes the dialog, and any other state is ignored.
                    sendCloseEditableFieldDialogEvent()
                }
            }
        }
    }

    /**
     * Only the text changes here, and the slider bounds keep their construction values.
     */
    private fun setState(data: MortgageItems) {
        _uiState.update {
            it.copy(homePriceString = data.listingMortgageInfo.homePrice.toFormattedPrice())
        }
    }

    override fun onCloseTapped() {
        MortgagePaymentCalculatorRiftTracker.onHomePriceClose()

        // Commits the current text to the rates view model before the close event, so closing the
        // dialog still applies the edit.
        onFinishedHomePriceEdit()
        sendCloseEditableFieldDialogEvent()
    }

    /**
     * Stores raw typed text without validation; validation waits until onFinishedHomePriceEdit.
     */
    override fun onEditTextChanged(value: String) {
        _uiState.update {
            it.copy(homePriceString = value)
        }
    }

    override fun onFinishedHomePriceEdit() {
        MortgagePaymentCalculatorRiftTracker.onInlineHomePriceSliderClick()

        // If validateDollarValue returns null, nothing is sent and the rates view model keeps its
        // previous price. Otherwise the value is converted with toLong, which drops any fraction,
        // so 350000.75 becomes 350000.
        CompactMortgageCalculatorUtil.validateDollarValue(uiState.value.homePriceString)?.let { homePrice ->
            mortgageRatesViewModel.updatePrice(homePrice.toLong())
        }
    }

    /**
     * Slider moves are reformatted into the same string field the text box uses, so both controls
     * share one value.
     */
    override fun onSliderChanged(homePrice: Float) {
        _uiState.update {
            it.copy(homePriceString = homePrice.toFormattedPrice())
        }
    }

    override fun openWebView(url: String, isRedfinUrl: Boolean, source: OpenWebViewSource) {
        // Only TIP_LINK opens are tracked, but the web view event is sent for every source.
        if (source == OpenWebViewSource.TIP_LINK) {
            MortgagePaymentCalculatorRiftTracker.onHomePriceTipLinkClick()
        }

        sendOpenWebViewEvent(url, isRedfinUrl)
    }

    override fun onEditTextFocused() {
        MortgagePaymentCalculatorRiftTracker.onInlineHomePriceEditClick()
    }
}
