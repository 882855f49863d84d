/*
 * Turns the mortgage data published by the shared MortgageRatesViewModel into a StateFlow of
 * screen states (Loading, Error, Loaded) for a monthly-payment breakdown. The init block observes
 * mortgageInfoState, and each DataLoaded result is rebuilt by setState into a Loaded state with
 * amounts, colored sections and a formatted down payment. Tile taps send a tracking event and set
 * displayedDialog on the current Loaded state, and info taps set dialogInfo. The dialog view
 * models this class creates share the same MortgageRatesViewModel and send their events back
 * through listenToViewModelEvent into this class's handlers. State-changing handlers do nothing to
 * the state while it is not Loaded.
 */
package com.garraro.android.core.feature.ldp.viewmodels

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.domain.MortgageItems
import com.garraro.android.core.feature.ldp.rifttracker.MortgagePaymentCalculatorRiftTracker
import com.garraro.android.core.feature.mortgagerates.MortgageRatesViewModel
import com.garraro.android.core.model.MortgageCalculatorInfo
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.util.extensions.roundTo
import com.garraro.android.core.util.ldp.toFormattedPrice
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.colorBlue500
import com.garraro.android.uikit.blueprint.colorSunset400
import com.garraro.android.uikit.blueprint.colorTeal300
import com.garraro.android.uikit.blueprint.colorViolet400
import com.garraro.android.uikit.blueprint.colorYellow200
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LdpMortgagePaymentCalculatorViewModel(
    private val mortgageRatesViewModel: MortgageRatesViewModel,
    private val bouncer: Bouncer,
    private val openWebView: (url: String, isRedfinUrl: Boolean) -> Unit,
    private val webviewHelper: WebviewHelper,
    private val mortgagePaymentCalculatorRiftTracker: MortgagePaymentCalculatorRiftTracker
) : ViewModel(), LdpMortgageCalculatorViewInteractions {

    /**
     * Set from the first DataLoaded result only; later results never overwrite it.
     * getHomePriceDialogViewModel reads it, so calling that before any data has arrived throws
     * UninitializedPropertyAccessException, as for any unset lateinit property.
     */
    private lateinit var baseMortgageItems: MortgageItems
    /**
     * Holds Loading until the observer in init receives its first result.
     */
    private val _uiState = MutableStateFlow<MortgageCalculatorState>(MortgageCalculatorState.Loading)
    val uiState: StateFlow<MortgageCalculatorState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Every emission runs this block, including recomputations after a dialog edits the
            // shared model. Those later emissions rebuild the Loaded state through setState.
            mortgageRatesViewModel.mortgageInfoState.observeForever { result ->
                if (result is UiState.DataLoaded<*>) {
                    // The payload is cast to MortgageItems without a check.
                    val data = result.data as MortgageItems
                    if (!::baseMortgageItems.isInitialized) {
                        baseMortgageItems = data
                    }
                    setState(data)
                } else if (result is UiState.Error) {
                    // Error results show the Error state, and nothing here sets Loading again.
                    _uiState.value = MortgageCalculatorState.Error
                } else {
                    // Any other UiState also maps to Error, so only DataLoaded ever yields a
                    // Loaded screen.
                    _uiState.value = MortgageCalculatorState.Error
                }
            }
        }
    }

    /**
     * Builds a complete new Loaded state from one MortgageItems snapshot. Only displayedDialog is
     * carried over from the previous state.
     */
    private fun setState(mortgageItems: MortgageItems) {
        val mortgageCalculatorDisplay = mortgageItems.mortgageCalculatorDisplay
        mortgageCalculatorDisplay.run {
            val monthlyPayment = totalMonthlyValue
            val principalAndInterest = principalAndInterestTotal
            val propertyTaxes = propertyTaxesTotal
            // HOA dues and the down payment are converted with toLong so they match the other Long
            // amounts.
            val hoaDues = newMonthlyHOADues.toLong()
            val homeInsurance = homeInsuranceTotal
            val mortgageInsurance = mortgageInsuranceTotal
            val homePrice = mortgageItems.listingMortgageInfo.homePrice
            val downPayment = downPaymentValue.toLong()
            val downPaymentPercent = downPaymentPercentage
            // The subheader from the calculator util is lowercased before it is shown as the loan
            // type text.
            val loanTypeRate =
                mortgageItems.mortgageCalculatorUtil.getFormattedSubHeader(
                    newLoanType,
                    newMortgageRateInfo,
                    true
                ).lowercase()
            val infoSections =
                getSectionList(
                    principalAndInterest,
                    propertyTaxes,
                    hoaDues,
                    homeInsurance,
                    mortgageInsurance
                )
            val isCoop = mortgageItems.mortgageCalculatorInfo.isCoop
            // Short form used inside the parentheses of formattedDownPayment.
            val downPaymentValueWithFigureExponent = getShortDownPaymentValue(downPayment)
            // The percent goes through toInt, which drops any fraction, so 20.7 becomes "20% ("
            // followed by the short amount and ")". Sections whose value is 0 or less are filtered
            // out of the breakdown, but MortgageInfo still carries every amount. An open editing
            // dialog stays open across the new emission its edit caused. dialogInfo is reset,
            // which closes any info flyout.
            _uiState.value = MortgageCalculatorState.Loaded(
                mortgageInfo = MortgageInfo(
                    monthlyPayment = monthlyPayment,
                    principalAndInterest = principalAndInterest,
                    propertyTaxes = propertyTaxes,
                    hoaDues = hoaDues,
                    homeInsurance = homeInsurance,
                    mortgageInsurance = mortgageInsurance,
                    homePrice = homePrice,
                    formattedDownPayment = downPaymentPercent
                        .toInt()
                        .toString()
                        .plus("% ($downPaymentValueWithFigureExponent)"),
                    loanType = loanTypeRate,
                    isCoop = isCoop
                ),
                sections = infoSections.filter { it.value > 0 },
                displayedDialog = if (uiState.value is MortgageCalculatorState.Loaded) {
                    (uiState.value as MortgageCalculatorState.Loaded).displayedDialog
                } else {
                    // No dialog is open when the previous state was Loading or Error.
                    null
                },
                dialogInfo = null
            )
        }
    }

    /**
     * Abbreviates the down payment: millions get an "M" suffix, values from ten thousand a "k" suffix.
     */
    private fun getShortDownPaymentValue(downPayment: Long) =
        if (downPayment >= 1000000) {
            // Cuts the formatted price by character count, keeping the first five characters,
            // rather than dividing numerically. The result therefore depends on the text
            // toFormattedPrice produces.
            downPayment.toFormattedPrice().substring(0, 5).plus("M")
        } else if (downPayment >= 10000) {
            (downPayment / 1000.0).roundTo(0).toFormattedPrice().plus("k")
        } else {
            // Amounts under 10000, including 0, are formatted in full. For the k branch, 45600 is
            // divided to 45.6 and passed through roundTo(0) before formatting.
            downPayment.toFormattedPrice()
        }

    /**
     * Returns one section per payment component in a fixed order: principal and interest, property
     * taxes, HOA, home insurance, mortgage insurance. setState filters this list but keeps the
     * order. Each section's DialogSource selects its tracking event in
     * sendOpenDialogTrackingEvent.
     */
    private fun getSectionList(
        principalAndInterest: Long,
        propertyTaxes: Long,
        hoaDues: Long,
        homeInsurance: Long,
        mortgageInsurance: Long
    ): List<MortgagePaymentCalculatorSection> {
        val sections = mutableListOf<MortgagePaymentCalculatorSection>()
        sections.add(
            MortgagePaymentCalculatorSection(
                DialogSource.PRINCIPAL_AND_INTEREST_UNDERLINE,
                R.string.new_mortgage_calculator_principal_interest,
                principalAndInterest,
                colorTeal300,
                R.string.mortgage_calculator_principal_interest_info
            )
        )
        sections.add(
            MortgagePaymentCalculatorSection(
                DialogSource.PROPERTY_TAX_UNDERLINE,
                R.string.new_mortgage_calculator_property_taxes,
                propertyTaxes,
                colorBlue500,
                R.string.mortgage_calculator_property_taxes_info
            )
        )
        sections.add(
            MortgagePaymentCalculatorSection(
                DialogSource.HOA_UNDERLINE,
                R.string.new_mortgage_calculator_hoa_dues,
                hoaDues,
                colorSunset400,
                R.string.mortgage_calculator_hoa_dues_info
            )
        )
        sections.add(
            MortgagePaymentCalculatorSection(
                DialogSource.HOMEOWNERS_INSURANCE_UNDERLINE,
                R.string.new_mortgage_calculator_home_insurance,
                homeInsurance,
                colorYellow200,
                R.string.mortgage_calculator_home_insurance_info
            )
        )
        sections.add(
            MortgagePaymentCalculatorSection(
                DialogSource.MORTGAGE_INSURANCE_UNDERLINE,
                R.string.new_mortgage_calculator_mortgage_insurance,
                mortgageInsurance,
                colorViolet400,
                R.string.mortgage_calculator_mortgage_insurance_info
            )
        )
        return sections
    }

    /**
     * Collects the dialog's event flow in viewModelScope, so collection runs until this view model
     * is cleared. Each dialog view model passed in gets its own collector.
     */
    private fun listenToViewModelEvent(viewModel: LdpMortgagePaymentCalculatorEditFieldDialogViewModel) {
        viewModelScope.launch {
            viewModel.event.collect {
                when (it) {
                    is LdpMortgagePaymentCalculatorEditFieldDialogViewModelEvent.OpenDialog ->
                        onOpenDialogTapped(it.dialogInfo.run { DialogInfo(DialogSource.valueOf(source.name), title, titleId, message, messageId) })
                    // OpenDialog events are converted by enum name through DialogSource.valueOf. A
                    // dialog-side source with no same-named constant here throws
                    // IllegalArgumentException.
                    LdpMortgagePaymentCalculatorEditFieldDialogViewModelEvent.CloseEditableFieldDialog ->
                        onCloseEditableFieldDialog()
                    is LdpMortgagePaymentCalculatorEditFieldDialogViewModelEvent.OpenWebView ->
                        onOpenWebView(it.url, it.isRedfinUrl)
                }
            }
        }
    }

    /**
     * Each getter builds a fresh dialog view model wired to the same shared MortgageRatesViewModel
     * and tracker. It registers the new model's events before returning it.
     */
    fun getAdvancedOptionsDialogViewModel() =
        LdpMortgagePaymentCalculatorAdvancedOptionsDialogViewModel(mortgageRatesViewModel, webviewHelper, bouncer, mortgagePaymentCalculatorRiftTracker).apply {
            listenToViewModelEvent(this)
        }

    fun getDownPaymentDialogViewModel() =
        LdpMortgagePaymentCalculatorDownPaymentDialogViewModel(mortgageRatesViewModel, bouncer, mortgagePaymentCalculatorRiftTracker).apply {
            listenToViewModelEvent(this)
        }

    /**
     * Uses the home price from the first data received, not the latest. The dialog therefore
     * starts from the listing's original price even after earlier edits.
     */
    fun getHomePriceDialogViewModel() =
        LdpMortgagePaymentCalculatorHomePriceDialogViewModel(
            initialHomePrice = baseMortgageItems.listingMortgageInfo.homePrice.toFloat(),
            mortgageRatesViewModel = mortgageRatesViewModel,
            mortgagePaymentCalculatorRiftTracker = mortgagePaymentCalculatorRiftTracker
        ).apply {
            listenToViewModelEvent(this)
        }

    fun getLoanDetailsDialogViewModel() =
        LdpMortgagePaymentCalculatorLoanDetailsDialogViewModel(mortgageRatesViewModel, bouncer, mortgagePaymentCalculatorRiftTracker).apply {
            listenToViewModelEvent(this)
        }

    /**
     * The tap is tracked first, then the advanced options dialog is marked as displayed. If the
     * state is not Loaded, only the tracking event fires.
     */
    override fun onAdvancedOptionsClicked() {
        mortgagePaymentCalculatorRiftTracker.onAdvancedOptionsLinkClicked()
        (_uiState.value as? MortgageCalculatorState.Loaded)?.let {
            _uiState.update { _ ->
                it.copy(
                    displayedDialog = LdpMortgageCalculatorDialog.ADVANCED_OPTIONS
                )
            }
        }
    }

    /**
     * Clears only the info flyout and leaves any open editing dialog in place.
     */
    override fun onCloseDialogTapped() {
        (_uiState.value as? MortgageCalculatorState.Loaded)?.let {
            _uiState.update { _ ->
                it.copy(
                    dialogInfo = null
                )
            }
        }
    }

    /**
     * Clears only the editing dialog and leaves dialogInfo untouched.
     */
    override fun onCloseEditableFieldDialog() {
        (_uiState.value as? MortgageCalculatorState.Loaded)?.let {
            _uiState.update { _ ->
                it.copy(
                    displayedDialog = null
                )
            }
        }
    }

    override fun onDownPaymentClicked() {
        mortgagePaymentCalculatorRiftTracker.onDownPaymentTileClicked()
        (_uiState.value as? MortgageCalculatorState.Loaded)?.let {
            _uiState.update { _ ->
                it.copy(
                    displayedDialog = LdpMortgageCalculatorDialog.DOWN_PAYMENT
                )
            }
        }
    }

    /**
     * A feature flag chooses between opening the lender page in an external browser or through the
     * in-app path. Both paths pass the same analytic context.
     */
    override fun onGetPreApprovedClicked(context: Context) {
        mortgagePaymentCalculatorRiftTracker.onGetPreApprovedCTAClicked()
        if (bouncer.isOnAndOfVariant(Feature.LENDER_CONNECT_EXTERNAL_BROWSER_ANDROID)) {
            mortgageRatesViewModel.openLenderConnectUrlExternal(context, MortgageCalculatorInfo.AnalyticContext.LC_LDP_PAYMENT_CALCULATOR_ANDROID)
        } else {
            mortgageRatesViewModel.openLenderConnectUrl(context, MortgageCalculatorInfo.AnalyticContext.LC_LDP_PAYMENT_CALCULATOR_ANDROID)
        }
    }

    override fun onHomePriceClicked() {
        mortgagePaymentCalculatorRiftTracker.onHomePriceTileClicked()
        (_uiState.value as? MortgageCalculatorState.Loaded)?.let {
            _uiState.update { _ ->
                it.copy(
                    displayedDialog = LdpMortgageCalculatorDialog.HOME_PRICE
                )
            }
        }
    }

    override fun onLoanTypeClicked() {
        mortgagePaymentCalculatorRiftTracker.onLoanTypeTileClicked()
        (_uiState.value as? MortgageCalculatorState.Loaded)?.let {
            _uiState.update { _ ->
                it.copy(
                    displayedDialog = LdpMortgageCalculatorDialog.LOAN_TYPE
                )
            }
        }
    }

    /**
     * Tracking runs before the state check, so the event is sent even when no Loaded state exists
     * to show the flyout.
     */
    override fun onOpenDialogTapped(dialogInfo: DialogInfo) {
        sendOpenDialogTrackingEvent(dialogInfo)
        (_uiState.value as? MortgageCalculatorState.Loaded)?.let {
            _uiState.update { _ ->
                it.copy(
                    dialogInfo = dialogInfo
                )
            }
        }
    }

    /**
     * Each DialogSource maps to one tracker call. HEADER_INFO_ICON has no branch and reaches the
     * else, so it sends nothing.
     */
    private fun sendOpenDialogTrackingEvent(dialogInfo: DialogInfo) {
        when (dialogInfo.source) {
            DialogSource.PRINCIPAL_AND_INTEREST_UNDERLINE -> {
                mortgagePaymentCalculatorRiftTracker.onPrincipalInterestUnderlineFlyoutClicked()
            }
            DialogSource.PROPERTY_TAX_UNDERLINE -> {
                mortgagePaymentCalculatorRiftTracker.onPropertyTaxesUnderlineFlyoutClicked()
            }
            DialogSource.HOA_UNDERLINE -> {
                mortgagePaymentCalculatorRiftTracker.onHoaUnderlineFlyoutClicked()
            }
            DialogSource.HOMEOWNERS_INSURANCE_UNDERLINE -> {
                mortgagePaymentCalculatorRiftTracker.onHomeInsuranceUnderlineFlyoutClicked()
            }
            DialogSource.MORTGAGE_INSURANCE_UNDERLINE -> {
                mortgagePaymentCalculatorRiftTracker.onMortgageInsuranceUnderlineFlyoutClicked()
            }
            DialogSource.PROPERTY_TAX_INFO_ICON -> {
                mortgagePaymentCalculatorRiftTracker.onPropertyTaxesFlyoutClicked()
            }
            DialogSource.HOA_INFO_ICON -> {
                mortgagePaymentCalculatorRiftTracker.onHoaFlyoutClicked()
            }
            DialogSource.HOMEOWNERS_INSURANCE_INFO_ICON -> {
                mortgagePaymentCalculatorRiftTracker.onHomeInsuranceFlyoutClicked()
            }
            DialogSource.MORTGAGE_INSURANCE_INFO_ICON -> {
                mortgagePaymentCalculatorRiftTracker.onMortgageInsuranceFlyoutClicked()
            }
            DialogSource.LOAN_TYPE_INFO_ICON -> {
                mortgagePaymentCalculatorRiftTracker.onLoanTypeFlyoutClicked()
            }
            DialogSource.LENDER_INFO_CARD -> {
                mortgagePaymentCalculatorRiftTracker.onRatesCardDisclosureFlyoutClicked()
            }
            else -> { /* no-op */ }
        }
    }

    /**
     * Forwards to the constructor callback. Dialog view models reach this handler through
     * listenToViewModelEvent.
     */
    override fun onOpenWebView(url: String, isRedfinUrl: Boolean) {
        openWebView(url, isRedfinUrl)
    }

    /**
     * Delegates to the shared model and leaves this class's state alone. Any new data the shared
     * model publishes reaches setState through the observer in init.
     */
    override fun onResetClicked() {
        mortgageRatesViewModel.updateUiState(true)
    }

    /**
     * One row of the breakdown. name and dialogMessage are string resource ids, value is the
     * monthly amount and color marks the row.
     */
    data class MortgagePaymentCalculatorSection(
        val source: DialogSource,
        @StringRes val name: Int,
        val value: Long,
        val color: Color,
        @StringRes val dialogMessage: Int
    )

    /**
     * Values shown in the calculator header and tiles. The optional amounts are nullable here,
     * although setState always fills them.
     */
    data class MortgageInfo(
        val monthlyPayment: Long,
        val principalAndInterest: Long,
        val propertyTaxes: Long?,
        val hoaDues: Long?,
        val homeInsurance: Long?,
        val mortgageInsurance: Long?,
        val homePrice: Long,
        val formattedDownPayment: String = "",
        val loanType: String,
        val isCoop: Boolean
    )

    /**
     * The Loaded state can hold an editing dialog (displayedDialog) and an info flyout
     * (dialogInfo) independently, and separate handlers clear each one.
     */
    sealed class MortgageCalculatorState {
        object Loading : MortgageCalculatorState()
        object Error : MortgageCalculatorState()
        data class Loaded(
            val mortgageInfo: MortgageInfo,
            val sections: List<MortgagePaymentCalculatorSection> = listOf(),
            val displayedDialog: LdpMortgageCalculatorDialog? = null,
            val dialogInfo: DialogInfo? = null
        ) : MortgageCalculatorState()
    }

    /**
     * The first five constants are the ones getSectionList attaches to the breakdown rows. Dialog
     * events are matched to these constants by name.
     */
    enum class DialogSource {
        PRINCIPAL_AND_INTEREST_UNDERLINE,
        PROPERTY_TAX_UNDERLINE,
        HOA_UNDERLINE,
        HOMEOWNERS_INSURANCE_UNDERLINE,
        MORTGAGE_INSURANCE_UNDERLINE,
        HEADER_INFO_ICON,
        PROPERTY_TAX_INFO_ICON,
        HOA_INFO_ICON,
        HOMEOWNERS_INSURANCE_INFO_ICON,
        MORTGAGE_INSURANCE_INFO_ICON,
        LOAN_TYPE_INFO_ICON,
        LENDER_INFO_CARD
    }

    /**
     * Title and message can each come as literal text or as a string resource id. Every field
     * except source is optional.
     */
    data class DialogInfo(
        val source: DialogSource,
        val title: String? = null,
        @StringRes val titleId: Int? = null,
        val message: String? = null,
        @StringRes val messageId: Int? = null
    )

    /**
     * displayedDialog is a single field, so at most one of these editing dialogs is marked open at
     * a time.
     */
    enum class LdpMortgageCalculatorDialog {
        DOWN_PAYMENT, HOME_PRICE, LOAN_TYPE, ADVANCED_OPTIONS
    }
}
