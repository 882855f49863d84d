/*
 * Backs the advanced options dialog of the listing mortgage payment calculator, where the user
 * edits property taxes, HOA dues, home insurance and mortgage insurance as dollar amounts or as
 * percentages. Data flows in from the shared MortgageRatesViewModel: each loaded result rebuilds
 * the dialog state, and a load error closes the dialog. While typing, the dollar and percentage
 * fields are kept in step inside AdvancedOptionsDialogState only. The shared model gets the values
 * when an onFinished…Edit call converts the text into a percentage, and onCloseTapped runs all
 * four of these calls before closing, so nothing typed is lost.
 */
package com.garraro.android.core.feature.ldp.viewmodels

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.MortgageItems
import com.garraro.android.core.feature.ldp.rifttracker.MortgagePaymentCalculatorRiftTracker
import com.garraro.android.core.feature.mortgagerates.MortgageRatesViewModel
import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel
import com.garraro.android.core.model.MortgageCalculatorDisplay
import com.garraro.android.core.model.MortgageCalculatorInfo
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.MortgageCalculatorUtil
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.util.extensions.roundTo
import com.garraro.android.core.util.ldp.CompactMortgageCalculatorUtil
import com.garraro.android.core.util.ldp.toFormattedPrice
import com.garraro.android.core.viewmodel.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LdpMortgagePaymentCalculatorAdvancedOptionsDialogViewModel(
    private val mortgageRatesViewModel: MortgageRatesViewModel,
    private val webviewHelper: WebviewHelper,
    bouncer: Bouncer,
    private val mortgagePaymentCalculatorRiftTracker: MortgagePaymentCalculatorRiftTracker
) : LdpMortgagePaymentCalculatorEditFieldDialogViewModel(),
    AdvancedOptionsDialogViewInteractions {
    /**
     * Single source of truth for the dialog; every handler reads the current listing price and
     * down payment from here, so conversions use whatever the last loaded data set.
     */
    private val _uiState = MutableStateFlow(AdvancedOptionsDialogState())
    val uiState: StateFlow<AdvancedOptionsDialogState> = _uiState.asStateFlow()

    /**
     * Read once when the view model is built, so a flag change during the dialog's life does not
     * show or hide the partner insurance estimate.
     */
    private val showInsurifyData = bouncer.isOnAndOfVariant(Feature.ANDROID_LDP_HOME_INSURANCE_TEST_Q4_25)

    init {
        viewModelScope.launch {
            // Only DataLoaded and Error are handled; any other UiState, such as a loading state,
            // leaves the dialog as it is, and null emissions are dropped before they reach the
            // when-check.
            mortgageRatesViewModel.mortgageInfoState.asFlow()
                .filterNotNull()
                .collect { uiState ->
                    if (uiState is UiState.DataLoaded) {
                        // Each load overwrites all text fields, so user text not yet committed is
                        // replaced by the values the shared model now holds.
                        setState(uiState.data)
                    } else if (uiState is UiState.Error) {
                        // A failed load closes the dialog instead of showing stale or empty
                        // fields.
                        sendCloseEditableFieldDialogEvent()
                    }
                }
        }
    }

    /**
     * Builds the text fields from the display model; property taxes become an annual figure, while
     * HOA, home insurance and mortgage insurance stay monthly.
     */
    private fun setState(mortgageCalculatorData: MortgageItems) {
        val mortgageCalculatorDisplay = mortgageCalculatorData.mortgageCalculatorDisplay
        val mortgageCalculatorInfo = mortgageCalculatorData.mortgageCalculatorInfo

        _uiState.update { state ->
            state.copy(
                listingPrice = mortgageCalculatorDisplay.newListingPrice.toFloat(),
                downPayment = mortgageCalculatorDisplay.downPaymentValue.toFloat(),
                annualPropertyTaxesString = extractPropertyTaxes(mortgageCalculatorDisplay),
                propertyTaxesPercentageString = mortgageCalculatorDisplay.newPropertyTaxPercentage.toPercentageString(),
                hoaDuesString = mortgageCalculatorDisplay.newMonthlyHOADues.toFloat().toFormattedPrice(),
                homeInsuranceString = mortgageCalculatorDisplay.homeInsuranceTotal.toFormattedPrice(),
                homeInsurancePercentageString = mortgageCalculatorDisplay.newHomeInsurancePercentage.toPercentageString(),
                insurifyHomeInsuranceString = extractInsurifyHomeInsurance(mortgageCalculatorInfo),
                mortgageInsuranceString = extractMortgageInsurance(mortgageCalculatorDisplay),
                mortgageInsurancePercentageString = mortgageCalculatorDisplay.newMortgageInsurancePercentage.toPercentageString(),
                showInsurifyData = showInsurifyData,
                homeInsuranceData = mortgageCalculatorInfo.homeInsuranceData
            )
        }
    }

    /**
     * The display total is monthly, so it is scaled to a year: 400 per month becomes 4800 in the
     * annual field.
     */
    private fun extractPropertyTaxes(mortgageCalculatorDisplay: MortgageCalculatorDisplay): String {
        return (mortgageCalculatorDisplay.propertyTaxesTotal * MONTHS_PER_YEAR).toFormattedPrice()
    }

    /**
     * Returns null when the flag is off or no yearly estimate exists; otherwise the yearly
     * estimate is shown per month, so 1800 a year becomes 150.
     */
    private fun extractInsurifyHomeInsurance(mortgageCalculatorInfo: MortgageCalculatorInfo): String? {
        return if (!showInsurifyData) {
            null
        } else {
            mortgageCalculatorInfo.homeInsuranceData?.homeInsuranceYearlyEstimate?.toFloat()
                ?.div(MONTHS_PER_YEAR)?.toFormattedPrice()
        }
    }

    /**
     * A zero or negative total gives null, which the state uses to mean there is no mortgage
     * insurance to show.
     */
    private fun extractMortgageInsurance(mortgageCalculatorDisplay: MortgageCalculatorDisplay): String? {
        return if (mortgageCalculatorDisplay.mortgageInsuranceTotal <= 0) {
            null
        } else {
            mortgageCalculatorDisplay.mortgageInsuranceTotal.toFormattedPrice()
        }
    }

    companion object {
        /**
         * Converts between the monthly amounts the fields show and the annual amounts that
         * percentages and property taxes use.
         */
        private const val MONTHS_PER_YEAR = 12
        /**
         * Turns a fraction into a percentage: 0.012 becomes 1.2.
         */
        private const val PERCENTAGE_MULTIPLIER = 100
    }

    /**
     * Rounds with roundTo(2) and appends a percent sign for the percentage text fields.
     */
    private fun Double.toPercentageString(): String {
        return "${this.roundTo(2)}%"
    }

    /**
     * Checks if a monthly dollar value, converted to annual, exceeds the listing price.
     *
     * @param monthlyDollarValue The monthly dollar value to check (e.g., home insurance,
     * mortgage insurance)
     * @return true if annual value exceeds listing price, false otherwise
     */
    private fun exceedsListingPriceAnnually(monthlyDollarValue: Double): Boolean {
        // Example: 50000 per month gives 600000 a year, which exceeds a 500000 listing price, so
        // the edit is rejected.
        val annualValue = monthlyDollarValue * MONTHS_PER_YEAR
        return annualValue > uiState.value.listingPrice
    }

    override fun onCloseTapped() {
        // The close is tracked first, then the pending edits are committed in order, and the close
        // event goes last so the commits are dispatched before the dialog leaves.
        mortgagePaymentCalculatorRiftTracker.onAdvancedOptionsClose()
        // Pending property tax, HOA, home insurance and mortgage insurance text is pushed to the
        // shared rates model before the close event, so typed values are kept even if the field
        // never lost focus.
        onFinishedPropertyTaxesEdit()
        onFinishedHoaDuesEdit()
        onFinishedHomeInsuranceEdit()
        onFinishedMortgageInsuranceEdit()
        sendCloseEditableFieldDialogEvent()
    }

    override fun onFinishedHoaDuesEdit() {
        // Text that does not validate as a dollar value sends nothing, so the shared model keeps
        // its previous HOA dues.
        val hoaDuesDollarValue =
            CompactMortgageCalculatorUtil.validateDollarValue(uiState.value.hoaDuesString)
        if (hoaDuesDollarValue != null) {
            // The shared model takes whole dollars, so cents are dropped by toInt.
            mortgageRatesViewModel.updateHoaDues(hoaDuesDollarValue.toInt())
        }
    }

    override fun onFinishedHomeInsuranceEdit() {
        // The monthly dollar amount is stored in the shared model as an annual percentage of the
        // listing price: 150 / 500000 * 100 * 12 = 0.36.
        val homeInsuranceDollarValue =
            CompactMortgageCalculatorUtil.validateDollarValue(uiState.value.homeInsuranceString)
        if (homeInsuranceDollarValue != null) {
            mortgageRatesViewModel.updateInsurancePercentage(
                homeInsuranceDollarValue
                    .div(uiState.value.listingPrice)
                    .times(PERCENTAGE_MULTIPLIER)
                    .times(MONTHS_PER_YEAR)
            )
        }
    }

    override fun onFinishedMortgageInsuranceEdit() {
        // A null mortgage insurance string, meaning nothing is shown, skips validation and sends
        // no update.
        val mortgageInsuranceDollarValue = uiState.value.mortgageInsuranceString?.let {
            CompactMortgageCalculatorUtil.validateDollarValue(it)
        }
        if (mortgageInsuranceDollarValue != null) {
            // The loan amount is listing price minus down payment; both it and the monthly amount
            // are cut to whole dollars before the rate is derived from the monthly total.
            mortgageRatesViewModel.updateMortgageInsurancePercentage(
                MortgageCalculatorUtil.calculateInterestRateFromMonthlyTotal(
                    (uiState.value.listingPrice - uiState.value.downPayment).toLong(),
                    mortgageInsuranceDollarValue.toLong()
                )
            )
        }
    }

    override fun onFinishedPropertyTaxesEdit() {
        // The field already holds an annual amount, so no month scaling is applied: 6000 / 500000
        // * 100 = 1.2.
        val propertyTaxesDollarValue = CompactMortgageCalculatorUtil.validateDollarValue(
            uiState.value.annualPropertyTaxesString
        )
        if (propertyTaxesDollarValue != null) {
            mortgageRatesViewModel.updateNewPropertyTaxPercentage(
                propertyTaxesDollarValue
                    .div(uiState.value.listingPrice)
                    .times(PERCENTAGE_MULTIPLIER)
            )
        }
    }

    /**
     * HOA text is stored as typed with no validation or percentage pair; it is checked only when
     * the edit is committed.
     */
    override fun onHoaDuesChanged(hoaDues: String) {
        _uiState.update { state ->
            state.copy(hoaDuesString = hoaDues)
        }
    }

    override fun onHoaDuesFocused() {
        mortgagePaymentCalculatorRiftTracker.onHoaEditClick()
    }

    override fun onHomeInsuranceChanged(homeInsurance: String) {
        // Invalid text, or an amount whose annual total exceeds the listing price, is dropped, so
        // the field keeps its last accepted value.
        CompactMortgageCalculatorUtil.validateDollarValue(homeInsurance)?.let { monthlyValue ->
            if (!exceedsListingPriceAnnually(monthlyValue)) {
                _uiState.update { state ->
                    state.copy(
                        homeInsuranceString = homeInsurance,
                        homeInsurancePercentageString = formatDollarValueToPercent(monthlyValue)
                    )
                }
            }
        }
    }

    override fun onHomeInsuranceAbsoluteFocused() {
        mortgagePaymentCalculatorRiftTracker.onHomeInsuranceAbsoluteEditClick()
    }

    /**
     * Percentage input has no listing price limit here; its dollar pair is monthly: 0.36% of
     * 500000 is 1800 a year, shown as 150.
     */
    override fun onHomeInsurancePercentageChanged(homeInsurancePercentage: String) {
        CompactMortgageCalculatorUtil.validatePercentageValue(homeInsurancePercentage)?.let { value ->
            _uiState.update { state ->
                state.copy(
                    homeInsuranceString = formatPercentToDollarValue(value),
                    homeInsurancePercentageString = homeInsurancePercentage
                )
            }
        }
    }

    override fun onHomeInsurancePercentageFocused() {
        mortgagePaymentCalculatorRiftTracker.onHomeInsurancePercentageEditClick()
    }

    override fun onMortgageInsuranceChanged(mortgageInsurance: String) {
        // Same rule as home insurance: the monthly amount times 12 must not exceed the listing
        // price, or the edit is ignored.
        CompactMortgageCalculatorUtil.validateDollarValue(mortgageInsurance)?.let { monthlyValue ->
            if (!exceedsListingPriceAnnually(monthlyValue)) {
                _uiState.update { state ->
                    state.copy(
                        mortgageInsuranceString = mortgageInsurance,
                        mortgageInsurancePercentageString = formatDollarValueToPercent(monthlyValue)
                    )
                }
            }
        }
    }

    override fun onMortgageInsuranceAbsoluteFocused() {
        mortgagePaymentCalculatorRiftTracker.onMortgageInsuranceAbsoluteEditClick()
    }

    override fun onMortgageInsurancePercentageChanged(mortgageInsurancePercentage: String) {
        // Unlike home insurance, the dollar amount is based on the loan amount: 0.5% of a 400000
        // loan is 2000 a year, shown as about 166.67 per month.
        CompactMortgageCalculatorUtil.validatePercentageValue(mortgageInsurancePercentage)?.let { value ->
            _uiState.update { state ->
                state.copy(
                    mortgageInsuranceString = formatPercentToDollarValue(
                        value,
                        uiState.value.listingPrice - uiState.value.downPayment
                    ),
                    mortgageInsurancePercentageString = mortgageInsurancePercentage
                )
            }
        }
    }

    override fun onMortgageInsurancePercentageFocused() {
        mortgagePaymentCalculatorRiftTracker.onMortgageInsurancePercentageEditClick()
    }

    override fun onPropertyTaxesChanged(annualPropertyTaxes: String) {
        // The typed value is annual, so it is compared with the listing price directly, without
        // the monthly-to-annual scaling.
        CompactMortgageCalculatorUtil.validateDollarValue(annualPropertyTaxes)?.let { annualValue ->
            if (!(annualValue > uiState.value.listingPrice)) {
                _uiState.update { state ->
                    state.copy(
                        annualPropertyTaxesString = annualPropertyTaxes,
                        propertyTaxesPercentageString = formatAnnualDollarValueToPercent(annualValue)
                    )
                }
            }
        }
    }

    override fun onPropertyTaxesAbsoluteFocused() {
        mortgagePaymentCalculatorRiftTracker.onPropertyTaxEditClick()
    }

    override fun onPropertyTaxesPercentageChanged(propertyTaxesPercentage: String) {
        // The dollar pair is annual: 1.2% of a 500000 listing price fills the field with 6000.
        CompactMortgageCalculatorUtil.validatePercentageValue(propertyTaxesPercentage)?.let { value ->
            _uiState.update { state ->
                state.copy(
                    annualPropertyTaxesString = formatPercentToAnnualDollarValue(value),
                    propertyTaxesPercentageString = propertyTaxesPercentage
                )
            }
        }
    }

    override fun onPropertyTaxesPercentageFocused() {
        mortgagePaymentCalculatorRiftTracker.onPropertyTaxPercentageEditClick()
    }

    /**
     * Dialog opening is handed to the base class's event, so the view opens it the same way as the
     * other edit dialogs.
     */
    override fun openDialog(dialogInfo: MortgageCalculatorItemViewModel.DialogInfo) {
        sendOpenDialogEvent(dialogInfo)
    }

    override fun onCompareQuotesTapped(context: Context) {
        // The tap is tracked before the partner quote page is opened in the app's web view helper.
        mortgagePaymentCalculatorRiftTracker.onInsurifyLinkClicked()
        webviewHelper.openUrl(context, "https://insurify.com/start/home/partner/redfin/")
    }

    /**
     * Treats the input as monthly and gives the annual percentage of the listing price: 150 per
     * month on 500000 gives 0.36%.
     */
    private fun formatDollarValueToPercent(dollarValue: Double): String {
        return dollarValue
            .div(uiState.value.listingPrice)
            .times(PERCENTAGE_MULTIPLIER)
            .times(MONTHS_PER_YEAR)
            .toPercentageString()
    }

    /**
     * Same as above without the month scaling, for amounts that are already annual.
     */
    private fun formatAnnualDollarValueToPercent(annualDollarValue: Double): String {
        return annualDollarValue
            .div(uiState.value.listingPrice)
            .times(PERCENTAGE_MULTIPLIER)
            .toPercentageString()
    }

    /**
     * Gives a monthly dollar text for a percentage of basePrice per year; the default base is the
     * listing price, and mortgage insurance passes the loan amount instead.
     */
    private fun formatPercentToDollarValue(
        percentValue: Double,
        basePrice: Float = uiState.value.listingPrice
    ): String {
        return percentValue
            .div(PERCENTAGE_MULTIPLIER)
            .times(basePrice)
            .div(MONTHS_PER_YEAR)
            .toFloat()
            .toFormattedPrice()
    }

    /**
     * Annual version of the conversion above: the percentage of basePrice with no division by
     * months.
     */
    private fun formatPercentToAnnualDollarValue(
        percentValue: Double,
        basePrice: Float = uiState.value.listingPrice
    ): String {
        return percentValue
            .div(PERCENTAGE_MULTIPLIER)
            .times(basePrice)
            .toFloat()
            .toFormattedPrice()
    }

    /**
     * Text fields hold the user's input as typed, not normalised values; the nullable strings are
     * null when that item is not shown, and listing price and down payment stay at zero until the
     * first load.
     */
    data class AdvancedOptionsDialogState(
        val listingPrice: Float = 0f,
        val downPayment: Float = 0f,
        val annualPropertyTaxesString: String = "",
        val propertyTaxesPercentageString: String = "",
        val hoaDuesString: String = "",
        val homeInsuranceString: String = "",
        val homeInsurancePercentageString: String = "",
        val insurifyHomeInsuranceString: String? = null,
        val mortgageInsuranceString: String? = null,
        val mortgageInsurancePercentageString: String? = null,
        val showMortgageInsurance: Boolean = false,
        val showInsurifyData: Boolean = false,
        val homeInsuranceData: MortgageCalculatorInfo.HomeInsuranceData? = null
    )
}
