/*
 * Backs a loan-details dialog of a mortgage payment calculator by mirroring state from a shared
 * MortgageRatesViewModel into a single StateFlow and sending user edits back to it. At
 * construction it observes that view model's mortgage data and state LiveData and then requests
 * lender rates; loaded data rebuilds the dialog state, an error closes the dialog, and lender
 * results fill the sorted lender list. Edits to rate and loan type are not applied locally except
 * as raw rate text; they are pushed to the shared view model. Most user actions also fire a
 * tracking event, and the observers are removed in onCleared.
 */
package com.garraro.android.feature.ldp.viewmodels

import android.content.Context
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.garraro.android.domain.MortgageItems
import com.garraro.android.feature.ldp.rifttracker.MortgagePaymentCalculatorRiftTracker
import com.garraro.android.feature.mortgagerates.MortgageRatesViewModel
import com.garraro.android.model.MortgageCalculatorInfo
import com.garraro.android.model.MortgageLenderInfo
import com.garraro.android.model.MortgageLendersInfo
import com.garraro.android.model.MortgageRateInfo
import com.garraro.android.model.MortgageTerms
import com.garraro.android.util.extensions.roundTo
import com.garraro.android.util.ldp.CompactMortgageCalculatorUtil
import com.garraro.android.viewmodel.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class LdpMortgagePaymentCalculatorLoanDetailsDialogViewModel(
    private val mortgageRatesViewModel: MortgageRatesViewModel,
) : LdpMortgagePaymentCalculatorEditFieldDialogViewModel(), LoanDetailsDialogViewInteractions {

    /**
     * Snapshot rendered by the dialog; loanRate holds editable text (for example "6.5%"), not a
     * number, and lenders stays null until the first lender response arrives.
     */
    data class LoanDetailsDialogState(
        val loanType: MortgageTerms,
        val loanRate: String,
        val mortgageRateInfo: MortgageRateInfo,
        val bankRateDisclaimer: String,
        val lenders: List<MortgageLenderInfo>? = null,
        val zipCode: String = "",
        val homePrice: Double = 0.0,
        val downPaymentPercent: Double = 0.0,
        val amountLeftToPay: Double
    )

    /**
     * Placeholder state shown until the first DataLoaded emission replaces every field except
     * lenders.
     */
    private val _uiState = MutableStateFlow(
        LoanDetailsDialogState(
            loanType = MortgageTerms.THIRTY_YEAR_FIXED,
            bankRateDisclaimer = "",
            loanRate = "",
            mortgageRateInfo = MortgageRateInfo(),
            amountLeftToPay = 0.0
        )
    )

    val uiState: StateFlow<LoanDetailsDialogState> = _uiState.asStateFlow()

    /**
     * Kept so onCleared can detach the exact instances; observeForever observers are not tied to
     * any lifecycle and would otherwise keep this view model referenced by the shared one.
     */
    private var mortgageInfoObserver: Observer<Any?>? = null
    private var stateObserver: Observer<Any?>? = null

    init {
        // viewModelScope runs on the main dispatcher, which observeForever requires.
        viewModelScope.launch {
            mortgageRatesViewModel.mortgageInfoState.observeForever(Observer<Any?> {
                // Loading and other states are ignored, so the dialog keeps its previous values
                // meanwhile.
                if (it is UiState.DataLoaded<*>) {
                    setState(it.data as MortgageItems)
                } else if (it is UiState.Error<*>) {
                    sendCloseEditableFieldDialogEvent()
                }
            }.also { mortgageInfoObserver = it })
            // Only the lenders-info state is handled; every other state emitted here is ignored.
            mortgageRatesViewModel.state.observeForever(Observer<Any?> {
                when (it) {
                    is MortgageRatesViewModel.State.DisplayMortgageLendersInfo -> {
                        MortgagePaymentCalculatorRiftTracker.onRatesCarouselShown()
                        setBankRateInfo(it.mortgageLendersInfo)
                    }
                    else -> {}
                }
            }.also { stateObserver = it })
            // Requested only after both observers are registered.
            mortgageRatesViewModel.getMortgageLendersInfo()
        }
    }

    override fun onCleared() {
        super.onCleared()
        mortgageInfoObserver?.let { mortgageRatesViewModel.mortgageInfoState.removeObserver(it) }
        stateObserver?.let { mortgageRatesViewModel.state.removeObserver(it) }
    }

    private fun setBankRateInfo(mortgageLendersInfo: MortgageLendersInfo) {
        // A null lender list becomes an empty list, so after any response lenders is non-null.
        _uiState.update {
            it.copy(lenders = mortgageLendersInfo.lenders?.sortedBy { lenderInfo -> lenderInfo.lenderName } ?: emptyList())
        }
    }

    private fun setState(mortgageItems: MortgageItems) {
        val loanType = mortgageItems.mortgageCalculatorDisplay.newLoanType
        val mortgageRateInfo = mortgageItems.mortgageCalculatorDisplay.newMortgageRateInfo
        // A missing rate renders as "0.0%"; a rate of 6.5 renders as "6.5%", and the suffix stays
        // in the text the user edits.
        val loanRate = "${mortgageItems.mortgageCalculatorUtil.getMortgageRate(loanType, mortgageRateInfo) ?: 0.0}%"
        val zipCode = mortgageItems.mortgageCalculatorDisplay.zipCode
        val price = mortgageItems.mortgageCalculatorDisplay.newListingPrice
        val percentagePercent = mortgageItems.mortgageCalculatorDisplay.downPaymentPercentage
        val percentageValue = mortgageItems.mortgageCalculatorDisplay.downPaymentValue

        // Lenders is carried over from the current value, so a data reload does not clear the
        // lender list.
        _uiState.value = _uiState.value.copy(
            loanType = loanType,
            loanRate = loanRate,
            mortgageRateInfo = mortgageRateInfo,
            bankRateDisclaimer = mortgageItems.mortgageCalculatorDisplay.bankrateDisclaimer.lowercase()
                .replaceFirstChar { firstChar -> firstChar.uppercase() }
                .replace("30 year", "30-year")
                .replace("15 year", "15-year")
                .replace("5/1 arm", "5-year ARM"),
            zipCode = zipCode,
            homePrice = price,
            downPaymentPercent = percentagePercent,
            amountLeftToPay = price - percentageValue
        )
    }

    /**
     * Chooses which tracking event openWebView fires; BOTTOM_SHEET fires none.
     */
    enum class OpenWebViewSource {
        LENDER_RATE_CARD,
        TIP_LINK,
        BOTTOM_SHEET
    }

    override fun onCloseTapped() {
        MortgagePaymentCalculatorRiftTracker.onLoanTypeClose()
        // Commits any typed rate before the close event, so closing without finishing the edit
        // still applies a valid rate.
        onFinishedLoanRateEdit()
        sendCloseEditableFieldDialogEvent()
    }

    override fun onFinishedLoanRateEdit() {
        // Invalid text yields null, and then nothing is sent and the text in the state is left as
        // typed.
        CompactMortgageCalculatorUtil.validatePercentageValue(uiState.value.loanRate)?.let {
            val newValue = it.roundTo(3)
            val loanType = uiState.value.loanType
            val oldMortgageRateInfo = uiState.value.mortgageRateInfo
            // Only the field for the current loan type is replaced; any type other than the two
            // fixed terms writes fiveYearArmRate.
            val newMortgageRateInfo = when (loanType) {
                MortgageTerms.THIRTY_YEAR_FIXED -> {
                    oldMortgageRateInfo.copy(
                        thirtyYearFixedRate = newValue
                    )
                }

                MortgageTerms.FIFTEEN_YEAR_FIXED -> {
                    oldMortgageRateInfo.copy(
                        fifteenYearFixedRate = newValue
                    )
                }

                else -> {
                    oldMortgageRateInfo.copy(
                        fiveYearArmRate = newValue
                    )
                }
            }
            mortgageRatesViewModel.updateMortgageRateInfo(
                mortgageRateInfo = newMortgageRateInfo
            )
        }
    }

    override fun onLoanTypeChanged(loanType: MortgageTerms) {
        MortgagePaymentCalculatorRiftTracker.onLoanTypeEditClick()
        // The local loanType is not changed here; it changes only when setState receives new
        // mortgage items.
        mortgageRatesViewModel.updateMortgageTerms(
            newMortgageTerms = loanType
        )
    }

    override fun onLoanRateChanged(loanRate: String) {
        // Stores raw text with no validation; parsing is deferred to onFinishedLoanRateEdit.
        _uiState.update { it.copy(loanRate = loanRate) }
    }

    override fun openDialog(dialogInfo: LdpMortgagePaymentCalculatorViewModel.DialogInfo) {
        sendOpenDialogEvent(dialogInfo)
    }

    override fun openMortgageRatesUrl(context: Context) {
        MortgagePaymentCalculatorRiftTracker.onCompareMortgageRatesButtonClick()
        mortgageRatesViewModel.openMortgageRatesUrl(
            context = context,
            analyticContext = MortgageCalculatorInfo.AnalyticContext.MR_LDP_PAYMENT_CALCULATOR_ANDROID()
        )
    }

    override fun onInterestRateEditClick() {
        MortgagePaymentCalculatorRiftTracker.onInterestRateEditClick()
    }

    override fun onRatesDisclousreClick() {
        MortgagePaymentCalculatorRiftTracker.onRateCardsDisclosureFlyoutClick()
    }

    override fun openWebView(url: String, isRedfinUrl: Boolean, source: OpenWebViewSource) {
        when (source) {
            OpenWebViewSource.LENDER_RATE_CARD -> MortgagePaymentCalculatorRiftTracker.onRateCardClicked()
            OpenWebViewSource.TIP_LINK -> MortgagePaymentCalculatorRiftTracker.onLoanTypeTipLinkClick()
            OpenWebViewSource.BOTTOM_SHEET -> {}
        }
        // The web view event is sent for every source, after the source-specific tracking call.
        sendOpenWebViewEvent(url, isRedfinUrl)
    }
}
