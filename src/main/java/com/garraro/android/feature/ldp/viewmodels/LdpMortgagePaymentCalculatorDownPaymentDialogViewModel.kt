/*
 * Backs the down payment editing dialog, keeping the dollar and percent fields in step against the
 * home price. Mortgage data loaded by the shared mortgage rates view model resets the dialog
 * state, and an error there closes the dialog. Text edits and slider moves only change local state
 * and record which field was edited last. That pending value is pushed back to the mortgage rates
 * view model when editing finishes or the dialog closes.
 */
package com.garraro.android.feature.ldp.viewmodels

import androidx.lifecycle.viewModelScope
import com.garraro.android.domain.MortgageItems
import com.garraro.android.feature.ldp.rifttracker.MortgagePaymentCalculatorRiftTracker
import com.garraro.android.feature.mortgagerates.MortgageRatesViewModel
import com.garraro.android.util.extensions.roundTo
import com.garraro.android.util.ldp.CompactMortgageCalculatorUtil
import com.garraro.android.util.ldp.toFormattedPrice
import com.garraro.android.viewmodel.UiState
import kotlin.math.roundToLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LdpMortgagePaymentCalculatorDownPaymentDialogViewModel(
    private val mortgageRatesViewModel: MortgageRatesViewModel,
) : LdpMortgagePaymentCalculatorEditFieldDialogViewModel(), DownPaymentDialogViewInteractions {

    enum class OpenWebViewSource {
        TIP_LINK,
    }

    /**
     * Holds the text the user typed. The numeric values below are parsed from that text instead of
     * being stored separately.
     */
    data class DownPaymentDialogState(
        val homePrice: Float = 0f,
        val downPaymentString: String = "",
        val downPaymentPercentString: String = "",
        val ownerHasHomeToSell: Boolean = false,
        val homeEquity: HomeEquityDetail? = null,
    ) {
        /**
         * Body properties are recomputed on every copy, so they always match the strings. Text
         * that fails validation reads as 0.
         */
        val downPayment = CompactMortgageCalculatorUtil.validateDollarValue(downPaymentString)
            ?.toFloat() ?: 0f
        val downPaymentPercent =
            CompactMortgageCalculatorUtil.validatePercentageValue(downPaymentPercentString)
                ?.toFloat() ?: 0f
    }

    data class HomeEquityDetail(
        val homeEquity: Float? = null,
        val homeAddress: String? = null,
    )

    private val _uiState = MutableStateFlow(DownPaymentDialogState())
    val uiState: StateFlow<DownPaymentDialogState> = _uiState.asStateFlow()

    // null when there is no pending edit to push to the mortgage rates view model
    private var wasDollarValueLastEdited: Boolean? = null

    init {
        viewModelScope.launch {
            // Every load from the shared view model overwrites both fields here, discarding
            // unsaved text.
            mortgageRatesViewModel.mortgageInfoState.observeForever { state ->
                when (state) {
                    is UiState.DataLoaded -> {
                        setState(state.data)
                    }

                    is UiState.Error -> {
                        sendCloseEditableFieldDialogEvent()
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Builds the state from loaded mortgage items. The dollar amount is rounded to a whole number
     * and the percent to two decimals. The owner and equity fields are carried over from the
     * current state, since mortgage items do not supply them.
     */
    private fun setState(mortgageItems: MortgageItems) {
        val homePrice = mortgageItems.listingMortgageInfo.homePrice.toFloat()
        val downPayment =
            mortgageItems.mortgageCalculatorDisplay.downPaymentValue.roundToLong()
        val downPaymentPercent = mortgageItems.mortgageCalculatorDisplay.downPaymentPercentage
        val ownerHasHomeToSell = uiState.value.ownerHasHomeToSell
        val homeEquity = uiState.value.homeEquity

        _uiState.update {
            it.copy(
                homePrice = homePrice,
                downPaymentString = downPayment.toFormattedPrice(),
                downPaymentPercentString = "${downPaymentPercent.roundTo(2)}%",
                ownerHasHomeToSell = ownerHasHomeToSell,
                homeEquity = homeEquity,
            )
        }
    }

    override fun onCloseTapped() {
        MortgagePaymentCalculatorRiftTracker.onDownPaymentClose()
        // Pushes any pending edit before the close event is sent, so the value is not lost when
        // the dialog closes.
        onFinishedDownPaymentEdit()
        sendCloseEditableFieldDialogEvent()
    }

    override fun onFinishedDownPaymentEdit(fromSlider: Boolean) {
        if (fromSlider) {
            MortgagePaymentCalculatorRiftTracker.onInlineDownPaymentSliderEditClick()
        }
        // A null flag means nothing changed since the last push, so the shared view model is not
        // updated.
        if (wasDollarValueLastEdited == null) {
            return
        }

        // Only the last-edited field is sent, and the shared view model receives the value the
        // user actually set.
        if (wasDollarValueLastEdited == true) {
            mortgageRatesViewModel.updateDownPaymentDollars(uiState.value.downPayment)
        } else {
            mortgageRatesViewModel.updateDownPaymentPercentage(uiState.value.downPaymentPercent)
        }

        // Clearing the flag stops a later close or finish from sending the same value again.
        wasDollarValueLastEdited = null
    }

    override fun onOwnedHomeCheckedChanged(ownedHome: Boolean) {
        _uiState.update {
            it.copy(
                ownerHasHomeToSell = ownedHome,
            )
        }
    }

    override fun onAddMyHomeEquityTapped() = Unit

    override fun onRecalculateTapped() = Unit // no-op

    override fun onDollarValueChanged(value: String) {
        val downPaymentDollars = CompactMortgageCalculatorUtil.validateDollarValue(value)
        // Invalid text, or an amount above the home price, leaves the state unchanged. The field
        // keeps its previous text and is not marked as edited.
        if (downPaymentDollars == null || downPaymentDollars > uiState.value.homePrice) {
            return
        }
        wasDollarValueLastEdited = true
        _uiState.update {
            it.copy(
                downPaymentString = value,
                downPaymentPercentString = "${
                    ((downPaymentDollars / uiState.value.homePrice) * 100f).roundTo(
                        2
                    )
                }%"
            )
        }
    }

    override fun onPercentageValueChanged(value: String) {
        val percentageValue = CompactMortgageCalculatorUtil.validatePercentageValue(value)
        if (percentageValue == null) {
            return
        }
        wasDollarValueLastEdited = false
        _uiState.update {
            it.copy(
                downPaymentPercentString = "${percentageValue}%",
                downPaymentString = ((percentageValue / 100f) * uiState.value.homePrice).toFormattedPrice(),
            )
        }
    }

    override fun onSliderChanged(downPayment: Float) {
        _uiState.update {
            it.copy(
                downPaymentPercentString = "${((downPayment / uiState.value.homePrice) * 100.0).roundTo(2)}%",
                downPaymentString = downPayment.toFormattedPrice(),
            )
        }
        // Slider moves count as a dollar edit, so finishing sends the dollar amount.
        wasDollarValueLastEdited = true
    }

    /**
     * The tip-link click is reported to the tracker before the open event is sent.
     */
    override fun openWebView(url: String, isRedfinUrl: Boolean, source: OpenWebViewSource) {
        when (source) {
            OpenWebViewSource.TIP_LINK -> {
                MortgagePaymentCalculatorRiftTracker.onDownPaymentTipLinkClick()
            }
        }
        sendOpenWebViewEvent(url, isRedfinUrl)
    }

    override fun onDollarValueEditTextFocused() {
        MortgagePaymentCalculatorRiftTracker.onInlineDownPaymentAbsoluteEditClick()
    }

    override fun onPercentageEditTextFocused() {
        MortgagePaymentCalculatorRiftTracker.onInlineDownPaymentPercentageEditClick()
    }
}
