/*
 * Backs a down-payment edit dialog by copying the mortgage data that the shared
 * MortgageRatesViewModel loads into a DownPaymentDialogState flow. The user can edit the amount as
 * dollars, as a percent or with a slider, and each edit rewrites the other form to match. Edits
 * stay in the local state until onFinishedDownPaymentEdit, which onCloseTapped also calls, pushes
 * one value back, chosen by which form was edited last. A failed load closes the dialog, and the
 * tracker calls record taps and field focus.
 */
package com.garraro.android.core.feature.ldp.viewmodels

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.MortgageItems
import com.garraro.android.core.feature.ldp.rifttracker.MortgagePaymentCalculatorRiftTracker
import com.garraro.android.core.feature.mortgagerates.MortgageRatesViewModel
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.extensions.roundTo
import com.garraro.android.core.util.ldp.CompactMortgageCalculatorUtil
import com.garraro.android.core.util.ldp.toFormattedPrice
import com.garraro.android.core.viewmodel.UiState
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.math.roundToLong

class LdpMortgagePaymentCalculatorDownPaymentDialogViewModel(
    private val mortgageRatesViewModel: MortgageRatesViewModel,
    bouncer: Bouncer,
    private val mortgagePaymentCalculatorRiftTracker: MortgagePaymentCalculatorRiftTracker
) : LdpMortgagePaymentCalculatorEditFieldDialogViewModel(), DownPaymentDialogViewInteractions {

    /**
     * Null means there is no pending edit; true means the dollar form was edited last and false
     * means the percent form was. It is reset to null after each push.
     */
    private var wasDollarValueLastEdited: Boolean? = null

    private val _uiState = MutableStateFlow(DownPaymentDialogState())
    val uiState: StateFlow<DownPaymentDialogState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            mortgageRatesViewModel.mortgageInfoState.observeForever {
                when (it) {
                    is UiState.DataLoaded -> {
                        // Each DataLoaded emission overwrites both displayed strings, so any local
                        // edit that has not been pushed yet is replaced.
                        setState(it.data)
                    }
                    is UiState.Error -> {
                        sendCloseEditableFieldDialogEvent()
                    }
                    else -> Unit
                }
            }
        }

    }

    private fun setState(mortgageItems: MortgageItems) {
        val homePrice = mortgageItems.listingMortgageInfo.homePrice.toFloat()
        // The dollar amount is rounded to a whole number before formatting, and the percent is
        // rounded to two places with "%" appended.
        val downPayment = mortgageItems.mortgageCalculatorDisplay.downPaymentValue.roundToLong().toFormattedPrice()
        val downPaymentPercent = "${mortgageItems.mortgageCalculatorDisplay.downPaymentPercentage.roundTo(2)}%"
        // The owner flag and equity are read from the current state and written back unchanged, so
        // a reload keeps them.
        val hasOwnedHome = uiState.value.ownerHasHomeToSell
        val homeEquityLoan = uiState.value.homeEquity

        _uiState.update {
            it.copy(
                homePrice = homePrice,
                downPaymentString = downPayment,
                downPaymentPercentString = downPaymentPercent,
                ownerHasHomeToSell = hasOwnedHome,
                homeEquity = homeEquityLoan
            )
        }
    }

    override fun onCloseTapped() {
        mortgagePaymentCalculatorRiftTracker.onDownPaymentClose()
        onFinishedDownPaymentEdit(false)
        // This save is called only after onFinishedDownPaymentEdit has pushed any pending value.
        mortgageRatesViewModel.saveMortgageInfo(true)
        sendCloseEditableFieldDialogEvent()
    }

    override fun onDollarValueChanged(value: String) {
        CompactMortgageCalculatorUtil.validateDollarValue(value)?.let {
            // An amount above the home price is dropped without any change, so the state keeps its
            // previous strings.
            if (it > uiState.value.homePrice) {
                return
            }
            wasDollarValueLastEdited = true
            // The percent is derived from the dollar value. For a home price of 400000, typing
            // 100000 gives 100000 / 400000 * 100 = 25.
            _uiState.update { dpdlState ->
                dpdlState.copy(
                    downPaymentString = value,
                    downPaymentPercentString = "${((it / dpdlState.homePrice) * 100.toDouble()).roundTo(2)}%"
                )
            }
        }
    }

    override fun onFinishedDownPaymentEdit(fromSlider: Boolean) {
        if (fromSlider) {
            mortgagePaymentCalculatorRiftTracker.onInlineDownPaymentSliderEditClick()
        }
        // Nothing is pushed if no edit has happened since the last push. The reset to null keeps a
        // second call from pushing the same value again.
        wasDollarValueLastEdited?.let {
            if (it) {
                // The value comes from the state's derived field, which is 0f when the string
                // fails validation.
                mortgageRatesViewModel.updateDownPaymentDollars(uiState.value.downPayment.toDouble())
            } else {
                mortgageRatesViewModel.updateDownPaymentPercentage(uiState.value.downPaymentPercent.toDouble())
            }
            wasDollarValueLastEdited = null
        }
    }

    override fun onOwnedHomeCheckedChanged(ownedHome: Boolean) {
        _uiState.update {
            it.copy(ownerHasHomeToSell = ownedHome)
        }
    }

    override fun onPercentageValueChanged(value: String) {
        CompactMortgageCalculatorUtil.validatePercentageValue(value)?.let {
            wasDollarValueLastEdited = false
            _uiState.update { dpdlState ->
                dpdlState.copy(
                    downPaymentString = (dpdlState.homePrice * (it / 100)).toFormattedPrice(),
                    downPaymentPercentString = "$it%"
                )
            }
        }
    }

    override fun onSliderChanged(downPayment: Float) {
        _uiState.update {
            it.copy(
                downPaymentString = downPayment.toFormattedPrice(),
                downPaymentPercentString = "${((downPayment / it.homePrice) * 100.toDouble()).roundTo(2)}%"
            )
        }

        // A slider move counts as a dollar edit, so finishing pushes dollars rather than the
        // percent.
        wasDollarValueLastEdited = true
    }

    override fun openWebView(url: String, isRedfinUrl: Boolean, source: OpenWebViewSource) {
        if (source == OpenWebViewSource.TIP_LINK) {
            mortgagePaymentCalculatorRiftTracker.onDownPaymentTipLinkClick()
        }

        sendOpenWebViewEvent(url, isRedfinUrl)
    }

    override fun onDollarValueEditTextFocused() {
        mortgagePaymentCalculatorRiftTracker.onInlineDownPaymentAbsoluteEditClick()
    }

    override fun onPercentageEditTextFocused() {
        mortgagePaymentCalculatorRiftTracker.onInlineDownPaymentPercentageEditClick()
    }

    override fun onAddMyHomeEquityTapped() {
    }

    override fun onRecalculateTapped() {
    }

    data class DownPaymentDialogState(
        val homePrice: Float = 0f,
        val downPaymentString: String = "",
        val downPaymentPercentString: String = "",
        val ownerHasHomeToSell: Boolean = false,
        val homeEquity: HomeEquityDetail? = null,
    ) {
        /**
         * The numeric fields are parsed again from the strings on every copy, and an unparseable
         * string gives 0f.
         */
        val downPayment = CompactMortgageCalculatorUtil.validateDollarValue(downPaymentString)?.toFloat() ?: 0f
        val downPaymentPercent = CompactMortgageCalculatorUtil.validatePercentageValue(downPaymentPercentString)?.toFloat() ?: 0f
    }

    data class HomeEquityDetail(
        val homeEquity: Float? = null,
        val homeAddress: String? = null
    )

    enum class OpenWebViewSource {
        TIP_LINK
    }

}
