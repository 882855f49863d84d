/*
 * Loads a home by its property id, then that home's mortgage items, and holds the result in
 * uiState, with every change also posted to mortgageInfoState for LiveState observers. The loan
 * inputs (price, down payment, terms, credit score, taxes, insurance, HOA dues, rate) are edited
 * by copying the loaded data with one field replaced, so edits apply only after updateUiState has
 * produced DataLoaded. saveMortgageInfo caches the edited data and can switch the screen to
 * CloseView, after which edits are ignored. Lender lookups report through a separate State stream,
 * and rate offer events go to the rates service.
 */
package com.garraro.android.core.feature.mortgagerates

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.MortgageItems
import com.garraro.android.core.domain.MortgageRatesUseCase
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.feature.ldp.Mutation
import com.garraro.android.core.feature.mortgagerates.uimodels.ListingMortgageInfo
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.CreditScoreRange
import com.garraro.android.core.model.MortgageCalculatorInfo
import com.garraro.android.core.model.MortgageLendersInfo
import com.garraro.android.core.model.MortgageRateInfo
import com.garraro.android.core.model.MortgageTerms
import com.garraro.android.core.model.MortgageTrackingEventType
import com.garraro.android.core.model.SharedMortgageData
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.modules.mortgageflowUi.PurchaseFlowIntentProvider
import com.garraro.android.core.modules.mortgageflowUi.trace.purchase.PurchaseFlowTraceEntryPoint
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.util.extensions.getPropertyId
import com.garraro.android.core.util.extensions.toUiState
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.util.DisplayUtil
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * Keeps the mortgage calculator's editable data and opens the rate, lender connect and purchase
 * flow screens from it; the update, save, open and lender lookup methods work only while uiState
 * is DataLoaded and otherwise return without doing anything.
 */
class MortgageRatesViewModel @Inject constructor(
    private val mortgageRatesUseCase: MortgageRatesUseCase,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val loginManager: LoginManager,
    private val homeUseCase: HomeUseCase,
    savedStateHandle: SavedStateHandle,
    private val webviewHelper: WebviewHelper,
    private val purchaseFlowIntentProvider: PurchaseFlowIntentProvider,
    private val displayUtil: DisplayUtil,
    private val bouncer: Bouncer,
    private val experimentTracker: ExperimentTracker,
    private val ldpStateHolder: LDPStateHolder,
) : BaseViewModel() {

    /**
     * Read once from the saved state, so the view model stays tied to one property for its whole
     * life.
     */
    private val propertyId = savedStateHandle.getPropertyId()
    /**
     * Together with listingId and propertyState, set from the home on each load and null until the
     * first home arrives; they feed the lender connect URL and the purchase flow launch.
     */
    private var propertyValue: Long? = null
    private var listingId: Long? = null
    private var propertyState: String? = null
    /**
     * The single source the edit methods read and replace; only this class can assign it.
     */
    var uiState: UiState<MortgageItems> by mutableStateOf(UiState.Initialized())
        private set
    /**
     * Mirror of uiState for LiveState observers; each assignment to uiState in this class is
     * followed by posting the same value here.
     */
    private val _mortgageInfoState = LiveStateProcessor<UiState<MortgageItems>>(
        UiState.Initialized()
    )
    val mortgageInfoState = _mortgageInfoState.asLiveState()

    /**
     * Holds the latest lender request so that starting a new one can dispose of the old one first.
     */
    private var lenderDisposable: Disposable? = null

    /**
     * Separate from uiState so lender lookups never disturb the calculator data; stays
     * Initializing until the first lender request succeeds or fails.
     */
    private val _state = LiveStateProcessor<State>(State.Initializing)
    val state = _state.asLiveState()

    /**
     * True once saveMortgageInfo has asked the view to close.
     */
    val closeView: Boolean get() = uiState is CloseView

    /**
     * Posted with each load: true after a load that cleared the cache (a reset).
     */
    private val _resetUiDefaultsState = LiveStateProcessor(false)
    val resetUiDefaultsState = _resetUiDefaultsState.asLiveState()

    /**
     * Not a DataLoaded state, so once it is set getDataLoaded returns null and every edit, save
     * and open call becomes a no-op.
     */
    object CloseView : UiState<MortgageItems>

    private companion object {
        const val TAG = "MortgageRatesViewModel"
        const val MORTGAGE_CALCULATOR_CONTEXT = "LDP_PAYMENT_CALCULATOR_ANDROID"
    }

    /**
     * Starts loading at construction with clearCache left false.
     */
    init {
        updateUiState()
    }

    /**
     * Chains the home lookup into the mortgage items request, passing the access level id of the
     * current login and the clearCache flag, then maps the result into a UiState. Errors are only
     * logged, leaving uiState as it was. Each emitted state is posted along with the clearCache
     * flag, so a call with clearCache = true tells observers to reset their defaults, while the
     * init load posts false.
     */
    fun updateUiState(clearCache: Boolean = false) {
        // doOnSuccess runs before flatMapMaybe, so price, listing id and state are recorded even
        // if the mortgage items request then fails.
        val m = homeUseCase.getHome(propertyId).doOnSuccess {
            propertyValue = it.price
            listingId = it.listingId
            propertyState = it.address.state
        }.flatMapMaybe {
            mortgageRatesUseCase.getMortgageItems(
                it,
                Login.getAccessLevel(loginManager.currentLogin).id,
                clearCache,
            )
        }.toUiState()

        m.subscribeScoped(
            onError = Logger::exception,
            onSuccess = {
                if (it is UiState.DataLoaded) ldpStateHolder.reduce(
                    Mutation.UpdateMortgageItems(it.data),
                )
                uiState = it
                _mortgageInfoState.postValue(it)
                _resetUiDefaultsState.postValue(clearCache)
            },
        )
    }

    /**
     * Caches the listing info with shared data rebuilt from mortgageCalculatorDisplay rather than
     * taken from sharedMortgageData. With doNothingOnComplete true the state is left alone after
     * caching; does nothing at all unless data is loaded.
     */
    fun saveMortgageInfo(doNothingOnComplete: Boolean = false) {
        getDataLoaded()?.let { uiState ->
            mortgageRatesUseCase.cacheMortgageInfo(
                uiState.data.listingMortgageInfo,
                propertyId,
                SharedMortgageData(uiState.data.mortgageCalculatorDisplay),
            ).subscribeScoped(
                onComplete = {
                    if (!doNothingOnComplete) {
                        // From here on closeView reads true and the screen's data can no longer be
                        // edited.
                        this.uiState = CloseView
                        _mortgageInfoState.postValue(this.uiState)
                    }
                },
            )
        }
    }

    /**
     * Returns null for Initialized, CloseView and any other state that is not DataLoaded; every
     * public edit method relies on this to do nothing before a load.
     */
    private fun getDataLoaded(): UiState.DataLoaded<MortgageItems>? {
        return uiState as? UiState.DataLoaded<MortgageItems>
    }

    /**
     * Nested copies replace only listingMortgageInfo and keep every other field of the loaded
     * data.
     */
    private fun updateMortgageInfo(listingMortgageInfo: ListingMortgageInfo) {
        getDataLoaded()?.let { uiState ->
            this.uiState = uiState.copy(data = uiState.data.copy(listingMortgageInfo = listingMortgageInfo))
            _mortgageInfoState.postValue(this.uiState)
        }
    }

    /**
     * Like updateMortgageInfo, but replaces the shared calculator inputs and keeps the listing
     * info.
     */
    private fun updateSharedMortgageData(sharedMortgageData: SharedMortgageData) {
        getDataLoaded()?.let { uiState ->
            this.uiState = uiState.copy(data = uiState.data.copy(_sharedMortgageData = sharedMortgageData))
            _mortgageInfoState.postValue(this.uiState)
        }
    }

    /**
     * Home price lives in the listing info, not the shared data; openMortgageRatesUrl later uses
     * it to turn the down payment into a percentage.
     */
    fun updatePrice(price: Long) {
        getDataLoaded()?.let { uiState ->
            updateMortgageInfo(
                uiState.data.listingMortgageInfo.copy(homePrice = price),
            )
        }
    }

    /**
     * The down payment is stored either as a percentage or as dollars; whichever of this and
     * updateDownPaymentDollars ran last replaces the other form.
     */
    fun updateDownPaymentPercentage(downPaymentPercentage: Double) {
        getDataLoaded()?.let { uiState ->
            updateSharedMortgageData(
                uiState.data.sharedMortgageData.copy(
                    downPayment = SharedMortgageData.ValueType.Percentage(
                        downPaymentPercentage,
                    ),
                ),
            )
        }
    }

    /**
     * Stores dollars; openMortgageRatesUrl converts to a percentage with getDownPaymentPercent and
     * the current home price.
     */
    fun updateDownPaymentDollars(downPaymentDollars: Double) {
        getDataLoaded()?.let { uiState ->
            updateSharedMortgageData(
                uiState.data.sharedMortgageData.copy(
                    downPayment = SharedMortgageData.ValueType.Dollars(
                        downPaymentDollars,
                    ),
                ),
            )
        }
    }

    fun updateMortgageTerms(mortgageTerms: MortgageTerms) {
        getDataLoaded()?.let { uiState ->
            updateSharedMortgageData(
                uiState.data.sharedMortgageData.copy(
                    mortgageTerms = mortgageTerms,
                ),
            )
        }
    }

    fun updateCreditScoreRange(creditScoreRange: CreditScoreRange) {
        getDataLoaded()?.let { uiState ->
            updateSharedMortgageData(
                uiState.data.sharedMortgageData.copy(
                    creditScoreRange = creditScoreRange,
                ),
            )
        }
    }

    /**
     * Stored as a percentage value type, replacing any earlier property tax value.
     */
    fun updateNewPropertyTaxPercentage(newPropertyTaxPercentage: Double) {
        getDataLoaded()?.let { uiState ->
            updateSharedMortgageData(
                uiState.data.sharedMortgageData.copy(
                    propertyTaxes = SharedMortgageData.ValueType.Percentage(
                        newPropertyTaxPercentage,
                    ),
                ),
            )
        }
    }

    fun updateInsurancePercentage(insurancePercentage: Double) {
        getDataLoaded()?.let { uiState ->
            updateSharedMortgageData(
                uiState.data.sharedMortgageData.copy(
                    homeInsurance = SharedMortgageData.ValueType.Percentage(
                        insurancePercentage,
                    ),
                ),
            )
        }
    }

    /**
     * HOA dues belong to the listing info, so this goes through updateMortgageInfo.
     */
    fun updateHoaDues(hoaDues: Int) {
        getDataLoaded()?.let { uiState ->
            updateMortgageInfo(
                uiState.data.listingMortgageInfo.copy(hoaDues = hoaDues),
            )
        }
    }

    fun updateMortgageInsurancePercentage(mortgageInsurancePercentage: Double) {
        getDataLoaded()?.let { uiState ->
            updateSharedMortgageData(
                uiState.data.sharedMortgageData.copy(
                    mortgageInsurance = SharedMortgageData.ValueType.Percentage(
                        mortgageInsurancePercentage,
                    ),
                ),
            )
        }
    }

    /**
     * Skips the update when the new rate info equals the stored one, so no new state is assigned
     * or posted for an unchanged rate.
     */
    fun updateMortgageRateInfo(mortgageRateInfo: MortgageRateInfo) {
        getDataLoaded()?.let { uiState ->
            if (mortgageRateInfo != uiState.data.sharedMortgageData.mortgageRateInfo) {
                updateSharedMortgageData(
                    uiState.data.sharedMortgageData.copy(
                        mortgageRateInfo = mortgageRateInfo,
                    ),
                )
            }
        }
    }

    /**
     * Passes the URL use case's webServer as base URL, plus home price, zip code, terms and the
     * down payment as a percentage of the current home price; nothing opens before data is loaded.
     */
    fun openMortgageRatesUrl(context: Context, analyticContext: MortgageCalculatorInfo.AnalyticContext) {
        getDataLoaded()?.data?.let { data ->
            data.mortgageCalculatorInfo.openMortgageRatesUrl(
                context = context,
                baseUrl = redfinUrlUseCase.webServer,
                homePrice = data.listingMortgageInfo.homePrice,
                zipCode = data.listingMortgageInfo.zipCode,
                mortgageTerms = data.sharedMortgageData.mortgageTerms,
                downPaymentPercentage = data.sharedMortgageData.getDownPaymentPercent(data.listingMortgageInfo.homePrice),
                analyticContext = analyticContext,
            )
        }
    }

    fun openLenderConnectUrl(context: Context, analyticContext: MortgageCalculatorInfo.AnalyticContext) {
        getDataLoaded()?.data?.let { data ->
            val url = data.mortgageCalculatorInfo.getLenderConnectUrl(
                baseUrl = redfinUrlUseCase.webServer,
                zipCode = data.listingMortgageInfo.zipCode,
                propertyId = propertyId,
                listingId = listingId,
                analyticContext = analyticContext,
                isWebview = true,
                context = context,
                propertyValue = propertyValue,
                propertyState = propertyState,
            )
            // Started before the branch, so the experiment is recorded for both the native flow
            // and the webview path.
            experimentTracker.startRiftExperiment(Experiment.NativeRmaFlow)
            // Phones with the native flow enabled get the purchase flow screen; otherwise lender connect opens in a webview.
            if (bouncer.isOnAndOfVariant(Feature.NATIVE_ROCKET_FLOW_ANDROID_Q4_25) && !displayUtil.isTablet()) {
                // A safe call skips its arguments when the receiver is null, so the inner !! runs
                // only after the same lookup has already found an Activity; if none is found,
                // nothing opens.
                getActivityFromLocalContext(context)?.startActivity(
                    purchaseFlowIntentProvider.getLaunchIntent(
                        context = getActivityFromLocalContext(context)!!,
                        analyticContextId = analyticContext.id,
                        propertyId = propertyId,
                        propertyValue = propertyValue,
                        listingId = listingId,
                        propertyState = propertyState,
                        fallbackUri = url,
                        entryPoint = PurchaseFlowTraceEntryPoint.MORTGAGE_RATES,
                    ),
                )
            } else {
                // Tablets, and phones where the flag is off, open the in app URL built above with
                // an empty title.
                data.mortgageCalculatorInfo.openLenderConnect(
                    uri = url,
                    context = context,
                    webviewHelper = webviewHelper,
                    isWebview = true,
                    title = "",
                )
            }
        }
    }

    /**
     * Same lender connect URL as openLenderConnectUrl, opened outside the app: the URL leaves out
     * inApp, and the native purchase flow is not offered.
     */
    fun openLenderConnectUrlExternal(context: Context, analyticContext: MortgageCalculatorInfo.AnalyticContext) {
        getDataLoaded()?.data?.let { data ->
            val url = data.mortgageCalculatorInfo.getLenderConnectUrl(
                baseUrl = redfinUrlUseCase.webServer,
                zipCode = data.listingMortgageInfo.zipCode,
                propertyId = propertyId,
                listingId = listingId,
                analyticContext = analyticContext,
                isWebview = false,
                context = context,
                propertyValue = propertyValue,
                propertyState = propertyState,
            )
            data.mortgageCalculatorInfo.openLenderConnect(
                uri = url,
                context = context,
                webviewHelper = webviewHelper,
                isWebview = false,
                title = "",
            )
        }
    }

    /**
     * Unwraps baseContext step by step until an Activity is found; reaching a context that is not
     * a ContextWrapper ends the walk with null.
     */
    private fun getActivityFromLocalContext(context: Context): Activity? {
        var localContext = context
        while (localContext is ContextWrapper) {
            if (localContext is Activity) {
                return localContext
            }
            localContext = localContext.baseContext
        }
        return null
    }

    /**
     * Uses the calculator display's values, each narrowed with toInt where converted; does nothing
     * if data is not loaded or the display is null.
     */
    fun getMortgageLendersInfo() {
        getDataLoaded()?.data?.let { data ->
            data.mortgageCalculatorDisplay?.let { mortgageCalculatorDisplay ->
                mortgageCalculatorDisplay.run {
                    getMortgageLendersInfo(
                        zipcode = zipCode,
                        homePrice = newListingPrice.toInt(),
                        percentageDown = downPaymentPercentage.toInt(),
                        productId = bankrateProductType,
                        creditScore = newCreditScoreRange.score,
                    )
                }
            }
        }
    }

    /**
     * Every response is reported through state: a failure is logged and posts LendersInfoError, a
     * success posts the lenders info.
     */
    fun getMortgageLendersInfo(
        zipcode: String,
        homePrice: Int,
        percentageDown: Int,
        productId: Int,
        creditScore: Int,
    ) {
        // Disposing of the previous request keeps an older, slower response from posting after a
        // newer one.
        lenderDisposable?.dispose()
        lenderDisposable = mortgageRatesUseCase.getMortgageLendersInfo(
            zipcode,
            homePrice,
            percentageDown,
            productId,
            creditScore,
        ).subscribeScoped(
            onError = {
                Logger.exception(it)
                _state.postValue(State.LendersInfoError)
            },
            onSuccess = {
                _state.postValue(
                    State.DisplayMortgageLendersInfo(
                        mortgageLendersInfo = it,
                    ),
                )
            },
        )
    }

    /**
     * The rate offers' events go to the rates service with this screen as their demand channel;
     * a lender's position is counted from 1. A failed event is only logged.
     */
    fun trackLoadEvent() = trackRateEvent(MortgageTrackingEventType.LOAD_OFFERS)

    /**
     * Sends nothing unless both transaction id and lender count are known.
     */
    fun trackSearchEvent(transactionId: String?, lendersCount: Int?) {
        if (transactionId != null && lendersCount != null) {
            trackRateEvent(MortgageTrackingEventType.SEARCH_OFFERS, transactionId, lendersCount)
        }
    }

    /**
     * All four values must be non-null; a lender at list index 0 is sent with position 1.
     */
    fun trackClickEvent(transactionId: String?, lendersCount: Int?, lenderName: String?, lenderPosition: Int?) {
        if (transactionId != null && lendersCount != null && lenderName != null && lenderPosition != null) {
            trackRateEvent(MortgageTrackingEventType.CLICK_OFFER, transactionId, lendersCount, lenderName, lenderPosition + 1)
        }
    }

    /**
     * The defaults, an empty transaction id and name and null count and position, are what load
     * events send.
     */
    private fun trackRateEvent(
        eventType: MortgageTrackingEventType,
        transactionId: String = "",
        lendersCount: Int? = null,
        lenderName: String = "",
        lenderPosition: Int? = null,
    ) {
        // A failure only writes a debug line under TAG; nothing is retried or shown.
        mortgageRatesUseCase.trackRateEventWithMRS(
            eventType, MORTGAGE_CALCULATOR_CONTEXT, transactionId, lendersCount, lenderName, lenderPosition,
        ).subscribeScoped(onError = { Logger.d(TAG, "the rates service did not take the event") })
    }

    /**
     * Outcomes of the lender lookup, posted on state; Initializing is the value until a lookup
     * finishes.
     */
    sealed class State {
        data object Initializing : State()
        data object LendersInfoError : State()
        data class DisplayMortgageLendersInfo(
            val mortgageLendersInfo: MortgageLendersInfo,
        ) : State()
    }
}
