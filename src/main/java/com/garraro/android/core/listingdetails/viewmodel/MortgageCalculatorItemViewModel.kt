/*
 * Turns the mortgage figures published by a MortgageRatesViewModel into the state of a listing
 * page's payment calculator, and handles the calculator's taps. initialize stores the rates view
 * model and callbacks, sets the tracker's page name and starts observing mortgageInfoState.
 * setState maps each loaded result into a Loaded state holding a MortgageInfo and the nonzero cost
 * sections; any other result becomes Error. The state lives in _uiState for collectors and is
 * copied into itemState, which backs item. Click handlers, and events from the dialog view models
 * built here, change which dialog or info popup the Loaded state shows, send tracking calls, or
 * emit web and browser launch events.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.content.Context

import androidx.annotation.StringRes
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.R
import com.garraro.android.core.domain.MortgageItems
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase
import com.garraro.android.core.domain.tourCheckout.CanShowPurchaseFlowCtaUseCase
import com.garraro.android.core.feature.ldp.rifttracker.MortgagePaymentCalculatorRiftTracker
import com.garraro.android.core.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorAdvancedOptionsDialogViewModel
import com.garraro.android.core.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorDownPaymentDialogViewModel
import com.garraro.android.core.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorEditFieldDialogViewModel
import com.garraro.android.core.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorEditFieldDialogViewModelEvent
import com.garraro.android.core.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorHomePriceDialogViewModel
import com.garraro.android.core.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorLoanDetailsDialogViewModel
import com.garraro.android.core.feature.mortgagerates.MortgageRatesViewModel
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase
import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel.MortgageCalculatorState.Loaded
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.MortgageCalculatorInfo
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.util.extensions.roundTo
import com.garraro.android.core.util.ldp.toFormattedPrice
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.colorBlue400
import com.garraro.android.uikit.blueprint.colorSunset400
import com.garraro.android.uikit.blueprint.colorTeal400
import com.garraro.android.uikit.blueprint.colorViolet400
import com.garraro.android.uikit.blueprint.colorYellow400

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * initialize must run before any method that reads mortgageRatesViewModel, such as the dialog
 * getters, onGetPreApprovedClicked and onResetClicked; until then that lateinit field throws
 * UninitializedPropertyAccessException.
 */
class MortgageCalculatorItemViewModel @Inject constructor(
    override val home: IHome,
    private val bouncer: Bouncer,
    private val eventManager: ListingDetailsEventManager,
    private val canShowPurchaseFlowCtaUseCase: CanShowPurchaseFlowCtaUseCase,
    private val shouldShowRoundedButtonsOnLdpUseCase: ShouldShowRoundedButtonsOnLdpUseCase,
    private val webviewHelper: WebviewHelper,
    private val mortgagePaymentCalculatorRiftTracker: MortgagePaymentCalculatorRiftTracker,
    private val getDetailPageRiftNameUseCase: GetDetailPageRiftNameUseCase
) : ViewModel(), LdpMortgageCalculatorViewInteractions, CollectDisposable by CollectDisposableImpl(),
    ListingDetailsItemViewModel<MortgageCalculatorItemViewModel.MortgageCalculatorState> {

    /**
     * Loading is only the starting value of both holders; every emission from the rates view model
     * ends in Loaded or Error.
     */
    sealed class MortgageCalculatorState {
        data object Loading : MortgageCalculatorState()
        /**
         * displayedDialog names the open editable dialog and dialogInfo the open info popup.
         * setState carries displayedDialog over when new figures arrive, but dialogInfo and
         * showMortgageAssociatedDialog return to their defaults.
         */
        data class Loaded(
            val mortgageInfo: MortgageInfo,
            val sections: List<MortgagePaymentCalculatorSection> = emptyList(),
            val displayedDialog: LdpMortgageCalculatorDialog? = null,
            val dialogInfo: DialogInfo? = null,
            val showMortgageAssociatedDialog: Boolean = false,
            @StringRes val momaCtaText: Int,
            val canShowPurchaseCta: Boolean = true,
            val showRoundedButtons: Boolean = false,
        ) : MortgageCalculatorState()
        /**
         * Set for every result that is not UiState.DataLoaded, not only for UiState.Error.
         */
        object Error : MortgageCalculatorState(), EmptySection
    }


    /**
     * Amounts are whole Long values taken from the calculator display. The nullable cost fields
     * are always filled by setState. formattedDownPayment pairs a whole percent with a shortened
     * amount in parentheses.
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
     * One colored slice of the monthly payment. source uses the same DialogSource values that
     * sendOpenDialogTrackingEvent switches on, and dialogMessage is the resource shown in the
     * slice's info popup.
     */
    data class MortgagePaymentCalculatorSection(
        val source: DialogSource,
        @StringRes val name: Int,
        val value: Long,
        val color: Color,
        @StringRes val dialogMessage: Int
    )

    /**
     * Either literal text or a string resource id may be given for the title and message; all four
     * default to null. The value sits in Loaded.dialogInfo while the popup is open and is cleared
     * by onCloseDialogTapped or by the next emission.
     */
    data class DialogInfo(
        val source: DialogSource,
        val title: String? = null,
        @StringRes val titleId: Int? = null,
        val message: String? = null,
        @StringRes val messageId: Int? = null,
    )

    /**
     * Each value maps to one tracking call in sendOpenDialogTrackingEvent, except
     * HEADER_INFO_ICON, which sends none.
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
        LENDER_INFO_CARD,
    }

    /**
     * Set by the tile click handlers and by onAdvancedOptionsClicked. Cleared by
     * onCloseEditableFieldDialog, which the CloseEditableFieldDialog event from any dialog view
     * model also reaches.
     */
    enum class LdpMortgageCalculatorDialog {
        DOWN_PAYMENT,
        HOME_PRICE,
        LOAN_TYPE,
        ADVANCED_OPTIONS,
    }

    /**
     * Assigned in initialize; nothing else in the class replaces it.
     */
    private lateinit var mortgageRatesViewModel: MortgageRatesViewModel
    /**
     * getHomePriceDialogViewModel throws UninitializedPropertyAccessException if it is called
     * before the first loaded result arrives.
     */
    private lateinit var baseMortgageItems: MortgageItems
    /**
     * item reads this holder, not _uiState; only setItem writes it, with the state that each
     * result of mortgageRatesViewModel leaves in _uiState.
     */
    private val itemState = mutableStateOf<MortgageCalculatorState>(MortgageCalculatorState.Loading)
    /**
     * Holds the full state, including dialog flags. The click handlers write only here, so
     * itemState picks up their changes at the next rates emission.
     */
    private val _uiState = MutableStateFlow<MortgageCalculatorState>(MortgageCalculatorState.Loading)
    val uiState = _uiState.asStateFlow()
    // Defaults to a No-Op function
    private var openWebView: (url: String, isRedfinUrl: Boolean) -> Unit = { _, _ -> }
    private var openExternalBrowser: (url: String) -> Unit = { _ -> }

    /**
     * Read once at construction. It only chooses the label of the home insurance section in
     * getSectionList.
     */
    private var isInsurifyExperimentOn = bouncer.isOnAndOfVariant(
        Feature.ANDROID_LDP_HOME_INSURANCE_TEST_Q4_25
    )

    override val item
        get() = itemState.value

    private fun setItem(value: MortgageCalculatorState) {
        itemState.value = value
    }

    /**
     * Each call registers a new observer on mortgageInfoState. Calling it again therefore adds
     * another subscription that writes to the same state holders.
     */
    fun initialize(
        mortgageRatesViewModel: MortgageRatesViewModel,
        controlWebViewCallback: (url: String, isRedfinUrl: Boolean) -> Unit = { _, _ -> },
        openExternalBrowserCallback: (url: String) -> Unit = { _ -> }
    ) {
        this.mortgageRatesViewModel = mortgageRatesViewModel
        this.openWebView = controlWebViewCallback
        this.openExternalBrowser = openExternalBrowserCallback

        // The rift page name is derived from the listing, treated as an active-listing detail
        // page.
        mortgagePaymentCalculatorRiftTracker.pageName = getDetailPageRiftNameUseCase(
                home,
                AnalyticsDetailsPageType.ACTIVE_LISTING.analyticsDescription
            )
        // Must come after mortgageRatesViewModel is assigned above, because getMortgageItems reads
        // it right away.
        getMortgageItems()
    }

    fun onImpression() {
        mortgagePaymentCalculatorRiftTracker.onSectionImpression()
    }

    private fun getMortgageItems() {
        viewModelScope.launch {
            // observeForever is not bound to a lifecycle owner. The observer therefore stays
            // registered and handles every later emission, including those caused by dialog edits
            // and by onResetClicked.
            mortgageRatesViewModel.mortgageInfoState.observeForever { state ->
                when (state) {
                    is UiState.DataLoaded -> {
                        val mortgageItems = state.data
                        // The first loaded items stay the base for the home price dialog
                        if (!::baseMortgageItems.isInitialized) {
                            baseMortgageItems = mortgageItems
                        }
                        // setState reads the current displayedDialog, so an open editable dialog
                        // stays open while its edits recompute the figures.
                        setState(mortgageItems)
                    }
                    is UiState.Error -> {
                        _uiState.value = MortgageCalculatorState.Error
                    }
                    else -> {
                        _uiState.value = MortgageCalculatorState.Error
                    }
                }
                // Runs after every branch, so item matches _uiState right after each emission.
                setItem(_uiState.value)
            }
        }
    }

    private fun setState(mortgageItems: MortgageItems) {
        val display = mortgageItems.mortgageCalculatorDisplay

        val monthlyTotal = display.totalMonthlyValue
        val principalAndInterest = display.principalAndInterestTotal
        val propertyTaxes = display.propertyTaxesTotal
        val hoaDues = display.newMonthlyHOADues
        val homeInsurance = display.homeInsuranceTotal
        val mortgageInsurance = display.mortgageInsuranceTotal
        val homePrice = mortgageItems.listingMortgageInfo.homePrice

        // toLong drops any fraction before the amount is shortened for the label.
        val downPayment = display.downPaymentValue.toLong()
        val downPercent = display.downPaymentPercentage
        // The sub-header built from the loan type and rate info is lowercased before it is stored
        // in MortgageInfo.loanType.
        val loanType =
            mortgageItems.mortgageCalculatorUtil.getFormattedSubHeader(
                display.newLoanType,
                display.newMortgageRateInfo,
                true
            ).lowercase()
        // HOA dues and mortgage insurance are converted with toLong, which cuts a fractional value
        // toward zero, so 212.8 becomes 212. The same converted values go into MortgageInfo below.
        val sectionList = getSectionList(
            principalAndInterest = principalAndInterest,
            propertyTaxes = propertyTaxes,
            hoaDues = hoaDues.toLong(),
            homeInsurance = homeInsurance,
            mortgageInsurance = mortgageInsurance.toLong()
        )
        val isCoop = mortgageItems.mortgageCalculatorInfo.isCoop

        // toInt drops the fraction of the percentage, so 20.5 shows as 20 percent, followed by the
        // amount from getShortDownPaymentValue in parentheses.
        val downPaymentFormat = "${downPercent.toInt()}% (${getShortDownPaymentValue(downPayment)})"
        val info = MortgageInfo(
            monthlyPayment = monthlyTotal,
            principalAndInterest = principalAndInterest,
            propertyTaxes = propertyTaxes,
            hoaDues = hoaDues.toLong(),
            homeInsurance = homeInsurance,
            mortgageInsurance = mortgageInsurance.toLong(),
            homePrice = homePrice,
            formattedDownPayment = downPaymentFormat,
            loanType = loanType,
            isCoop = isCoop
        )
        // Sections with a value of zero or less are dropped, so a home without HOA dues shows four
        // sections. The order from getSectionList is kept, and MortgageInfo still holds every
        // value.
        val nonEmptySectionList = sectionList.filter { it.value > 0 }
        // Only displayedDialog is read from the previous state; every other Loaded field is
        // rebuilt or left at its default.
        val displayedDialog = (uiState.value as? Loaded)?.displayedDialog

        // canShowPurchaseCta and showRoundedButtons are recomputed from home on every emission,
        // and momaCtaText is always the prequalified string.
        _uiState.value = Loaded(
            mortgageInfo = info,
            sections = nonEmptySectionList,
            displayedDialog = displayedDialog,
            momaCtaText = R.string.ldp_listing_info_get_prequalified,
            canShowPurchaseCta = canShowPurchaseFlowCtaUseCase(home),
            showRoundedButtons = shouldShowRoundedButtonsOnLdpUseCase(home),
        )

    }

    /**
     * Works in three ranges. At 1,000,000 or more, the first five characters of the formatted
     * price get an M suffix. From 10,000 up, the amount is divided by 1000 (45,300 gives 45.3),
     * rounded with roundTo(0), formatted and given a k. Below 10,000, the full formatted price is
     * returned.
     */
    private fun getShortDownPaymentValue(downPayment: Long): String {
        return when {
            downPayment >= 1_000_000 -> "${downPayment.toFormattedPrice().substring(0, 5)}M"
            downPayment >= 10_000 -> "${(downPayment / 1000.0).roundTo(0).toFormattedPrice()}k"
            else -> downPayment.toFormattedPrice()
        }
    }

    /**
     * Always returns five sections in a fixed order, each with its own color: principal and
     * interest, property taxes, HOA dues, home insurance, mortgage insurance. setState removes the
     * zero-valued ones afterward.
     */
    private fun getSectionList(
        principalAndInterest: Long,
        propertyTaxes: Long,
        hoaDues: Long,
        homeInsurance: Long,
        mortgageInsurance: Long
    ): List<MortgagePaymentCalculatorSection> {
        val sections: MutableList<MortgagePaymentCalculatorSection> = ArrayList()
        sections.add(
            MortgagePaymentCalculatorSection(
                source = DialogSource.PRINCIPAL_AND_INTEREST_UNDERLINE,
                name = R.string.new_mortgage_calculator_principal_interest,
                value = principalAndInterest,
                color = colorTeal400,
                dialogMessage = R.string.mortgage_calculator_principal_interest_info
            )
        )
        sections.add(
            MortgagePaymentCalculatorSection(
                source = DialogSource.PROPERTY_TAX_UNDERLINE,
                name = R.string.new_mortgage_calculator_property_taxes,
                value = propertyTaxes,
                color = colorBlue400,
                dialogMessage = R.string.mortgage_calculator_property_taxes_info
            )
        )
        sections.add(
            MortgagePaymentCalculatorSection(
                source = DialogSource.HOA_UNDERLINE,
                name = R.string.new_mortgage_calculator_hoa_dues,
                value = hoaDues,
                color = colorSunset400,
                dialogMessage = R.string.mortgage_calculator_hoa_dues_info
            )
        )
        // Only the label depends on the experiment flag read at construction; the info message
        // stays the same.
        sections.add(
            MortgagePaymentCalculatorSection(
                source = DialogSource.HOMEOWNERS_INSURANCE_UNDERLINE,
                name = if (isInsurifyExperimentOn) {
                    R.string.new_mortgage_calculator_home_insurance_insurify
                } else {
                    R.string.new_mortgage_calculator_home_insurance
                },
                value = homeInsurance,
                color = colorYellow400,
                dialogMessage = R.string.mortgage_calculator_home_insurance_info
            )
        )
        sections.add(
            MortgagePaymentCalculatorSection(
                source = DialogSource.MORTGAGE_INSURANCE_UNDERLINE,
                name = R.string.new_mortgage_calculator_mortgage_insurance,
                value = mortgageInsurance,
                color = colorViolet400,
                dialogMessage = R.string.mortgage_calculator_mortgage_insurance_info
            )
        )
        return sections
    }

    /**
     * Each call starts a new collector in viewModelScope that runs until this view model is
     * cleared, so every dialog view model returned by the getters below has its own subscription.
     * OpenDialog events go through onOpenDialogTapped, so they are tracked like direct taps.
     * OpenWebView events become event manager events.
     */
    private fun listenToViewModelEvent(viewModel: LdpMortgagePaymentCalculatorEditFieldDialogViewModel) {
        viewModelScope.launch {
            viewModel.event.collect {
                when (it) {
                    LdpMortgagePaymentCalculatorEditFieldDialogViewModelEvent.CloseEditableFieldDialog -> {
                        onCloseEditableFieldDialog()
                    }

                    is LdpMortgagePaymentCalculatorEditFieldDialogViewModelEvent.OpenDialog -> {
                        onOpenDialogTapped(it.dialogInfo)
                    }

                    is LdpMortgagePaymentCalculatorEditFieldDialogViewModelEvent.OpenWebView -> {
                        onOpenWebView(it.url, it.isRedfinUrl)
                    }
                }
            }
        }
    }

    /**
     * The four getters each build a fresh instance on every call. Each instance shares the
     * mortgageRatesViewModel that getMortgageItems observes, plus the same tracker, and is wired
     * to listenToViewModelEvent before it is returned.
     */
    fun getAdvancedOptionsDialogViewModel(): LdpMortgagePaymentCalculatorAdvancedOptionsDialogViewModel {
        return LdpMortgagePaymentCalculatorAdvancedOptionsDialogViewModel(
            mortgageRatesViewModel = mortgageRatesViewModel,
            webviewHelper = webviewHelper,
            bouncer = bouncer,
            mortgagePaymentCalculatorRiftTracker = mortgagePaymentCalculatorRiftTracker
        ).also {
            listenToViewModelEvent(it)
        }
    }

    fun getDownPaymentDialogViewModel(): LdpMortgagePaymentCalculatorDownPaymentDialogViewModel {
        return LdpMortgagePaymentCalculatorDownPaymentDialogViewModel(
            mortgageRatesViewModel = mortgageRatesViewModel,
            bouncer = bouncer,
            mortgagePaymentCalculatorRiftTracker = mortgagePaymentCalculatorRiftTracker,
        ).also {
            listenToViewModelEvent(it)
        }
    }

    fun getHomePriceDialogViewModel(): LdpMortgagePaymentCalculatorHomePriceDialogViewModel {
        // The starting price comes from baseMortgageItems rather than the latest figures,
        // converted to Float.
        val baseHomePrice = baseMortgageItems.listingMortgageInfo.homePrice.toFloat()
        return LdpMortgagePaymentCalculatorHomePriceDialogViewModel(
            initialHomePrice = baseHomePrice,
            mortgageRatesViewModel = mortgageRatesViewModel,
            mortgagePaymentCalculatorRiftTracker = mortgagePaymentCalculatorRiftTracker,
        ).also {
            listenToViewModelEvent(it)
        }
    }

    fun getLoanDetailsDialogViewModel(): LdpMortgagePaymentCalculatorLoanDetailsDialogViewModel {
        return LdpMortgagePaymentCalculatorLoanDetailsDialogViewModel(
            mortgageRatesViewModel = mortgageRatesViewModel,
            bouncer = bouncer,
            mortgagePaymentCalculatorRiftTracker = mortgagePaymentCalculatorRiftTracker
        ).also {
            listenToViewModelEvent(it)
        }
    }

    /**
     * LdpMortgageCalculatorViewInteractions
     */
    override fun onAdvancedOptionsClicked() {
        // The tracking call is made in every state. The dialog is only set when the state is
        // Loaded, so taps during Loading or Error change nothing visible.
        mortgagePaymentCalculatorRiftTracker.onAdvancedOptionsLinkClicked()
        (uiState.value as? Loaded)?.let { state ->
            _uiState.update {
                state.copy(displayedDialog = LdpMortgageCalculatorDialog.ADVANCED_OPTIONS)
            }
        }
    }

    /**
     * Clears only the info popup; an open editable dialog stays.
     */
    override fun onCloseDialogTapped() {
        (uiState.value as? Loaded)?.let { state ->
            _uiState.update {
                state.copy(dialogInfo = null)
            }
        }
    }

    /**
     * Clears the editable dialog but leaves any info popup in dialogInfo.
     */
    override fun onCloseEditableFieldDialog() {
        (uiState.value as? Loaded)?.let { state ->
            _uiState.update {
                state.copy(displayedDialog = null)
            }
        }
    }

    override fun onDownPaymentClicked() {
        // As with the other tile handlers, the tracker fires before the state check, and the
        // dialog is set only in the Loaded state.
        mortgagePaymentCalculatorRiftTracker.onDownPaymentTileClicked()
        (uiState.value as? Loaded)?.let { state ->
            _uiState.update {
                state.copy(displayedDialog = LdpMortgageCalculatorDialog.DOWN_PAYMENT)
            }
        }
    }

    override fun onGetPreApprovedClicked(context: Context) {
        mortgagePaymentCalculatorRiftTracker.onGetPreApprovedCTAClicked()
        // The rates view model opens the lender link, passing along this calculator's analytic
        // context.
        mortgageRatesViewModel.openLenderConnectUrl(
            context = context,
            analyticContext = MortgageCalculatorInfo.AnalyticContext.LC_LDP_PAYMENT_CALCULATOR_ANDROID
        )
    }

    override fun onHomePriceClicked() {
        mortgagePaymentCalculatorRiftTracker.onHomePriceTileClicked()
        (uiState.value as? Loaded)?.let { state ->
            _uiState.update {
                state.copy(displayedDialog = LdpMortgageCalculatorDialog.HOME_PRICE)
            }
        }
    }

    override fun onLoanTypeClicked() {
        mortgagePaymentCalculatorRiftTracker.onLoanTypeTileClicked()
        (uiState.value as? Loaded)?.let { state ->
            _uiState.update {
                state.copy(displayedDialog = LdpMortgageCalculatorDialog.LOAN_TYPE)
            }
        }
    }

    /**
     * Shared by direct taps and by OpenDialog events from the dialog view models, so both paths
     * are tracked the same way before the popup is set.
     */
    override fun onOpenDialogTapped(dialogInfo: DialogInfo) {
        sendOpenDialogTrackingEvent(dialogInfo)
        (uiState.value as? Loaded)?.let { state ->
            _uiState.update {
                state.copy(dialogInfo = dialogInfo)
            }
        }
    }

    private fun sendOpenDialogTrackingEvent(dialogInfo: DialogInfo) {
        when (dialogInfo.source) {
            DialogSource.PRINCIPAL_AND_INTEREST_UNDERLINE -> mortgagePaymentCalculatorRiftTracker.onPrincipalInterestUnderlineFlyoutClicked()
            DialogSource.PROPERTY_TAX_UNDERLINE -> mortgagePaymentCalculatorRiftTracker.onPropertyTaxesUnderlineFlyoutClicked()
            DialogSource.HOA_UNDERLINE -> mortgagePaymentCalculatorRiftTracker.onHoaUnderlineFlyoutClicked()
            DialogSource.HOMEOWNERS_INSURANCE_UNDERLINE -> mortgagePaymentCalculatorRiftTracker.onHomeInsuranceUnderlineFlyoutClicked()
            DialogSource.MORTGAGE_INSURANCE_UNDERLINE -> mortgagePaymentCalculatorRiftTracker.onMortgageInsuranceUnderlineFlyoutClicked()
            DialogSource.PROPERTY_TAX_INFO_ICON -> mortgagePaymentCalculatorRiftTracker.onPropertyTaxesFlyoutClicked()
            DialogSource.HOA_INFO_ICON -> mortgagePaymentCalculatorRiftTracker.onHoaFlyoutClicked()
            DialogSource.HOMEOWNERS_INSURANCE_INFO_ICON -> mortgagePaymentCalculatorRiftTracker.onHomeInsuranceFlyoutClicked()
            DialogSource.MORTGAGE_INSURANCE_INFO_ICON -> mortgagePaymentCalculatorRiftTracker.onMortgageInsuranceFlyoutClicked()
            DialogSource.LOAN_TYPE_INFO_ICON -> mortgagePaymentCalculatorRiftTracker.onLoanTypeFlyoutClicked()
            DialogSource.LENDER_INFO_CARD -> mortgagePaymentCalculatorRiftTracker.onRatesCardDisclosureFlyoutClicked()
            DialogSource.HEADER_INFO_ICON -> {}
        }
    }

    override fun onOpenWebView(url: String, isRedfinUrl: Boolean) {
        // The boolean flag chooses which event type is emitted; the url is passed through
        // unchanged.
        val event = if (isRedfinUrl) {
            ListingDetailsEventManager.Event.LaunchRedfinUrlInWebView(url)
        } else {
            ListingDetailsEventManager.Event.LaunchWebView(url)
        }
        eventManager.emitEvent(event)
    }

    override fun onResetClicked() {
        // Asks the rates view model to rebuild with clearCache set. The new figures return through
        // the observer in getMortgageItems, and setState keeps any open editable dialog.
        mortgageRatesViewModel.updateUiState(clearCache = true)
    }

    override fun onDismissRocketAssociatedBusinessDialog() {
        // Unlike the click handlers, these two check the state inside update, so a state that is
        // not Loaded is returned unchanged.
        _uiState.update {
            if (it is MortgageCalculatorState.Loaded) {
                it.copy(showMortgageAssociatedDialog = false)
            } else {
                it
            }
        }
    }

    override fun onMortgageAssociatedBusinessDisclaimerInfoIconTapped() {
        _uiState.update {
            if (it is MortgageCalculatorState.Loaded) {
                it.copy(showMortgageAssociatedDialog = true)
            } else {
                it
            }
        }
    }

    override fun onRedfinAfbaClick() {
        val event =
            ListingDetailsEventManager.Event.LaunchInExternalBrowser("https://www.homes-site.example/afba")

        // The event manager receives an external-browser event with a fixed address, whatever the
        // current state.
        eventManager.emitEvent(event)
    }
}
