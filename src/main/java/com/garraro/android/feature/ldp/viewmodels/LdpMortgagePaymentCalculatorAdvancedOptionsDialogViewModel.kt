/*
 * Backs the advanced options dialog of the mortgage payment calculator. It shows property taxes,
 * HOA dues, home insurance and mortgage insurance as text fields and writes finished edits back to
 * the shared MortgageRatesViewModel. Taxes and both insurances each have a monthly dollar field
 * paired with a yearly percentage field. When created, it observes that view model's
 * mortgageInfoState: loaded data rewrites the whole dialog state through setState, and an error
 * closes the dialog. Change handlers validate the typed text and update a field together with its
 * counterpart in one state copy; focus handlers only log tracking events, and closing commits
 * every edit before the close event.
 */
package com.garraro.android.feature.ldp.viewmodels

import androidx.lifecycle.viewModelScope
import com.garraro.android.domain.MortgageItems
import com.garraro.android.feature.ldp.rifttracker.MortgagePaymentCalculatorRiftTracker
import com.garraro.android.feature.mortgagerates.MortgageRatesViewModel
import com.garraro.android.util.MortgageCalculatorUtil
import com.garraro.android.util.extensions.roundTo
import com.garraro.android.util.ldp.CompactMortgageCalculatorUtil
import com.garraro.android.util.ldp.toFormattedPrice
import com.garraro.android.viewmodel.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LdpMortgagePaymentCalculatorAdvancedOptionsDialogViewModel(private val mortgageRatesViewModel: MortgageRatesViewModel) : LdpMortgagePaymentCalculatorEditFieldDialogViewModel(),
    AdvancedOptionsDialogViewInteractions {


    /**
     * Immutable snapshot rendered by the dialog. listingPrice and downPayment are the bases for
     * every dollar/percentage conversion, and the rest is display text. A null
     * mortgageInsuranceString means the loaded total was zero or less, and in that case
     * onFinishedMortgageInsuranceEdit commits nothing.
     */
    data class AdvancedOptionsDialogState(
        val listingPrice: Float        = 0f,
        val downPayment: Float         = 0f,
        val propertyTaxesString: String = "",
        val propertyTaxesPercentageString: String = "",
        val hoaDuesString: String = "",
        val homeInsuranceString: String = "",
        val homeInsurancePercentageString: String = "",
        val mortgageInsuranceString: String? = null,
        val mortgageInsurancePercentageString: String? = null,
        val showMortgageInsurance: Boolean = false
    )

        /**
         * Only this class writes the mutable flow; observers get the read-only uiState view.
         */
        private val _uiState: MutableStateFlow<AdvancedOptionsDialogState> = MutableStateFlow(AdvancedOptionsDialogState())
        val uiState: StateFlow<AdvancedOptionsDialogState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Each DataLoaded emission replaces all dialog fields, including text the user has not
            // committed yet; an Error closes the dialog, and any other state is ignored.
            mortgageRatesViewModel.mortgageInfoState.observeForever {
                if (it is UiState.DataLoaded) {
                    setState(it.data)
                } else if(it is UiState.Error) {
                    sendCloseEditableFieldDialogEvent()
                }
            }
        }
    }

    /**
     * Commits taxes, HOA dues, home insurance and mortgage insurance in that order from the
     * current uiState before closing; any field whose text fails validation is silently skipped.
     */
    override fun onCloseTapped() {
        MortgagePaymentCalculatorRiftTracker.onAdvancedOptionsClose()
        onFinishedPropertyTaxesEdit()
        onFinishedHoaDuesEdit()
        onFinishedHomeInsuranceEdit()
        onFinishedMortgageInsuranceEdit()
        sendCloseEditableFieldDialogEvent()
    }

    override fun onFinishedHoaDuesEdit() {
        // A null result means the text is not a valid dollar amount and nothing is pushed; toInt
        // truncates, so 150.75 becomes 150.
        val monthlyHoaDues = CompactMortgageCalculatorUtil.validateDollarValue(uiState.value.hoaDuesString)
        monthlyHoaDues?.let {
            mortgageRatesViewModel.updateHoaDues(it.toInt())
        }
    }

    override fun onFinishedHomeInsuranceEdit() {
        val monthlyHomeInsurance = CompactMortgageCalculatorUtil.validateDollarValue(uiState.value.homeInsuranceString)

        monthlyHomeInsurance?.let {
            // Converts the monthly amount into a yearly percentage of the listing price, e.g. $100
            // a month on $300,000 gives 100 / 300000 * 100 * 12 = 0.4.
            mortgageRatesViewModel.updateInsurancePercentage((it/uiState.value.listingPrice * 100 * 12))
        }
    }

    override fun onFinishedMortgageInsuranceEdit() {
        // The Elvis return leaves the whole method when no mortgage insurance amount exists, so
        // nothing is committed.
        val monthlyMortgageInsurance = CompactMortgageCalculatorUtil.validateDollarValue(uiState.value.mortgageInsuranceString ?: return)

        monthlyMortgageInsurance?.let {
            // Unlike the other commits, the base here is the loan amount, listing price minus down
            // payment, truncated to Long, e.g. 400,000 − 80,000 = 320,000.
            mortgageRatesViewModel.updateMortgageInsurancePercentage(MortgageCalculatorUtil.calculateInterestRateFromMonthlyTotal((uiState.value.listingPrice - uiState.value.downPayment).toLong(),it.toLong()))
        }
    }

    override fun onFinishedPropertyTaxesEdit() {
        val monthlyPropertyTaxes = CompactMortgageCalculatorUtil.validateDollarValue(uiState.value.propertyTaxesString)
        monthlyPropertyTaxes?.let {
            // Same conversion as home insurance: $250 a month on $300,000 gives 1.0 percent.
            mortgageRatesViewModel.updateNewPropertyTaxPercentage(it/uiState.value.listingPrice * 100 * 12)
        }
    }

    /**
     * HOA dues have no percentage counterpart, so the raw text is stored unvalidated until
     * onFinishedHoaDuesEdit.
     */
    override fun onHoaDuesChanged(hoaDues: String) {
        _uiState.update {
            it.copy(hoaDuesString = hoaDues)
        }
    }

    override fun onHoaDuesFocused() {
        MortgagePaymentCalculatorRiftTracker.onHoaEditClick()
    }

    override fun onHomeInsuranceChanged(homeInsurance: String) {
        // Invalid text leaves the state unchanged, so the stored field keeps its previous value.
        val monthlyHomeInsurance = CompactMortgageCalculatorUtil.validateDollarValue(homeInsurance)

        monthlyHomeInsurance?.let {
            // The return exits onHomeInsuranceChanged from inside the inline let, rejecting any
            // amount whose yearly total exceeds the listing price, e.g. $30,000 a month on
            // $300,000 is 360,000 and is dropped.
            if (it * 12 > uiState.value.listingPrice) return
            _uiState.update {uiState ->
                uiState.copy(
                    homeInsuranceString = homeInsurance,
                    homeInsurancePercentageString = formatDollarValueToPercent(it)
                )
            }
        }


    }

    override fun onHomeInsuranceAbsoluteFocused() {
        MortgagePaymentCalculatorRiftTracker.onHomeInsuranceAbsoluteEditClick()
    }

    override fun onHomeInsurancePercentageChanged(homeInsurancePercentage: String) {
        // Percentage input is converted to a monthly dollar amount on the listing price, e.g. 0.4%
        // of $300,000 / 12 = $100; no upper bound is checked here.
        val monthlyHomeInsurance = CompactMortgageCalculatorUtil.validatePercentageValue(homeInsurancePercentage)
        monthlyHomeInsurance?.let {
            _uiState.update { uiState ->
                uiState.copy(
                    homeInsuranceString = formatPercentToDollarValue(monthlyHomeInsurance),
                    homeInsurancePercentageString = homeInsurancePercentage
                    )
            }
        }
    }

    override fun onHomeInsuracenPercentageFocused() {
        MortgagePaymentCalculatorRiftTracker.onHomeInsurancePercentageEditClick()
    }

    override fun onMortgageInsuranceChanged(mortgageInsurance: String) {
        val monthlyMortgageInsurance = CompactMortgageCalculatorUtil.validateDollarValue(mortgageInsurance)
        monthlyMortgageInsurance?.let {
            // Same yearly cap as the other dollar fields, and the percentage shown is computed
            // against the listing price.
            if (it * 12 > uiState.value.listingPrice) return
            _uiState.value = uiState.value.copy(
                mortgageInsuranceString = mortgageInsurance,
                mortgageInsurancePercentageString = formatDollarValueToPercent(it)
            )
        }
    }

    override fun onMortgageInsuranceAbsoluteFocused() {
        MortgagePaymentCalculatorRiftTracker.onMortgageInsuranceAbsoluteEditClick()
    }

    override fun onMortgageInsurancePercentageChanged(mortgageInsurancePercentage: String) {
        val monthlyMortgageInsurance = CompactMortgageCalculatorUtil.validatePercentageValue(mortgageInsurancePercentage)
        monthlyMortgageInsurance?.let {
            _uiState.update { uiState ->
                uiState.copy(
                    mortgageInsuranceString = formatPercentToDollarValue(it, uiState.listingPrice - uiState.downPayment),
                    mortgageInsurancePercentageString = mortgageInsurancePercentage
                    )
            }
        }
    }

    override fun onMortgageInsurancePercentageFocused() {
        MortgagePaymentCalculatorRiftTracker.onMortgageInsurancePercentageEditClick()
    }

    override fun onPropertyTaxesChanged(propertyTaxes: String) {
        val monthlyPropertyTaxes = CompactMortgageCalculatorUtil.validateDollarValue(propertyTaxes)
        monthlyPropertyTaxes?.let {
            // Rejects a monthly tax whose yearly total exceeds the listing price, the same way as
            // home insurance.
            if (it * 12 > uiState.value.listingPrice) return
            _uiState.update { uiState ->
                uiState.copy(
                    propertyTaxesString = propertyTaxes,
                    propertyTaxesPercentageString = formatDollarValueToPercent(it)
                )
            }
        }
    }

    override fun onPropertyTaxesAbsoluteFocused() {
        MortgagePaymentCalculatorRiftTracker.onPropertyTaxEditClick()
    }

    override fun onPropertyTaxesPercentageChanged(propertyTaxesPercentage: String) {
        val monthlyPropertyTaxes = CompactMortgageCalculatorUtil.validatePercentageValue(propertyTaxesPercentage)
        monthlyPropertyTaxes?.let {
            // Keeps the typed percentage text and rewrites the dollar field from it on the listing
            // price.
            _uiState.update { uiState -> uiState.copy(
                propertyTaxesString = formatPercentToDollarValue(it),
                propertyTaxesPercentageString = propertyTaxesPercentage
                ) }
        }
    }

    override fun onPropertyTaxesPercentageFocused() {
        MortgagePaymentCalculatorRiftTracker.onPropertyTaxPercentageEditClick()
    }

    /**
     * Only forwards to the base class's open-dialog event.
     */
    override fun openDialog(dialogInfo: LdpMortgagePaymentCalculatorViewModel.DialogInfo) {
        sendOpenDialogEvent(dialogInfo)
    }

    override fun onTipLinkTapped() {
        MortgagePaymentCalculatorRiftTracker.onAdvancedOptionsTipLinkClick()
        // Logs the tap before asking the view to open the tip link in a web view.
        sendOpenWebViewEvent("https://policygenius.go2cloud.org/aff_c?offer_id=666&aff_id=1920", false)
    }

    // Monthly dollar amount as a yearly percentage of the listing price
    private fun formatDollarValueToPercent(dollarValue: Double): String {
        // Always divides by the listing price, even for mortgage insurance, and rounds to two
        // decimals before the percent sign is appended.
        return (dollarValue / uiState.value.listingPrice * 100 * 12).roundTo(2) + "%"
    }

    // Yearly percentage of the base price as a monthly dollar amount
    private fun formatPercentToDollarValue(percentageValue: Double, basePrice: Float = uiState.value.listingPrice): String {
        // basePrice defaults to the listing price; only mortgage insurance passes the loan amount
        // instead.
        return (percentageValue / 100 * basePrice / 12).toFloat().toFormattedPrice()
    }

    /////////////////////////////////////////
    // Data Process
    /////////////////////////////////////////

    private fun setState(mortgageItems: MortgageItems) {
        // Dollar fields come from the display totals and percentages from the new percentage
        // values, rounded to two places. The mortgage insurance percentage is always set, even
        // when its dollar string becomes null.
        _uiState.update { uiState ->
            uiState.copy(
                listingPrice = mortgageItems.mortgageCalculatorDisplay.newListingPrice,
                downPayment = mortgageItems.mortgageCalculatorDisplay.downPaymentValue.toFloat(),
                propertyTaxesString = mortgageItems.mortgageCalculatorDisplay.propertyTaxesTotal.toFormattedPrice(),
                propertyTaxesPercentageString = mortgageItems.mortgageCalculatorDisplay.newPropertyTaxPercentage.roundTo(2) + "%",
                hoaDuesString = mortgageItems.mortgageCalculatorDisplay.newMonthlyHOADues.toFloat().toFormattedPrice(),
                homeInsuranceString = mortgageItems.mortgageCalculatorDisplay.homeInsuranceTotal.toFormattedPrice(),
                homeInsurancePercentageString = mortgageItems.mortgageCalculatorDisplay.newHomeInsurancePercentage.roundTo(2) + "%",
                mortgageInsuranceString = if (mortgageItems.mortgageCalculatorDisplay.mortgageInsuranceTotal <= 0) null else mortgageItems.mortgageCalculatorDisplay.mortgageInsuranceTotal.toFormattedPrice(),
                mortgageInsurancePercentageString = mortgageItems.mortgageCalculatorDisplay.newMortgageInsurancePercentage.roundTo(2) + "%"
            )
        }
    }

}
