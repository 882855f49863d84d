/*
 * Drives the estimate section of a listing details page by exposing one Compose-backed
 * EstimateState that the UI reads through item. On construction it subscribes to four streams: the
 * estimate info and parcel bounds from a HomeDetailsViewModel, plus historical AVM data and the
 * mobile config. It skips these subscriptions when the Centauri or early-access check passes for
 * the home. The three side streams can arrive in any order, so each value is cached in a field and
 * also patched into the state if it is already Loaded. A Loaded state built later picks up
 * whatever has been cached by then. The UI handler methods send analytics calls and emit
 * navigation events through the event manager.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.AvmUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.usecase.GetXdpNoticeText
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessListingUseCase
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.AvmHistoricalDataV2
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.VerifiedUserAction
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.avm.AvmData
import com.garraro.android.core.net.retrofit.ParcelBoundsResult
import com.garraro.android.core.repo.OwnerVerificationRepository
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.RegionVisibilityHelper
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.home.HomeDetails
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel
import com.garraro.android.core.viewmodel.toObservable
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.util.DisplayUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The injected collaborators are kept in fields and handed into each Loaded state, so the UI gets
 * the bouncer, login manager, visibility helper and tracking controller from the state rather than
 * from this class.
 */
class EstimateItemViewModel @Inject constructor(
    override val home: IHome,
    factory: HomeDetailsViewModel.Factory,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val loginManager: LoginManager,
    private val eventManager: ListingDetailsEventManager,
    private val bouncer: Bouncer,
    private val ownerVerificationRepository: OwnerVerificationRepository,
    private val avmUseCase: AvmUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val visibilityHelper: VisibilityHelper,
    private val appState: AppState,
    private val listingDetailsTracker: ListingDetailsTracker,
    private val getXdpNoticeText: GetXdpNoticeText,
    private val isCentauriListingUseCase: IsCentauriListingUseCase,
    private val isEarlyAccessListingUseCase: IsEarlyAccessListingUseCase,
) : BaseViewModel(), ListingDetailsItemViewModel<EstimateState>, EstimateUiHandler {

    /**
     * This is field-injected rather than passed to the constructor, and it is only read when a
     * Loaded state is built, so injection must finish before the estimate stream delivers a
     * visible, positive value.
     */
    @Inject
    lateinit var displayUtil: DisplayUtil

    /**
     * The state starts as Hidden and stays Hidden for listings that skip observation in init.
     */
    private val itemState: MutableState<EstimateState> = mutableStateOf(EstimateState.Hidden)

    override val item: EstimateState
        get() = itemState.value

    private fun setItem(value: EstimateState) {
        itemState.value = value
    }

    /**
     * The delegate view model is created on first access, which happens when observeViewModel
     * subscribes to its streams.
     */
    private val viewModel: HomeDetailsViewModel by lazy { factory.create(home) }

    /**
     * The page type is fixed at construction from the login at that moment. onEditHomeFactsClicked
     * works it out again so it reflects the login at click time.
     */
    private val pageType = AnalyticsDetailsPageType.getPageTypeForHome(
        home,
        Login.getAccessLevel(loginManager.currentLogin)
    )

    private val trackingController =
        TrackingController(true, listingDetailsTracker.pageNameProvider)

    /**
     * These three hold the latest side data for merging into a Loaded state built after they
     * arrive. A null value means nothing has arrived yet or that stream failed.
     */
    private var avmHistoricalData: AvmHistoricalDataV2? = null
    private var parcelBoundsResult: HomeDetails<ParcelBoundsResult>? = null
    private var mobileConfig: MobileConfigV2? = null

    private fun observeViewModel() {
        compositeDisposable.add(
            viewModel.avmInfo.toObservable().subscribeScoped(
                {
                    // A failure on the estimate stream hides the whole section, while the other
                    // three streams only log their failures.
                    setItem(EstimateState.Hidden)
                }
            ) { model ->
                onEstimateInfoReceived(model)
            }
        )
        compositeDisposable.add(
            viewModel.parcelBounds.toObservable().subscribeScoped(
                {
                    Logger.w(
                        LOG_TAG,
                        "failed to fetch parcel bounds data for property ID: ${home.propertyId}"
                    )
                }
            ) { model ->
                onParcelBoundsReceived(model)
            }
        )

        // The result is observed on the main thread so that the cached fields and the Compose
        // state are written on the same thread as the other callbacks.
        compositeDisposable.add(
            avmUseCase.getAvmHistoricalDataForProperty(home)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onAvmHistoricalDataReceived(it) },
                    {
                        Logger.w(
                            LOG_TAG,
                            "failed to fetch historical AVM data for property ID: ${home.propertyId}"
                        )
                    }
                )
        )

        compositeDisposable.add(
            mobileConfigUseCase.getCurrentMobileConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onMobileConfigReceived(it) },
                    {
                        Logger.w(
                            LOG_TAG,
                            "failed to fetch mobile config data for property ID: ${home.propertyId}"
                        )
                    }
                )
        )
    }

    private fun onParcelBoundsReceived(data: HomeDetails<ParcelBoundsResult>) {
        // The value is cached before the state is patched. If the state is still Loading or
        // Hidden, the value just waits in the field for the next Loaded.
        parcelBoundsResult = data
        (item as? EstimateState.Loaded)?.run {
            setItem(copy(parcelBoundsResult = data))
        }
    }

    private fun onMobileConfigReceived(data: MobileConfigV2) {
        mobileConfig = data
        (item as? EstimateState.Loaded)?.run {
            // This copies the cached field, which was assigned just above, so it equals data.
            setItem(copy(mobileConfig = this@EstimateItemViewModel.mobileConfig))
        }
    }

    private fun onAvmHistoricalDataReceived(data: AvmHistoricalDataV2) {
        avmHistoricalData = data
        (item as? EstimateState.Loaded)?.run {
            // The display type depends on the historical data, so it is recalculated here against
            // the current Loaded state's own AvmData (this.data) rather than left at the value
            // computed without history.
            setItem(
                copy(
                    historicalData = this@EstimateItemViewModel.avmHistoricalData, historicalEstimateDisplayType =
                    calculateHistoricalEstimateDisplayType(
                        this@EstimateItemViewModel.home,
                        this@EstimateItemViewModel.avmHistoricalData,
                        this.data
                    )
                )
            )
        }
    }

    /**
     * The stream value maps to a state as follows. Loading gives Loading. Some with a visible
     * level gives GhostTown for a non-positive or missing predicted value, and Loaded otherwise.
     * Some whose level cannot become visible, or whose level is null, gives Hidden. Any other
     * HomeDetails variant also gives Hidden.
     */
    private fun onEstimateInfoReceived(data: HomeDetails<DisplayLevelValue<AvmData>>) {
        if (data is HomeDetails.Loading) {
            setItem(EstimateState.Loading)
        } else if (data is HomeDetails.Some) {

            val display = data.value

            if (display.level?.isVisible() == true) {
                if (isGhostTown(display.value)) {
                    setItem(EstimateState.GhostTown)
                } else {
                    // The cached side fields are read inside the coroutine, so anything cached
                    // before it runs is included in the new Loaded state.
                    viewModelScope.launch {
                        setItem(
                            EstimateState.Loaded(
                                home = home,
                                data = display.value,
                                historicalData = avmHistoricalData,
                                historicalEstimateDisplayType = calculateHistoricalEstimateDisplayType(
                                    home = home,
                                    avmHistoricalData = avmHistoricalData,
                                    avmData = display.value
                                ),
                                parcelBoundsResult = parcelBoundsResult,
                                bouncer = bouncer,
                                showFeedbackButton = viewModel.shouldShowEditHomeFacts(),
                                mobileConfig = mobileConfig,
                                loginManager = loginManager,
                                visibilityHelper = visibilityHelper,
                                trackingController = trackingController,
                                appState = appState,
                                displayUtil = displayUtil,
                                noticeText = getXdpNoticeText(
                                    home.propertyId,
                                    home.listingId,
                                    pageType.detailsPageType
                                )
                            )
                        )
                    }
                }
            } else if (display.level?.canBecomeVisible() == true) {
                // A level that is not visible yet but can become visible shows the ghost town
                // placeholder instead of hiding the section.
                setItem(EstimateState.GhostTown)
            } else {
                setItem(EstimateState.Hidden)
            }
        } else {
            setItem(EstimateState.Hidden)
        }
    }

    private fun calculateHistoricalEstimateDisplayType(
        home: IHome,
        avmHistoricalData: AvmHistoricalDataV2?,
        avmData: AvmData?
    ): HistoricalEstimateDisplayType {
        // The region check takes priority over the data. If the country code does not allow the
        // historical estimate, the result is HIDE even when the data is complete.
        return if (!RegionVisibilityHelper.canShowLDPHistoricalEstimate(home.countryCode)) {
            HistoricalEstimateDisplayType.HIDE
        } else if ((avmData?.avmInfo?.predictedValue != null) &&
            (avmHistoricalData != null && avmHistoricalData.propertyTimeSeries.isNotEmpty())
        ) {
            // SHOW needs both a predicted value and a non-empty time series. For example, a Loaded
            // state built before the history arrives gets GHOSTTOWN, and it switches to SHOW when
            // onAvmHistoricalDataReceived recalculates the type.
            HistoricalEstimateDisplayType.SHOW
        } else {
            HistoricalEstimateDisplayType.GHOSTTOWN
        }
    }

    override fun onViewEstimateImpression() {
        listingDetailsTracker.trackEstimateImpression()
    }

    override fun onEstimateInfoClicked() {
        listingDetailsTracker.trackEstimateInfoImpression()

        // The URL is an https link to the web server authority with the home's own URL as its
        // path. path() encodes the path, unlike encodedPath() in onEstimateLearnMoreClicked.
        val url = Uri.Builder()
            .scheme("https")
            .authority(redfinUrlUseCase.webServer)
            .path(home.url)
            .toString()
        val propertyId = home.propertyId
        // The home counts as unavailable exactly when isActivish is false.
        val isUnavailable = !home.isActivish

        eventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchEstimateInfo(
                url,
                propertyId,
                isUnavailable
            )
        )
    }

    override fun onEstimateLearnMoreClicked() {
        // encodedPath inserts the constant path as written, without encoding it again.
        val url = Uri.Builder()
            .scheme("https")
            .authority(redfinUrlUseCase.webServer)
            .encodedPath(REDFIN_ESTIMATE_PATH)
            .build()
            .toString()
        eventManager.emitEvent(ListingDetailsEventManager.Event.LaunchWebView(url))
    }

    override fun onEditHomeFactsClicked() {
        // The owner verification info is fetched first. The tracking call and the EditHomeFacts
        // event run only when that fetch delivers a result, so nothing is tracked or emitted
        // before then.
        ownerVerificationRepository.getOwnerVerificationInfo(
            home.propertyId,
            true
        ).subscribeScoped { info ->
            listingDetailsTracker.trackEstimateEditFactsImpression()
            eventManager.emitEvent(
                ListingDetailsEventManager.Event.EditHomeFacts(
                    home.propertyId,
                    info.streetAddress,
                    info.ownerVerified,
                    info.owners,
                    forceViaEmail = false,
                    AnalyticsDetailsPageType.getPageTypeForHome(
                        home,
                        Login.getAccessLevel(loginManager.currentLogin)
                    ).analyticsDescription,
                    VerifiedUserAction.EDIT_HOME_FACTS.id
                )
            )
        }
    }

    override fun onEstimateHistorySectionExpanded() {
        listingDetailsTracker.trackEstimateHistorySectionExpanded()
    }

    override fun onEstimateHistorySectionCollapsed() {
        listingDetailsTracker.trackEstimateHistorySectionCollapsed()
    }

    override fun onNearbySimilarSectionExpanded() {
        listingDetailsTracker.trackNearbySimilarSectionExpanded()
    }

    override fun onNearbySimilarSectionCollapsed() {
        listingDetailsTracker.trackNearbySimilarSectionCollapsed()
    }

    override fun onEstimateHistoryGraphTap() {
        listingDetailsTracker.trackEstimateHistoryGraphTap()
    }

    override fun onCompHomeCardSwipe() {
        listingDetailsTracker.trackCompHomeCardSwipe()
    }

    /**
     * The index of the tapped card is passed through to the tracker unchanged.
     */
    override fun onNearbyHomeCardTap(index: Int) {
        listingDetailsTracker.trackNearbyHomeCardTap(index)
    }

    // A missing or non-positive predicted value counts as a ghost town.
    private fun isGhostTown(data: AvmData?): Boolean {
        // A null predicted value falls back to 0.0, so null and 0 both count as a ghost town,
        // while 250000 gives false and leads to a Loaded state.
        return (data?.avmInfo?.predictedValue?.toDouble() ?: 0.0) <= 0.0
    }

    /**
     * This init block comes after every property initializer, so itemState, the cached fields and
     * the tracking controller already exist when the subscriptions start and their callbacks write
     * to them. Placed earlier, those initializers would not yet have run when the first callbacks
     * arrived.
     */
    init {
        if (!isCentauriListingUseCase(home) && !isEarlyAccessListingUseCase(home)) {
            observeViewModel()
        }
    }

    companion object {
        private const val LOG_TAG = "EstimateItemViewModel"
        /**
         * This path is appended to the web server authority to build the learn-more link.
         */
        const val REDFIN_ESTIMATE_PATH = "/redfin-estimate"
    }
}
