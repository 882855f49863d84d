/*
 * Loads mortgage inputs and rates for one property, keeps them as Compose state, and lets the
 * screen edit, save and query them. The property id comes from the SavedStateHandle, and the init
 * block starts the first load. updateUiState turns the home lookup and the mortgage-item request
 * into a UiState. That state is written to uiState and posted to mortgageInfoState, so both
 * observers see the same value. Each edit method acts only while uiState is DataLoaded: it copies
 * the data, replaces it and reposts it. Lender lookups report through the separate state stream,
 * and tracking calls are fire-and-forget.
 */
package com.garraro.android.feature.mortgagerates

import android.content.Context

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle

import com.garraro.android.domain.HomeUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.MortgageItems
import com.garraro.android.domain.MortgageRatesUseCase
import com.garraro.android.domain.RedfinUrlUseCase
import com.garraro.android.feature.mortgagerates.uimodels.ListingMortgageInfo
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.Login
import com.garraro.android.model.MortgageCalculatorInfo
import com.garraro.android.model.MortgageLendersInfo
import com.garraro.android.model.MortgageRateInfo
import com.garraro.android.model.MortgageTerms
import com.garraro.android.model.MortgageTrackingEventType
import com.garraro.android.model.SharedMortgageData
import com.garraro.android.model.SharedMortgageData.ValueType
import com.garraro.android.model.CreditScoreRange
import com.garraro.android.model.homes.IHome
import com.garraro.android.rx.util.ignoreDisposable
import com.garraro.android.util.Bouncer
import com.garraro.android.util.WebviewHelper
import com.garraro.android.util.extensions.propertyId
import com.garraro.android.util.extensions.toUiState
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor
import com.garraro.android.viewmodel.UiState

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

/**
 * Screen logic for the mortgage calculator. uiState is the single source of truth, and every
 * LiveState here is written from it or from the subscriptions in this class.
 */
class MortgageRatesViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val mortgageRatesUseCase: MortgageRatesUseCase,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val bouncer: Bouncer,
    private val loginManager: LoginManager,
    private val homeUseCase: HomeUseCase,
    savedStateHandle: SavedStateHandle,
    private val webviewHelper: WebviewHelper
) : BaseViewModel(statsDUseCase) {

    companion object {
        const val MORTGAGE_RATES_VIEW_MODEL_TAG = "MortgageRatesViewModel"
        /**
         * Only used as the debug log message when a tracking call fails; the failure itself is not
         * rethrown or shown to the user.
         */
        const val MORTGAGE_RATES_SERVICE_TRACKING_ERROR =
            "Failed to fire off the tracking event"
        /**
         * Context string sent with every tracking event from this screen, so the load, search and
         * click events share one label.
         */
        const val MORTGAGE_CALCULATOR_CONTEXT = "LDP_PAYMENT_CALCULATOR_ANDROID"
    }

    /**
     * Holds the current lender request so that a new request can dispose of the previous one
     * first.
     */
    private var lenderDisposable: Disposable? = null
    /**
     * Read once at construction; every load and cache call in this class uses this id.
     */
    private val propertyId: Long = savedStateHandle.propertyId

    /**
     * Compose-observable state. Only this class can assign it, and each assignment is followed by
     * a matching post to _mortgageInfoState, except when the load fails.
     */
    var uiState: UiState<MortgageItems> by mutableStateOf(UiState.Initialized())
        private set

    /**
     * LiveState mirror of uiState for observers that don't read Compose state.
     */
    private val _mortgageInfoState = LiveStateProcessor<UiState<MortgageItems>>(UiState.Initialized())

    val mortgageInfoState: LiveState<UiState<MortgageItems>> = _mortgageInfoState.asLiveState()

    /**
     * True only after saveMortgageInfo has completed without doNothingOnComplete, because that is
     * the only place CloseView is assigned.
     */
    val closeView: Boolean get() = uiState is CloseView

    /**
     * Carries the clearCache flag of the last successful load, so observers get true only after a
     * refresh that cleared the cache.
     */
    private val _resetUiDefaultsState = LiveStateProcessor<Boolean>(false)

    val resetUiDefaultsState: LiveState<Boolean> = _resetUiDefaultsState.asLiveState()

    /**
     * Separate stream for lender results, so lender errors never replace the loaded calculator
     * data in uiState.
     */
    private val _state = LiveStateProcessor<State>(State.Initializing)
    val state: LiveState<State> = _state.asLiveState()

    /**
     * Loading starts as soon as the view model exists, so the screen never has to trigger the
     * first fetch.
     */
    init {
        updateUiState()
    }

    /**
     * Reloads the mortgage items. Pass clearCache = true to ask the use case to bypass cached
     * data; the same flag is then posted to resetUiDefaultsState. On error only a log entry is
     * written, and uiState keeps its previous value.
     */
    fun updateUiState(clearCache: Boolean = false) {
        val home = homeUseCase.getHome(propertyId)
            .flatMapMaybe { home ->
                val taggedHome = home as IHome
                // The access level of the current login is read at load time, so a login change
                // takes effect on the next call to this method.
                val loginAccessLevelId = Login.getAccessLevel(loginManager.currentLogin).id
                mortgageRatesUseCase.getMortgageItems(taggedHome, loginAccessLevelId, clearCache)
            }

        // On success, uiState and _mortgageInfoState are set to the same value before the reset
        // flag is posted.
        home.toUiState()
            .subscribeScoped(
                onError = Logger::exception,
                onSuccess = {
                    uiState = it
                    _mortgageInfoState.postValue(it)
                    _resetUiDefaultsState.postValue(clearCache)
                }
            )
    }

    /**
     * Caches the edited listing info and calculator values for this property, then closes the
     * screen. With doNothingOnComplete = true the state is left unchanged, so the screen stays
     * open after saving.
     */
    fun saveMortgageInfo(doNothingOnComplete: Boolean = false) {
        // Nothing is saved until the data has loaded.
        val dataLoaded = getDataLoaded() ?: return

        // The shared data cached here is built from mortgageCalculatorDisplay, not copied from the
        // sharedMortgageData field.
        mortgageRatesUseCase.cacheMortgageInfo(
            dataLoaded.data.listingMortgageInfo,
            propertyId,
            SharedMortgageData(dataLoaded.data.mortgageCalculatorDisplay),
        ).subscribeScoped(
            onComplete = {
                if (doNothingOnComplete.not()) {
                    // Replacing the loaded data with CloseView makes closeView true and tells
                    // observers to close.
                    uiState = CloseView
                    _mortgageInfoState.postValue(uiState)
                }
            }
        )
    }

    /**
     * Returns null for every state other than DataLoaded, which turns all the edit methods below
     * into no-ops while loading or after closing.
     */
    private fun getDataLoaded(): UiState.DataLoaded<MortgageItems>? =
        uiState as? UiState.DataLoaded<MortgageItems>

    /**
     * Common write path for listing-level edits: copy, assign to uiState, then post the same
     * value.
     */
    private fun updateMortgageInfo(listingMortgageInfo: ListingMortgageInfo) {
        getDataLoaded()?.let { dataLoaded ->
            uiState = dataLoaded.copy(data = dataLoaded.data.copy(
                listingMortgageInfo = listingMortgageInfo
            ))
            _mortgageInfoState.postValue(uiState)
        }
    }

    /**
     * Common write path for calculator-wide edits; it keeps the same assign-then-post order as
     * updateMortgageInfo.
     */
    private fun updateSharedMortgageData(sharedMortgageData: SharedMortgageData) {
        getDataLoaded()?.let { dataLoaded ->
            uiState = dataLoaded.copy(data = dataLoaded.data.copy(
                sharedMortgageData = sharedMortgageData,
            ))
            _mortgageInfoState.postValue(uiState)
        }
    }

    /**
     * Changes the home price only. The down payment is kept in its current form, so a percentage
     * down payment stays a percentage of the new price.
     */
    fun updatePrice(price: Long) {
        getDataLoaded()?.let { dataLoaded ->
            updateMortgageInfo(dataLoaded.data.listingMortgageInfo.copy(
                homePrice = price
            ))
        }
    }

    /**
     * Stores the down payment as a percentage. For example, 20.0 becomes
     * ValueType.Percentage(20.0) and replaces any earlier dollar amount.
     */
    fun updateDownPaymentPercentage(downPaymentPercentage: Double) {
        getDataLoaded()?.let { dataLoaded ->
            updateSharedMortgageData(
                dataLoaded.data.sharedMortgageData.copy(
                    downPayment = ValueType.Percentage(downPaymentPercentage)
                )
            )
        }
    }

    /**
     * Stores the down payment as a dollar amount, replacing any percentage. Only the most recent
     * of these two setters counts.
     */
    fun updateDownPaymentDollars(downPaymentDollars: Double) {
        getDataLoaded()?.let { dataLoaded ->
            updateSharedMortgageData(
                dataLoaded.data.sharedMortgageData.copy(
                    downPayment = ValueType.Dollars(downPaymentDollars)
                )
            )
        }
    }

    fun updateMortgageTerms(mortgageTerms: MortgageTerms) {
        getDataLoaded()?.let { dataLoaded ->
            updateSharedMortgageData(
                dataLoaded.data.sharedMortgageData.copy(
                    mortgageTerms = mortgageTerms
                )
            )
        }
    }

    fun updateCreditScoreRange(creditScoreRange: CreditScoreRange) {
        getDataLoaded()?.let { dataLoaded ->
            updateSharedMortgageData(
                dataLoaded.data.sharedMortgageData.copy(
                    creditScoreRange = creditScoreRange
                )
            )
        }
    }

    /**
     * Property tax is kept only as a percentage; there is no dollar-based setter for it.
     */
    fun updateNewPropertyTaxPercentage(newPropertyTaxPercentage: Double) {
        getDataLoaded()?.let { dataLoaded ->
            updateSharedMortgageData(
                dataLoaded.data.sharedMortgageData.copy(
                    newPropertyTax = ValueType.Percentage(newPropertyTaxPercentage)
                )
            )
        }
    }

    fun updateInsurancePercentage(insurancePercentage: Double) {
        getDataLoaded()?.let { dataLoaded ->
            updateSharedMortgageData(
                dataLoaded.data.sharedMortgageData.copy(
                    insurance = ValueType.Percentage(insurancePercentage)
                )
            )
        }
    }

    /**
     * HOA dues belong to the listing info, not to the shared calculator data, so they follow
     * updateMortgageInfo.
     */
    fun updateHoaDues(hoaDues: Int) {
        getDataLoaded()?.let { dataLoaded ->
            updateMortgageInfo(dataLoaded.data.listingMortgageInfo.copy(
                hoaDues = hoaDues
            ))
        }
    }

    fun updateMortgageInsurancePercentage(mortgageInsurancePercentage: Double) {
        getDataLoaded()?.let { dataLoaded ->
            updateSharedMortgageData(
                dataLoaded.data.sharedMortgageData.copy(
                    mortgageInsurance = ValueType.Percentage(mortgageInsurancePercentage)
                )
            )
        }
    }

    /**
     * Skips the update when the rate info equals the current one, which avoids posting an
     * identical state to observers again.
     */
    fun updateMortgageRateInfo(mortgageRateInfo: MortgageRateInfo) {
        getDataLoaded()?.let { dataLoaded ->
            if (mortgageRateInfo != dataLoaded.data.sharedMortgageData.mortgageRateInfo) {
                updateSharedMortgageData(
                    dataLoaded.data.sharedMortgageData.copy(
                        mortgageRateInfo = mortgageRateInfo
                    )
                )
            }
        }
    }

    /**
     * Opens the rates page with the current price, ZIP code and terms. The down payment is
     * converted to a percent of the current home price, so a dollar down payment of 90,000 on a
     * 450,000 price is sent as 20 percent.
     */
    fun openMortgageRatesUrl(context: Context, analyticContext: MortgageCalculatorInfo.AnalyticContext) {
        getDataLoaded()?.data?.let { mortgageItems ->
            mortgageItems.mortgageCalculatorInfo.openMortgageRatesUrl(
                context = context,
                webServer = redfinUrlUseCase.getWebServer(),
                price = mortgageItems.listingMortgageInfo.homePrice,
                zip = mortgageItems.listingMortgageInfo.zipCode,
                mortgageTerms = mortgageItems.sharedMortgageData.mortgageTerms,
                percentDownPayment = mortgageItems.sharedMortgageData.getDownPaymentPercent(
                    listingPrice = mortgageItems.listingMortgageInfo.homePrice
                ),
                analyticContext = analyticContext
            )
        }
    }

    /**
     * Opens the lender page for the listing's ZIP code; no price or down payment is passed.
     */
    fun openLenderConnectUrl(context: Context, analyticContext: MortgageCalculatorInfo.AnalyticContext) {
        getDataLoaded()?.data?.let { mortgageItems ->
            mortgageItems.mortgageCalculatorInfo.openLenderConnect(
                context = context,
                webServer = redfinUrlUseCase.getWebServer(),
                zip = mortgageItems.listingMortgageInfo.zipCode,
                analyticContext= analyticContext
            )
        }
    }

    /**
     * Same as openLenderConnectUrl, but also hands the webviewHelper to the external-opening path.
     */
    fun openLenderConnectUrlExternal(context: Context, analyticContext: MortgageCalculatorInfo.AnalyticContext) {
        getDataLoaded()?.data?.let { mortgageItems ->
            mortgageItems.mortgageCalculatorInfo.openLenderConnectExternal(
                context = context,
                webServer = redfinUrlUseCase.getWebServer(),
                zip = mortgageItems.listingMortgageInfo.zipCode,
                analyticContext= analyticContext,
                webviewHelper = webviewHelper,
            )
        }
    }

    /**
     * Convenience overload that takes its inputs from the loaded calculator display. It does
     * nothing if the data hasn't loaded or if mortgageCalculatorDisplay is null.
     */
    fun getMortgageLendersInfo() {
        getDataLoaded()?.data?.let { mortgageItems ->
            mortgageItems.mortgageCalculatorDisplay?.run {
                // For floating values, toInt drops the fraction, so a down payment of 12.9 percent
                // is requested as 12.
                getMortgageLendersInfo(
                    zipCode,
                    newListingPrice.toInt(),
                    downPaymentPercentage.toInt(),
                    bankrateProductType,
                    newCreditScoreRange.score
                )
            }
        }
    }

    /**
     * Requests lender offers and posts either DisplayMortgageLendersInfo or LendersInfoError to
     * state; uiState is not touched.
     */
    fun getMortgageLendersInfo(
        zipcode: String,
        homePrice:Int,
        percentageDown: Int,
        productId: Int,
        creditScore: Int
    ) {
        // Cancels any earlier lender request so that a slower, older response cannot overwrite the
        // result for newer inputs.
        lenderDisposable?.dispose()
        lenderDisposable = mortgageRatesUseCase.getMortgageLendersInfo(
            zipcode = zipcode,
            homePrice = homePrice,
            percentageDown = percentageDown,
            productId = productId,
            creditScore = creditScore,
        ).subscribeScoped(
            onError = {
                Logger.exception(it)
                _state.postValue(State.LendersInfoError)
            },
            onSuccess = {
                _state.postValue(
                    State.DisplayMortgageLendersInfo(it)
                )
            }
        )
    }

    /**
     * Sends the load event with no transaction or lender details. Its subscription is not kept, so
     * leaving the screen does not cancel it.
     */
    fun trackLoadEvent() {
        mortgageRatesUseCase.trackRateEventWithMRS(
            mortgageTrackingEventType = MortgageTrackingEventType.LOAD_OFFERS,
            transactionId = null,
            lendersCount = null,
            lenderName = null,
            lenderPosition = null,
            context = MORTGAGE_CALCULATOR_CONTEXT
        ).subscribeBy(
            onError = {
                Logger.d(
                    MORTGAGE_RATES_VIEW_MODEL_TAG,
                    MORTGAGE_RATES_SERVICE_TRACKING_ERROR
                )
            }
        ).ignoreDisposable()
    }

    /**
     * Sends a search event only when both the transaction id and the lender count are given.
     */
    fun trackSearchEvent(
        transactionId: String? = null,
        lendersCount: Int? = null
    ) {
        // If either value is null, nothing is sent and nothing is logged.
        if (transactionId != null && lendersCount != null) {
            mortgageRatesUseCase.trackRateEventWithMRS(
                mortgageTrackingEventType = MortgageTrackingEventType.SEARCH_OFFERS,
                transactionId = transactionId,
                lendersCount = lendersCount,
                lenderName = null,
                lenderPosition = null,
                context = MORTGAGE_CALCULATOR_CONTEXT
            ).subscribeBy(
                onError = {
                    Logger.d(
                        MORTGAGE_RATES_VIEW_MODEL_TAG,
                        MORTGAGE_RATES_SERVICE_TRACKING_ERROR
                    )
                }
            ).ignoreDisposable()
        }
    }

    /**
     * Sends a click event for one lender offer. All four arguments are required; if any of them is
     * null the call does nothing.
     */
    fun trackClickEvent(
        transactionId: String? = null,
        lendersCount: Int? = null,
        lenderName: String? = null,
        lenderPosition: Int? = null
    ) {
        if (transactionId != null && lendersCount != null &&
            lenderName != null && lenderPosition != null) {
            mortgageRatesUseCase.trackRateEventWithMRS(
                mortgageTrackingEventType = MortgageTrackingEventType.CLICK_OFFER,
                transactionId = transactionId,
                lendersCount = lendersCount,
                lenderName = lenderName,
                lenderPosition = lenderPosition,
                context = MORTGAGE_CALCULATOR_CONTEXT
            ).subscribeBy(
                onError = {
                    Logger.d(
                        MORTGAGE_RATES_VIEW_MODEL_TAG,
                        MORTGAGE_RATES_SERVICE_TRACKING_ERROR
                    )
                }
            ).ignoreDisposable()
        }
    }

    /**
     * Results of lender lookups. Initializing is the value before the first lookup finishes.
     */
    sealed class State {
        data class DisplayMortgageLendersInfo(val mortgageLendersInfo: MortgageLendersInfo) : State()
        object LendersInfoError : State()
        object Initializing : State()
    }

    /**
    The [UiState] that signals the view to close.
    **/
    object CloseView : UiState<MortgageItems>

}
