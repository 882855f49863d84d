/*
 * Loads each section of a home's detail page and exposes every section as a LiveState of
 * HomeDetails, which stays Loading until its request succeeds (Some) or fails (Error). Each fetch
 * method disposes its previous request, subscribes to a use case and posts the outcome to its own
 * processor. For most sections it also reduces the outcome into the shared LDPStateHolder.
 * Construction fires the section fetches and subscribes to login events, which re-run five of them
 * and force fresh above- and below-the-fold data. The above-the-fold, below-the-fold, parcel
 * bounds and AVM fetches are also traced as child spans of the XDP load trace.
 */
package com.garraro.android.core.viewmodel.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.LoadXDPSpan
import com.garraro.android.core.domain.AskAQuestionUseCase
import com.garraro.android.core.domain.AvmUseCase
import com.garraro.android.core.domain.DataSourceRequirementsUseCase
import com.garraro.android.core.domain.HomeBannerUseCase
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.MyHomeUseCase
import com.garraro.android.core.domain.PropertyCommentsUnavailableException
import com.garraro.android.core.domain.PropertyConversationUseCase
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.feature.ldp.Mutation
import com.garraro.android.core.feature.ldp.configs.TimeFormatConfig
import com.garraro.android.core.feature.ldp.uimodels.ListedBy
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.Address
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.MediaBrowserInfo
import com.garraro.android.core.model.SearchStatus
import com.garraro.android.core.model.VideoHost
import com.garraro.android.core.model.VideoInfo
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxData
import com.garraro.android.core.model.homes.BannerInfo
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.model.homes.HotnessInfo
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.MainHouseInfo
import com.garraro.android.core.model.homes.MlsDisclaimerInfo
import com.garraro.android.core.model.homes.ScanInfo
import com.garraro.android.core.model.homes.avm.AvmData
import com.garraro.android.core.model.homes.propertyHistory.DataSourceDisplay
import com.garraro.android.core.model.homes.propertyHistory.PropertyHistoryInfo
import com.garraro.android.core.model.homes.publicRecords.PublicRecordsInfo
import com.garraro.android.core.model.homes.schools.SchoolsAndDistrictsInfo
import com.garraro.android.core.model.homes.schools.SchoolsInfo
import com.garraro.android.core.model.homes.tourInsights.TourInsightsInfo
import com.garraro.android.core.net.retrofit.ParcelBoundsResult
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.domain.model.home.PropertyCommentsInfo
import com.garraro.android.domain.model.home.WalkScoreData
import com.garraro.android.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch

private const val LOG_TAG = "HomeDetailsViewModel"

/**
 * ViewModel layer for retrieving & holding Redfin Home data
 */
class HomeDetailsViewModel @AssistedInject constructor(
    @Assisted initialHome: IHome,
    private val homeUseCase: HomeUseCase,
    private val homeBannerUseCase: HomeBannerUseCase,
    private val propertyConversationUseCase: PropertyConversationUseCase,
    private val avmUseCase: AvmUseCase,
    private val loginManager: LoginManager,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val timeFormatConfig: TimeFormatConfig,
    private val myHomeUseCase: MyHomeUseCase,
    val askAQuestionUseCase: AskAQuestionUseCase,
    private val ldpStateHolder: LDPStateHolder,
    ddTracer: DDTracer,
    private val dataSourceRequirementsUseCase: DataSourceRequirementsUseCase
) : BaseViewModel() {

    /**
     * Dagger supplies the initial home; everything else is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(home: IHome): HomeDetailsViewModel
    }

    /**
     * Each disposable holds one section's in-flight request, so that section's fetch method can
     * dispose it before starting a new one.
     */
    private var aboveTheFoldDisposable: Disposable? = null
    private var askAnAgentDisposable: Disposable? = null
    private var avmInfoDisposable: Disposable? = null
    private var bannerInfoDisposable: Disposable? = null
    private var belowTheFoldDisposable: Disposable? = null
    /**
     * Street address from the latest above-the-fold main house info. It is null until that info
     * arrives, when the info has no property address, and again after home is reassigned.
     */
    var homeAddressOverride: Address? = null
        private set
    private var parcelBoundsDisposable: Disposable? = null
    private var propertyCommentsDisposable: Disposable? = null
    private var tourInsightsDisposable: Disposable? = null
    private var walkScoreDisposable: Disposable? = null

    /**
     * A Compose state, so composables reading listedByState recompose when it changes. It leaves
     * Initialized only when the below-the-fold fetch succeeds, and it keeps its previous value
     * when that fetch fails.
     */
    private val listedByStateHolder: MutableState<UiState<ListedBy>> = mutableStateOf(UiState.Initialized())
    var listedByState: UiState<ListedBy>
        get() = listedByStateHolder.value
        private set(newState) {
            listedByStateHolder.value = newState
        }

    /**
     * Every section processor starts as Loading, so observers see Loading until the first result
     * arrives.
     */
    private val _mainHouseInfo: LiveStateProcessor<HomeDetails<MainHouseInfo>> = LiveStateProcessor(HomeDetails.Loading())
    private val _walkScoreData: LiveStateProcessor<HomeDetails<WalkScoreData>> = LiveStateProcessor(HomeDetails.Loading())
    private val _tourInsightsInfo: LiveStateProcessor<HomeDetails<TourInsightsInfo>> = LiveStateProcessor(HomeDetails.Loading())
    private val _bannerInfo: LiveStateProcessor<HomeDetails<BannerInfo<*>>> = LiveStateProcessor(HomeDetails.Loading())
    private val _propertyComments: LiveStateProcessor<HomeDetails<PropertyCommentsInfo>> = LiveStateProcessor(HomeDetails.Loading())
    private val _avmInfo: LiveStateProcessor<HomeDetails<DisplayLevelValue<AvmData>>> = LiveStateProcessor(HomeDetails.Loading())
    private val _schoolsInfo: LiveStateProcessor<HomeDetails<SchoolsInfo>> = LiveStateProcessor(HomeDetails.Loading())
    private val _schoolsAndDistrictsInfo: LiveStateProcessor<HomeDetails<SchoolsAndDistrictsInfo>> = LiveStateProcessor(HomeDetails.Loading())
    private val _publicRecordsInfo: LiveStateProcessor<HomeDetails<PublicRecordsInfo>> = LiveStateProcessor(HomeDetails.Loading())
    private val _propertyHistoryInfo: LiveStateProcessor<HomeDetails<PropertyHistoryInfo>> = LiveStateProcessor(HomeDetails.Loading())
    /**
     * The MLS disclaimer is paired with the mobile config from the same below-the-fold fetch.
     */
    private val _mlsDisclaimerInfo: LiveStateProcessor<HomeDetails<Pair<MobileConfigV2, MlsDisclaimerInfo>>> = LiveStateProcessor(HomeDetails.Loading())
    private val _blockedContactBoxData: LiveStateProcessor<HomeDetails<BlockedContactBoxData>> = LiveStateProcessor(HomeDetails.Loading())
    private val _mediaBrowserInfo = LiveStateProcessor<HomeDetails<MediaBrowserInfo>>(HomeDetails.Loading())
    private val _parcelBounds = LiveStateProcessor<HomeDetails<ParcelBoundsResult>>(HomeDetails.Loading())
    private val _dataSourceDisplay = LiveStateProcessor<HomeDetails<DataSourceDisplay>>(HomeDetails.Loading())

    val mainHouseInfo: LiveState<HomeDetails<MainHouseInfo>> = _mainHouseInfo.asLiveState()
    val walkScoreData: LiveState<HomeDetails<WalkScoreData>> = _walkScoreData.asLiveState()
    val tourInsightsInfo: LiveState<HomeDetails<TourInsightsInfo>> = _tourInsightsInfo.asLiveState()
    val bannerInfo: LiveState<HomeDetails<BannerInfo<*>>> = _bannerInfo.asLiveState()
    val propertyComments: LiveState<HomeDetails<PropertyCommentsInfo>> = _propertyComments.asLiveState()
    val avmInfo: LiveState<HomeDetails<DisplayLevelValue<AvmData>>> = _avmInfo.asLiveState()
    val schoolsInfo: LiveState<HomeDetails<SchoolsInfo>> = _schoolsInfo.asLiveState()
    val schoolsAndDistrictsInfo: LiveState<HomeDetails<SchoolsAndDistrictsInfo>> = _schoolsAndDistrictsInfo.asLiveState()
    val publicRecordsInfo: LiveState<HomeDetails<PublicRecordsInfo>> = _publicRecordsInfo.asLiveState()
    val propertyHistoryInfo: LiveState<HomeDetails<PropertyHistoryInfo>> = _propertyHistoryInfo.asLiveState()
    val mlsDisclaimerInfo: LiveState<HomeDetails<Pair<MobileConfigV2, MlsDisclaimerInfo>>> = _mlsDisclaimerInfo.asLiveState()
    val blockedContactBoxData: LiveState<HomeDetails<BlockedContactBoxData>> = _blockedContactBoxData.asLiveState()
    val mediaBrowserInfo: LiveState<HomeDetails<MediaBrowserInfo>> = _mediaBrowserInfo.asLiveState()
    val parcelBounds: LiveState<HomeDetails<ParcelBoundsResult>> = _parcelBounds.asLiveState()
    val dataSourceDisplay: LiveState<HomeDetails<DataSourceDisplay>> = _dataSourceDisplay.asLiveState()

    /**
     * Assigning a new home only clears the address override. It starts no fetch and leaves running
     * requests alone, so the fetch methods must be re-run to load the new home.
     */
    var home: IHome = initialHome
        set(value) {
            field = value
            homeAddressOverride = null // Reset override when home changes
        }

    /** Whether the listing page shows the Texas brokerage disclaimer for this home (an active Texas listing). */
    fun shouldShowTrecDisclaimer(): Boolean = dataSourceRequirementsUseCase.isTrecDisclaimerRequired(home)

    /**
     * The secure image server of the mobile config; null when the config has no basic part. Blocks the
     * calling thread until the mobile config is available.
     */
    val secureImageServer: String?
        get() = mobileConfigUseCase.getCurrentMobileConfig().blockingGet().basicMobileConfig?.secureImageServer

    fun getCurrentAccessLevel(): AccessLevel {
        return loginManager.getUserAccessLevel()
    }

    fun isAvmSupported(): Boolean = avmUseCase.isAvmSupportedForMarket(home.marketId)

    fun getCurrentWebServer(): String {
        return redfinUrlUseCase.webServer
    }

    /**
     * Returns the first scan that has both a scan URL and a poster frame URL. It returns null
     * while media info is Loading or Error, or when no scan qualifies.
     */
    fun getScanInfo(): ScanInfo? {
        return (_mediaBrowserInfo.value as? HomeDetails.Some)
            ?.value
            ?.scans
            ?.firstOrNull {
                !it.scanUrl.isNullOrBlank() && !it.posterFrameUrl.isNullOrBlank()
            }
    }

    /**
     * Returns the first video with a known host and a non-blank external id; it is null in the
     * same cases as getScanInfo.
     */
    fun getVideoInfo(): VideoInfo? {
        return (_mediaBrowserInfo.value as? HomeDetails.Some)
            ?.value
            ?.videos
            ?.firstOrNull {
                it.videoHost != VideoHost.UNKNOWN && it.externalVideoId.isNotBlank()
            }
    }

    private val tracer = ddTracer.sharedTracer()
    /**
     * Each span is added when its request is subscribed, finished in doFinally and given the error
     * on failure; all four are children of the XDP load trace.
     */
    private val fetchAboveTheFoldInfoSpan = AvailabilityTrace.WithChild(
        AvailabilityTrace.LoadXDP,
        LoadXDPSpan.FETCH_HOME_DETAILS_VM_ABOVE_THE_FOLD_INFO
    )
    private val fetchBelowTheFoldInfoSpan = AvailabilityTrace.WithChild(
        AvailabilityTrace.LoadXDP,
        LoadXDPSpan.FETCH_HOME_DETAILS_VM_BELOW_THE_FOLD_INFO
    )
    private val fetchParcelBoundsSpan = AvailabilityTrace.WithChild(
        AvailabilityTrace.LoadXDP,
        LoadXDPSpan.FETCH_HOME_DETAILS_VM_PARCEL_BOUNDS
    )
    private val fetchAvmInfoSpan = AvailabilityTrace.WithChild(
        AvailabilityTrace.LoadXDP,
        LoadXDPSpan.FETCH_HOME_DETAILS_VM_AVM_INFO
    )

    /**
     * Starts eight section fetches; the ask-an-agent result is not among them and is loaded only
     * through fetchAskAnAgentResult.
     */
    private fun fetchAllHomeDetails() {
        fetchAboveTheFoldInfo()
        fetchAvmInfo()
        fetchBannerInfo()
        fetchWalkScoreData()
        fetchTourInsightsInfo()
        fetchPropertyComments()
        fetchBelowTheFoldInfo()
        fetchParcelBounds()
    }

    /**
     * Must stay below the tracer and span properties: Kotlin runs initializers in source order,
     * and these fetches use them as soon as they subscribe.
     */
    init {
        fetchAllHomeDetails()
        // Each login event triggers refreshDataOnLogin.
        loginManager.loginEventProcessor
            .subscribeScoped(onNext = {
                refreshDataOnLogin()
            })
    }

    /**
     * Re-runs five fetches and forces fresh above- and below-the-fold data. Banner, walk score and
     * parcel bounds are not re-fetched, though an above-the-fold success can still update the
     * banner from hotness info.
     */
    fun refreshDataOnLogin() {
        fetchAboveTheFoldInfo(true)
        fetchAvmInfo()
        fetchTourInsightsInfo()
        fetchPropertyComments()
        fetchBelowTheFoldInfo(true)
    }

    /**
     * Fetch walk score data for the current home
     */
    fun fetchWalkScoreData() {
        walkScoreDisposable?.dispose()
        // Goes through subscribeToDataFetch, so this section returns to Loading on each fetch, and
        // errors are both posted and logged.
        walkScoreDisposable = homeUseCase.getWalkScoreDataForProperty(home.propertyId, home.listingId)
            .subscribeToDataFetch(
                stateProcessor = _walkScoreData,
                dataDescription = "walk score data"
            )
    }

    /**
     * Fetch tour insights info for the current home and store both in the emitter
     * and in the LDP state holder for downstream consumers.
     */
    fun getMyClaimedHomeId(currentHomePropertyId: Long): Long? {
        // Blocks the calling thread until the claimed homes load. If several claimed homes share
        // the property id, the last one wins. The result is null when none match or when the match
        // is not a GISProtoHomeWrapper.
        val myHomes = myHomeUseCase.getClaimedHomesSingle().blockingGet()
        return myHomes.homes.lastOrNull { home ->
            home.propertyId == currentHomePropertyId
        }?.let { myHome ->
            (myHome as? GISProtoHomeWrapper)?.getClaimedHomeId()
        }
    }

    fun fetchTourInsightsInfo() {
        tourInsightsDisposable?.dispose()
        // Unlike fetches built on subscribeToDataFetch, this posts no Loading on a re-fetch, so
        // the previous result stays until the new one arrives; a failure clears the holder's tour
        // insights to null.
        tourInsightsDisposable = homeUseCase.getTourInsightsForProperty(home.propertyId, home.listingId)
            .subscribeScoped(
                onError = { error ->
                    ldpStateHolder.reduce(Mutation.UpdateTourInsightsInfo(null))
                    _tourInsightsInfo.postValue(HomeDetails.Error(error))
                    Logger.exception(TAG, "Error fetching tour insights", error)
                },
                onSuccess = { tourInsights ->
                    ldpStateHolder.reduce(Mutation.UpdateTourInsightsInfo(tourInsights))
                    _tourInsightsInfo.postValue(HomeDetails.Some(tourInsights))
                }
            )
    }

    /**
     * Fetch the latest AVM data for the current property
     */
    fun fetchAvmInfo() {
        avmInfoDisposable?.dispose()
        avmInfoDisposable = avmUseCase.getAvmDataForProperty(home)
            .doOnSubscribe {
                tracer.addChildSpan(fetchAvmInfoSpan)
            }
            .doFinally {
                tracer.finishAndCheckFinal(fetchAvmInfoSpan)
            }
            .subscribeScoped(
                onError = { error ->
                    ldpStateHolder.reduce(Mutation.UpdateAvmInfo(null))
                    _avmInfo.postValue(HomeDetails.Error(error))
                    tracer.addChildError(error, fetchAvmInfoSpan)
                    Logger.exception(TAG, "Error fetching avm info", error)
                },
                onSuccess = { avmInfo ->
                    ldpStateHolder.reduce(Mutation.UpdateAvmInfo(avmInfo))
                    _avmInfo.postValue(HomeDetails.Some(avmInfo))
                }
            )
    }

    /**
     * Determines whether an edit home facts action button should be displayed
     */
    fun shouldShowEditHomeFacts(): Boolean {
        return avmUseCase.isEditHomeFactsEnabled(home)
    }

    /**
     * Fetch property comments
     */
    fun fetchPropertyComments() {
        propertyCommentsDisposable?.dispose()
        propertyCommentsDisposable = propertyConversationUseCase
            .getCommentsForProperty(home.propertyId, false, null)
            .subscribeScoped(
                onError = { error ->
                    ldpStateHolder.reduce(Mutation.UpdatePropertyComments(null))
                    _propertyComments.postValue(HomeDetails.Error(error))
                    if (error !is PropertyCommentsUnavailableException) {
                        // An unavailable-comments error is still posted as Error but is not
                        // logged.
                        Logger.exception(TAG, "Error fetching property comments", error)
                    }
                },
                onSuccess = { propertyCommentsInfo ->
                    ldpStateHolder.reduce(Mutation.UpdatePropertyComments(propertyCommentsInfo))
                    _propertyComments.postValue(HomeDetails.Some(propertyCommentsInfo))
                },
            )
    }

    /**
     * Fetch configurable banner info
     */
    fun fetchBannerInfo() {
        bannerInfoDisposable?.dispose()
        // The above-the-fold fetch can also post a banner derived from hotness info; whichever of
        // the two posts last is what this section holds.
        bannerInfoDisposable = homeBannerUseCase.getBannerInfoForProperty(home)
            .doOnSubscribe {
                // Drops any banner posted earlier, including one from hotness info, and clears the
                // holder's banner before each request.
                _bannerInfo.postIfNotDuplicate(HomeDetails.Loading())
                ldpStateHolder.reduce(Mutation.UpdateBannerInfo(null))
            }
            .subscribeScoped(
                onError = { error ->
                    _bannerInfo.postValue(HomeDetails.Error(error))
                    ldpStateHolder.reduce(Mutation.UpdateBannerInfo(null))
                    Logger.exception(TAG, "Error fetching banner info", error)
                },
                onSuccess = { bannerInfo ->
                    _bannerInfo.postValue(HomeDetails.Some(bannerInfo))
                    ldpStateHolder.reduce(Mutation.UpdateBannerInfo(bannerInfo))
                }
            )
    }

    /**
     * Fetch critical home details that will be shown above the fold.
     */
    private fun fetchAboveTheFoldInfo(forceRefresh: Boolean = false) {
        // Disposing the previous request keeps a slower, older response from overwriting the
        // state, e.g. a pre-login result arriving after the login refresh.
        aboveTheFoldDisposable?.dispose()
        // forceRefresh is passed through to the use case; it is true only when called from
        // refreshDataOnLogin.
        aboveTheFoldDisposable = homeUseCase.getAboveTheFoldInfo(home.propertyId, home.listingId, forceRefresh)
            .doOnSubscribe {
                // Both sections come from this one request, so both return to Loading together.
                _mediaBrowserInfo.postIfNotDuplicate(HomeDetails.Loading())
                _mainHouseInfo.postIfNotDuplicate(HomeDetails.Loading())
                tracer.addChildSpan(fetchAboveTheFoldInfoSpan)
            }
            .doFinally {
                tracer.finishAndCheckFinal(fetchAboveTheFoldInfoSpan)
            }
            .subscribeScoped(
                onError = { error ->
                    Logger.exception(TAG, "Error fetching AboveTheFoldInfo", error)
                    tracer.addChildError(error, fetchAboveTheFoldInfoSpan)
                    _mainHouseInfo.postIfNotDuplicate(HomeDetails.Error(error))
                    _mediaBrowserInfo.postIfNotDuplicate(HomeDetails.Error(error))
                },
                onSuccess = { aboveTheFoldInfo ->
                    val mainHouseInfo = aboveTheFoldInfo.mainHouseInfo
                    ldpStateHolder.reduce(Mutation.UpdateAboveTheFoldInfo(aboveTheFoldInfo))
                    _mediaBrowserInfo.postValue(asHomeDetails(aboveTheFoldInfo.mediaBrowserInfo))
                    processMainHouseInfo(mainHouseInfo)
                    maybeUpdateBannerInfo(mainHouseInfo.hotnessInfo)
                }
            )

        // Decided from the current home and access level, not from the fetched info, right after
        // the request is subscribed; this step therefore also runs on every login refresh.
        val pageType = AnalyticsDetailsPageType.getPageTypeForHome(home, loginManager.getUserAccessLevel())
        if (pageType == AnalyticsDetailsPageType.RECENTLY_SOLD || pageType == AnalyticsDetailsPageType.OFF_MARKET_PROPERTY) {
            // Fire and forget
            viewModelScope.launch {
                // Launched in viewModelScope, so it is cancelled when the view model is cleared;
                // its outcome is not observed here.
                myHomeUseCase.fetchClaimedHomes()
            }
        }
    }

    /**
     * Fetch info that will be shown below the fold
     */
    private fun fetchBelowTheFoldInfo(forceRefresh: Boolean = false) {
        // Zip fails as a whole if any of the three sources fails, so one error marks all seven
        // below-the-fold sections as Error with the same throwable. The below-the-fold mutation is
        // reduced inside the zipper, before the listed-by and MLS mutations in onNext.
        belowTheFoldDisposable?.dispose()
        belowTheFoldDisposable = Single.zip(
            homeUseCase.getBelowTheFoldInfoForProperty(home, forceRefresh),
            mobileConfigUseCase.getCurrentMobileConfig(),
            homeUseCase.getMainHouseInfo(home)
        ) { belowTheFoldInfo, mobileConfig, mainHouseInfo ->
            ldpStateHolder.reduce(Mutation.UpdateBelowTheFoldInfo(belowTheFoldInfo))
            HomeInfo(
                belowTheFoldInfo = belowTheFoldInfo,
                mobileConfig = mobileConfig,
                mainHouseInfo = mainHouseInfo
            )
        }
            .doOnSubscribe {
                // The data source section is not reset to Loading here, so it keeps its last value
                // until this fetch ends.
                _schoolsInfo.postIfNotDuplicate(HomeDetails.Loading())
                _schoolsAndDistrictsInfo.postIfNotDuplicate(HomeDetails.Loading())
                _publicRecordsInfo.postIfNotDuplicate(HomeDetails.Loading())
                _propertyHistoryInfo.postIfNotDuplicate(HomeDetails.Loading())
                _mlsDisclaimerInfo.postIfNotDuplicate(HomeDetails.Loading())
                _blockedContactBoxData.postIfNotDuplicate(HomeDetails.Loading())
                tracer.addChildSpan(fetchBelowTheFoldInfoSpan)
            }
            .doFinally {
                tracer.finishAndCheckFinal(fetchBelowTheFoldInfoSpan)
            }
            .subscribeScoped(
                onError = { e ->
                    _schoolsInfo.postValue(HomeDetails.Error(e))
                    _schoolsAndDistrictsInfo.postValue(HomeDetails.Error(e))
                    _publicRecordsInfo.postValue(HomeDetails.Error(e))
                    _propertyHistoryInfo.postValue(HomeDetails.Error(e))
                    _mlsDisclaimerInfo.postValue(HomeDetails.Error(e))
                    _blockedContactBoxData.postValue(HomeDetails.Error(e))
                    _dataSourceDisplay.postValue(HomeDetails.Error(e))
                    Logger.exception(TAG, "Error fetching below the fold", e)
                    tracer.addChildError(e, fetchBelowTheFoldInfoSpan)
                },
                onSuccess = { firstLayerInfo ->
                    val belowTheFoldInfo = firstLayerInfo.belowTheFoldInfo
                    val mobileConfig = firstLayerInfo.mobileConfig
                    val mainHouseInfo = firstLayerInfo.mainHouseInfo

                    listedByState = UiState.DataLoaded(
                        ListedBy(
                            mobileConfig = mobileConfig,
                            mainHouseInfo = mainHouseInfo,
                            timeFormatConfig = timeFormatConfig
                        )
                    )
                    ldpStateHolder.reduce(Mutation.UpdateListedBy((listedByState as UiState.DataLoaded<ListedBy>).data))
                    _dataSourceDisplay.postValue(asHomeDetails(firstLayerInfo.mainHouseInfo.source))
                    _schoolsInfo.postValue(asHomeDetails(belowTheFoldInfo.schoolsInfo))
                    _schoolsAndDistrictsInfo.postValue(asHomeDetails(belowTheFoldInfo.schoolsAndDistrictsInfo))
                    _publicRecordsInfo.postValue(asHomeDetails(belowTheFoldInfo.publicRecordsInfo))
                    _propertyHistoryInfo.postValue(asHomeDetails(belowTheFoldInfo.propertyHistoryInfo))
                    if (belowTheFoldInfo.mlsDisclaimerInfo == null) {
                        // A missing disclaimer clears the holder's value and is posted as the same
                        // Error that asHomeDetails gives for null.
                        ldpStateHolder.reduce(Mutation.UpdateMlsDisclaimerInfo(null))
                        _mlsDisclaimerInfo.postValue(HomeDetails.Error(NullPointerException("Null value")))
                    } else {
                        val nonNullMlsDisclaimerInfo = belowTheFoldInfo.mlsDisclaimerInfo
                        // The pair keeps the mobile config from this same zip next to the
                        // disclaimer.
                        val disclaimerInfo = Pair(mobileConfig, nonNullMlsDisclaimerInfo)
                        ldpStateHolder.reduce(Mutation.UpdateMlsDisclaimerInfo(disclaimerInfo))
                        _mlsDisclaimerInfo.postValue(asHomeDetails(disclaimerInfo))
                    }
                    _blockedContactBoxData.postValue(asHomeDetails(belowTheFoldInfo.blockedContactBoxData))
                }
            )
    }

    /**
     * Fetches parcel bounds data for the property.
     */
    private fun fetchParcelBounds() {
        // Runs only at construction; login refreshes leave parcel bounds as they are.
        parcelBoundsDisposable?.dispose()
        parcelBoundsDisposable = homeUseCase.getParcelBounds(home.propertyId)
            .doOnSubscribe {
                // Clears the holder's parcel bounds before each request, the same way the banner
                // fetch clears its banner.
                _parcelBounds.postIfNotDuplicate(HomeDetails.Loading())
                ldpStateHolder.reduce(Mutation.UpdateParcelBounds(null))
                tracer.addChildSpan(fetchParcelBoundsSpan)
            }
            .doFinally {
                tracer.finishAndCheckFinal(fetchParcelBoundsSpan)
            }
            .subscribeScoped(
                onError = { error ->
                    _parcelBounds.postValue(HomeDetails.Error(error))
                    ldpStateHolder.reduce(Mutation.UpdateParcelBounds(null))
                    Logger.exception(TAG, "Error fetching parcel bounds", error)
                    tracer.addChildError(error, fetchParcelBoundsSpan)
                },
                onSuccess = { parcelBounds ->
                    _parcelBounds.postValue(HomeDetails.Some(parcelBounds))
                    ldpStateHolder.reduce(Mutation.UpdateParcelBounds(parcelBounds))
                }
            )
    }

    /**
     * Process MainHouseInfo returned by fetchAboveTheFoldInfo.
     */
    private fun processMainHouseInfo(mainHouseInfo: MainHouseInfo) {
        // Overwritten by each new main house info, and set to null when that info has no address.
        homeAddressOverride = mainHouseInfo.propertyAddress?.address
        _mainHouseInfo.postIfNotDuplicate(asHomeDetails(mainHouseInfo))
    }

    /**
     * Fetch ask an agent result. On success, this flow will unpack an ask an agent result
     * and send it to the ldpStateHolder.
     */
    fun fetchAskAnAgentResult(forceRefresh: Boolean = false) {
        // Pre-market listings send no listing id, as in AskAQuestionViewModel.
        val listingId = if (home.listing?.searchStatus == SearchStatus.PRE_ON_MARKET) null else home.listingId
        askAnAgentDisposable?.dispose()
        // Failures are only logged: no LiveState carries this result, and the holder keeps its
        // previous ask-an-agent value.
        askAnAgentDisposable = when (forceRefresh) {
            true -> askAQuestionUseCase.checkAskAnAgentForPropertyFresh(home.propertyId, listingId)
            else -> askAQuestionUseCase.checkAskAnAgentForProperty(home.propertyId, listingId)
        }
            .subscribeScoped(
                onError = { error ->
                    Logger.exception(TAG, "Error fetching ask agent result", error)
                },
                onSuccess = { askAnAgentData ->
                    ldpStateHolder.reduce(Mutation.UpdateAskAnAgentResult(askAnAgentData))
                }
            )
    }

    private fun maybeUpdateBannerInfo(hotnessInfo: HotnessInfo?) {
        // Null when the hotness info yields no banner; in that case nothing is posted and the
        // holder keeps its banner.
        val bannerInfo = homeBannerUseCase.maybeGetBannerInfoFromHotnessInfo(hotnessInfo)
        if (bannerInfo != null) {
            ldpStateHolder.reduce(Mutation.UpdateBannerInfo(bannerInfo))
            val bannerDetails = asHomeDetails<BannerInfo<*>>(bannerInfo)
            if (bannerDetails != null) {
                _bannerInfo.postValue(bannerDetails)
            }
        }
    }

    /**
     * Posts Loading on subscribe, then Some or Error. An override replaces the matching default
     * handler completely, so an onErrorOverride must do its own posting and logging.
     */
    private fun <T : Any> Single<T>.subscribeToDataFetch(
        stateProcessor: LiveStateProcessor<HomeDetails<T>>,
        dataDescription: String,
        onSuccessOverride: ((T) -> Unit)? = null,
        onErrorOverride: ((Throwable) -> Unit)? = null
    ): Disposable {
        val source = doOnSubscribe { stateProcessor.postIfNotDuplicate(HomeDetails.Loading()) }

        return source.subscribeScoped(
            onSuccess = onSuccessOverride ?: { data ->
                stateProcessor.postValue(HomeDetails.Some(data))
            },
            onError = onErrorOverride ?: { error ->
                stateProcessor.postValue(HomeDetails.Error(error))
                Logger.exception(TAG, "Error fetching $dataDescription", error)
            }
        )
    }

    /**
     * Turns a missing value into an Error holding a NullPointerException, so a null section reads
     * as failed rather than still Loading. Example: asHomeDetails(null) gives Error, and
     * asHomeDetails(x) gives Some(x).
     */
    private fun <T> asHomeDetails(value: T?): HomeDetails<T> {
        return if (value == null) {
            HomeDetails.Error(NullPointerException("Null value"))
        } else {
            HomeDetails.Some(value)
        }
    }

    companion object {
        /**
         * Log tag passed to every Logger.exception call in this class.
         */
        private const val TAG = "HomeDetailsViewModel"
    }
}
