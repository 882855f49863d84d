/*
 * Backs a mortgage calculator's loan-details dialog by mirroring a shared mortgage rates view
 * model into one StateFlow of dialog state. On creation it attaches two forever-observers to that
 * shared model's LiveData and then requests lender info. One observer copies loan type, rate,
 * price, down payment and disclaimer into the state; the other copies sorted lender cards.
 * onCleared detaches both observers. Edits go the other way: rate text is held locally until
 * editing ends, then validated, rounded and pushed to the shared model. Most taps also record a
 * tracking event before acting.
 */
package com.garraro.android.core.feature.ldp.viewmodels

import android.content.Context
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.domain.MortgageItems
import com.garraro.android.core.feature.ldp.rifttracker.MortgagePaymentCalculatorRiftTracker
import com.garraro.android.core.feature.mortgagerates.MortgageRatesViewModel
import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel
import com.garraro.android.core.model.MortgageCalculatorInfo
import com.garraro.android.core.model.MortgageLenderInfo
import com.garraro.android.core.model.MortgageLendersInfo
import com.garraro.android.core.model.MortgageRateInfo
import com.garraro.android.core.model.MortgageTerms
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.extensions.roundTo
import com.garraro.android.core.util.ldp.CompactMortgageCalculatorUtil
import com.garraro.android.core.viewmodel.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LdpMortgagePaymentCalculatorLoanDetailsDialogViewModel
constructor(
    private val mortgageRatesViewModel: MortgageRatesViewModel,
    bouncer: Bouncer,
    private val mortgagePaymentCalculatorRiftTracker: MortgagePaymentCalculatorRiftTracker,
) : LdpMortgagePaymentCalculatorEditFieldDialogViewModel(), LoanDetailsDialogViewInteractions {

    // Offered choices leave out FIVE_ONE_ARM and the twenty-five-year amortization term, but
    // onFinishedLoanRateEdit still handles both if the shared model reports one.
    val loanTypes: List<MortgageTerms> = listOf(
        MortgageTerms.THIRTY_YEAR_FIXED,
        MortgageTerms.FHA_THIRTY_YEAR_FIXED,
        MortgageTerms.VA_THIRTY_YEAR_FIXED,
        MortgageTerms.JUMBO_THIRTY_YEAR_FIXED,
        MortgageTerms.TWENTY_YEAR_FIXED,
        MortgageTerms.FIFTEEN_YEAR_FIXED
    )

    // Shown until the first DataLoaded arrives, with empty rate text and null lenders;
    // setBankRateInfo stores an empty list instead of null when lenders are missing.
    private val _uiState = MutableStateFlow(
        LoanDetailsDialogState(
            loanType = MortgageTerms.THIRTY_YEAR_FIXED,
            loanRate = "",
            mortgageRateInfo = MortgageRateInfo(),
            bankRateDisclaimer = "",
            amountLeftToPay = 0.0,
            lenderRateCardCtaText = R.string.ldp_listing_info_get_prequalified
        )
    )
    val uiState: StateFlow<LoanDetailsDialogState> = _uiState.asStateFlow()

    // Both observers are kept so onCleared can remove the exact instances that were added.
    // observeForever has no lifecycle owner, so the shared LiveData keeps an observer until it is
    // removed.
    private var mortgageInfoObserver: Observer<Any?>? = null
    private var stateObserver: Observer<Any?>? = null

    init {
        // viewModelScope runs on the main dispatcher, where observeForever must be called.
        viewModelScope.launch {
            // DataLoaded data is cast to MortgageItems, so any other payload type throws. Error
            // closes the dialog, and every other state is ignored.
            mortgageRatesViewModel.mortgageInfoState.observeForever(Observer<Any?> { newState ->
                if (newState is UiState.DataLoaded<*>) {
                    setState(newState.data as MortgageItems)
                } else if (newState is UiState.Error<*>) {
                    sendCloseEditableFieldDialogEvent()
                }
            }.also { mortgageInfoObserver = it })

            // Only DisplayMortgageLendersInfo is handled, and each such emission logs a
            // carousel-shown event, so repeated emissions log repeatedly.
            mortgageRatesViewModel.state.observeForever(Observer<Any?> { state ->
                when (state) {
                    is MortgageRatesViewModel.State.DisplayMortgageLendersInfo -> {
                        mortgagePaymentCalculatorRiftTracker.onRatesCarouselShown()
                        setBankRateInfo(state.mortgageLendersInfo)
                    }
                    else -> Unit
                }
            }.also { stateObserver = it })

            // Called after both observers are attached.
            mortgageRatesViewModel.getMortgageLendersInfo()
        }
    }

    // Each observer reference stays null if the init coroutine never ran, and then nothing is
    // removed for it.
    override fun onCleared() {
        super.onCleared()
        mortgageInfoObserver?.let { mortgageRatesViewModel.mortgageInfoState.removeObserver(it) }
        stateObserver?.let { mortgageRatesViewModel.state.removeObserver(it) }
    }

    // Lenders are sorted by name in ascending order. A null lender list becomes empty and a null
    // disclosure becomes "". update leaves every other field as it was.
    private fun setBankRateInfo(mortgageLendersInfo: MortgageLendersInfo) {
        _uiState.update {
            it.copy(
                lenders = mortgageLendersInfo.lenders?.sortedBy { it.lenderName } ?: emptyList(),
                advertiserDisclosure = mortgageLendersInfo.advertiserDisclosure ?: ""
            )
        }
    }

    // Replaces only the loan fields; lenders, advertiserDisclosure and lenderRateCardCtaText keep
    // their current values. Throws if newLoanType, newMortgageRateInfo or zipCode is null.
    private fun setState(mortgageItems: MortgageItems) {
        val newLoanType = mortgageItems.mortgageCalculatorDisplay.newLoanType
        val newMortgageRateInfo = mortgageItems.mortgageCalculatorDisplay.newMortgageRateInfo
        // A null rate falls back to 0.0, giving "0.0%". A rate of 6.5 gives "6.5%".
        val newLoanRateText = "${mortgageItems.mortgageCalculatorUtil.getMortgageRate(newLoanType, newMortgageRateInfo) ?: 0.0}%"
        val zipCode = mortgageItems.mortgageCalculatorDisplay.zipCode
        val homePrice = mortgageItems.mortgageCalculatorDisplay.newListingPrice
        val downPaymentPercent = mortgageItems.mortgageCalculatorDisplay.downPaymentPercentage

        val downPaymentValue = mortgageItems.mortgageCalculatorDisplay.downPaymentValue
        // For example, a 500000 home price with 100000 down leaves 400000 as amountLeftToPay.
        val loanAmount = homePrice - downPaymentValue

        // The whole text is lowercased before the first character is capitalized, so the
        // replacements only need lowercase patterns. For example, "RATES FOR 30 YEAR FIXED"
        // becomes "Rates for 30-year fixed", and "5/1 arm" becomes "5-year ARM".
        val bankRateDisclaimer = mortgageItems.mortgageCalculatorDisplay
            .bankrateDisclaimer
            .lowercase()
            .replaceFirstChar { it.uppercase() }
            .replace("30 year", "30-year")
            .replace("15 year", "15-year")
            .replace("5/1 arm", "5-year ARM")

        _uiState.value = _uiState.value.copy(
            loanType = newLoanType!!,
            loanRate = newLoanRateText,
            mortgageRateInfo = newMortgageRateInfo!!,
            bankRateDisclaimer = bankRateDisclaimer,
            zipCode = zipCode!!,
            homePrice = homePrice.toDouble(),
            downPaymentPercent = downPaymentPercent,
            amountLeftToPay = loanAmount.toDouble()
        )
    }

    // Commits any typed rate before closing, so closing does not drop an unfinished edit.
    override fun onCloseTapped() {
        mortgagePaymentCalculatorRiftTracker.onLoanTypeClose()
        onFinishedLoanRateEdit()
        sendCloseEditableFieldDialogEvent()
    }

    // If the rate text fails validation, the result is null and nothing is sent.
    override fun onFinishedLoanRateEdit() {
        val validatedPercentage =
            CompactMortgageCalculatorUtil.validatePercentageValue(uiState.value.loanRate)
        validatedPercentage?.let {
            // Only the field for the current loan type gets the rounded value. The other rates are
            // kept by copy.
            val roundedPercentage = it.roundTo(3)
            val mortgageRateInfo =
                when (uiState.value.loanType) {
                    MortgageTerms.FIFTEEN_YEAR_FIXED -> {
                        uiState.value.mortgageRateInfo.copy(fifteenYearFixed = roundedPercentage)
                    }
                    MortgageTerms.THIRTY_YEAR_FIXED -> {
                        uiState.value.mortgageRateInfo.copy(thirtyYearFixed = roundedPercentage)
                    }
                    MortgageTerms.FIVE_ONE_ARM -> {
                        uiState.value.mortgageRateInfo.copy(fiveOneArm = roundedPercentage)
                    }
                    MortgageTerms.FHA_THIRTY_YEAR_FIXED -> {
                        uiState.value.mortgageRateInfo.copy(fhaThirtyYearFixed = roundedPercentage)
                    }
                    MortgageTerms.VA_THIRTY_YEAR_FIXED -> {
                        uiState.value.mortgageRateInfo.copy(vaThirtyYearFixed = roundedPercentage)
                    }
                    MortgageTerms.JUMBO_THIRTY_YEAR_FIXED -> {
                        uiState.value.mortgageRateInfo.copy(thirtyYearFixedJumbo = roundedPercentage)
                    }
                    MortgageTerms.TWENTY_YEAR_FIXED -> {
                        uiState.value.mortgageRateInfo.copy(twentyYearFixed = roundedPercentage)
                    }
                    MortgageTerms.TWENTY_FIVE_YEAR_AMORTIZATION_FIVE_YEAR_TERM -> {
                        uiState.value.mortgageRateInfo.copy(twentyFiveYearAmortizationFiveYearTerm = roundedPercentage)
                    }
                }
            // The shared model now holds the edited rate. This dialog's mortgageRateInfo changes
            // only when mortgageInfoState delivers new DataLoaded.
            mortgageRatesViewModel.updateMortgageRateInfo(mortgageRateInfo = mortgageRateInfo)
        }
    }

    // uiState.loanType is not changed here. It follows the shared model through the
    // mortgageInfoState observer.
    override fun onLoanTypeChanged(loanType: MortgageTerms) {
        mortgagePaymentCalculatorRiftTracker.onLoanTypeEditClick()
        mortgageRatesViewModel.updateMortgageTerms(mortgageTerms = loanType)
    }

    // Raw text is stored unvalidated; parsing waits for onFinishedLoanRateEdit.
    override fun onLoanRateChanged(loanRate: String) {
        _uiState.update { it.copy(loanRate = loanRate) }
    }

    override fun openDialog(dialogInfo: MortgageCalculatorItemViewModel.DialogInfo) {
        sendOpenDialogEvent(dialogInfo)
    }

    override fun openMortgageRatesUrl(context: Context) {
        mortgagePaymentCalculatorRiftTracker.onCompareMortgageRatesButtonClick()
        mortgageRatesViewModel.openMortgageRatesUrl(
            context = context,
            analyticContext = MortgageCalculatorInfo.AnalyticContext.MR_LDP_PAYMENT_CALCULATOR_ANDROID()
        )
    }

    override fun onInterestRateEditClick() {
        mortgagePaymentCalculatorRiftTracker.onInterestRateEditClick()
    }

    override fun onRatesDisclousreClick() {
        mortgagePaymentCalculatorRiftTracker.onRateCardsDisclosureFlyoutClick()
    }

    // The tracking event depends on source, and BOTTOM_SHEET logs nothing. The web view event is
    // sent for every source.
    override fun openWebView(url: String, isRedfinUrl: Boolean, source: OpenWebViewSource) {
        when (source) {
            OpenWebViewSource.LENDER_RATE_CARD -> {
                mortgagePaymentCalculatorRiftTracker.onRateCardClicked()
            }
            OpenWebViewSource.TIP_LINK -> {
                mortgagePaymentCalculatorRiftTracker.onLoanTypeTipLinkClick()
            }
            OpenWebViewSource.BOTTOM_SHEET -> Unit
        }
        sendOpenWebViewEvent(url = url, isRedfinUrl = isRedfinUrl)
    }

    // loanRate holds either setState's formatted text such as "6.5%" or whatever the user typed.
    // lenderRateCardCtaText is a string resource id.
    data class LoanDetailsDialogState(
        val loanType: MortgageTerms,
        val loanRate: String,
        val mortgageRateInfo: MortgageRateInfo,
        val bankRateDisclaimer: String,
        val lenders: List<MortgageLenderInfo>? = null,
        val zipCode: String = "",
        val homePrice: Double = 0.0,
        val downPaymentPercent: Double = 0.0,
        val amountLeftToPay: Double,
        val advertiserDisclosure: String = "",
        val lenderRateCardCtaText: Int
    )

    // Tells openWebView which tracking event, if any, to record.
    enum class OpenWebViewSource {
        LENDER_RATE_CARD,
        TIP_LINK,
        BOTTOM_SHEET
    }
}
