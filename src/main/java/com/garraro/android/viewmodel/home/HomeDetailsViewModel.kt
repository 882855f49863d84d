/*
 * Loads the sections of a property detail screen for one home and exposes each section as an
 * observable state that starts out as Loading. Each fetch cancels its own previous request, posts
 * Loading when the new request is subscribed, then posts Some with the result or Error with the
 * failure. The above-the-fold and below-the-fold requests each fill several states from one
 * response. Construction starts every fetch, and each login event re-runs five of them. Every
 * request reads the current home when it is built, and the fetched main house info can replace the
 * home's address through homeAddressOverride.
 */
package com.garraro.android.viewmodel.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.garraro.android.domain.AvmUseCase
import com.garraro.android.domain.DataSourceRequirementsUseCase
import com.garraro.android.domain.HomeBannerUseCase
import com.garraro.android.domain.HomeUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.MyHomeUseCase
import com.garraro.android.domain.PropertyCommentsUnavailableException
import com.garraro.android.domain.PropertyConversationUseCase
import com.garraro.android.domain.RedfinUrlUseCase
import com.garraro.android.domain.model.home.PropertyCommentsInfo
import com.garraro.android.domain.model.home.WalkScoreData
import com.garraro.android.feature.ldp.configs.TimeFormatConfig
import com.garraro.android.feature.ldp.uimodels.ListedBy
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.AccessLevel
import com.garraro.android.model.Address
import com.garraro.android.model.Addressable
import com.garraro.android.model.DisplayLevelValue
import com.garraro.android.model.MediaBrowserInfo
import com.garraro.android.model.VideoHost
import com.garraro.android.model.VideoInfo
import com.garraro.android.model.blockBoxes.BlockedContactBoxData
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.BannerInfo
import com.garraro.android.model.homes.BelowTheFoldInfo
import com.garraro.android.model.homes.GISProtoHomeWrapper
import com.garraro.android.model.homes.HotnessInfo
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.MainHouseInfo
import com.garraro.android.model.homes.MlsDisclaimerInfo
import com.garraro.android.model.homes.ScanInfo
import com.garraro.android.model.homes.avm.AvmData
import com.garraro.android.model.homes.propertyHistory.PropertyHistoryInfo
import com.garraro.android.model.homes.publicRecords.PublicRecordsInfo
import com.garraro.android.model.homes.schools.SchoolsAndDistrictsInfo
import com.garraro.android.model.homes.schools.SchoolsInfo
import com.garraro.android.model.homes.tourInsights.TourInsightsInfo
import com.garraro.android.net.retrofit.ParcelBoundsResult
import com.garraro.android.util.Bouncer
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor
import com.garraro.android.viewmodel.UiState

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Created through Factory with the home to show, while the injection graph supplies everything
 * else. statsDUseCase is only handed to BaseViewModel.
 */
class HomeDetailsViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    @Assisted initialHome: IHome,
    private val homeUseCase: HomeUseCase,
    private val homeBannerUseCase: HomeBannerUseCase,
    private val propertyConversationUseCase: PropertyConversationUseCase,
    private val avmUseCase: AvmUseCase,
    private val dataSourceRequirementsUseCase: DataSourceRequirementsUseCase,
    private val loginManager: LoginManager,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val timeFormatConfig: TimeFormatConfig,
    private val bouncer: Bouncer,
    private val myHomeUseCase: MyHomeUseCase
) : BaseViewModel(statsDUseCase) {
    /**
     * One handle per request kind. Each fetch disposes the stored handle before storing a new one,
     * so a replaced request does not post its late result over the newer one.
     */
    private var walkScoreDisposable: Disposable? = null
    private var tourInsightsDisposable: Disposable? = null
    private var propertyCommentsDisposable: Disposable? = null
    private var bannerInfoDisposable: Disposable? = null
    private var avmInfoDisposable: Disposable? = null
    private var parcelBoundsDisposable: Disposable? = null
    private var aboveTheFoldDisposable: Disposable? = null
    private var belowTheFoldDisposable: Disposable? = null

    /**
     * Every section starts as Loading, so observers see a loading section before any request has
     * subscribed. The processors stay private, and the screen reads the LiveState views declared
     * below.
     */
    private val _mainHouseInfo = LiveStateProcessor<HomeDetails<MainHouseInfo>>(
        HomeDetails.Loading()
    )
    private val _walkScoreData = LiveStateProcessor<HomeDetails<WalkScoreData>>(
        HomeDetails.Loading()
    )
    private val _tourInsightsInfo = LiveStateProcessor<HomeDetails<TourInsightsInfo>>(
        HomeDetails.Loading()
    )
    private val _bannerInfo = LiveStateProcessor<HomeDetails<BannerInfo<*>>>(
        HomeDetails.Loading()
    )
    private val _propertyComments = LiveStateProcessor<HomeDetails<PropertyCommentsInfo>>(
        HomeDetails.Loading()
    )
    private val _avmInfo = LiveStateProcessor<HomeDetails<DisplayLevelValue<AvmData>>>(
        HomeDetails.Loading()
    )
    private val _schoolsInfo = LiveStateProcessor<HomeDetails<SchoolsInfo>>(
        HomeDetails.Loading()
    )
    private val _schoolsAndDistrictsInfo = LiveStateProcessor<HomeDetails<SchoolsAndDistrictsInfo>>(
        HomeDetails.Loading()
    )
    private val _publicRecordsInfo = LiveStateProcessor<HomeDetails<PublicRecordsInfo>>(
        HomeDetails.Loading()
    )
    private val _propertyHistoryInfo = LiveStateProcessor<HomeDetails<PropertyHistoryInfo>>(
        HomeDetails.Loading()
    )
    /**
     * Holds the mobile config next to the disclaimer, so one state carries both values taken from
     * the same zipped below-the-fold response.
     */
    private val _mlsDisclaimerInfo =
        LiveStateProcessor<HomeDetails<Pair<MobileConfigV2, MlsDisclaimerInfo>>>(
            HomeDetails.Loading()
        )
    private val _blockedContactBoxData =
        LiveStateProcessor<HomeDetails<BlockedContactBoxData>>(HomeDetails.Loading())
    private val _mediaBrowserInfo =
        LiveStateProcessor<HomeDetails<MediaBrowserInfo>>(HomeDetails.Loading())
    /**
     * Filled only by fetchParcelBounds, which runs at construction and is not part of the login
     * refresh.
     */
    private val _parcelBounds =
        LiveStateProcessor<HomeDetails<ParcelBoundsResult>>(HomeDetails.Loading())

    /**
     * Compose state, so composables that read it recompose when it changes. It leaves Initialized
     * only when a below-the-fold fetch succeeds while the mortgage entry point feature is on.
     */
    var listedByState: UiState<ListedBy> by mutableStateOf(UiState.Initialized())
        private set

    /**
     * Read-only views of the processors above; only this class posts to them.
     */
    val mainHouseInfo: LiveState<HomeDetails<MainHouseInfo>> = _mainHouseInfo.asLiveState()
    val walkScoreData: LiveState<HomeDetails<WalkScoreData>> = _walkScoreData.asLiveState()
    val tourInsightsInfo: LiveState<HomeDetails<TourInsightsInfo>> =
        _tourInsightsInfo.asLiveState()
    val bannerInfo: LiveState<HomeDetails<BannerInfo<*>>> = _bannerInfo.asLiveState()
    val propertyComments: LiveState<HomeDetails<PropertyCommentsInfo>> =
        _propertyComments.asLiveState()
    val avmInfo: LiveState<HomeDetails<DisplayLevelValue<AvmData>>> =
        _avmInfo.asLiveState()
    val schoolsInfo: LiveState<HomeDetails<SchoolsInfo>> =
        _schoolsInfo.asLiveState()
    val schoolsAndDistrictsInfo: LiveState<HomeDetails<SchoolsAndDistrictsInfo>> =
        _schoolsAndDistrictsInfo.asLiveState()
    val publicRecordsInfo: LiveState<HomeDetails<PublicRecordsInfo>> =
        _publicRecordsInfo.asLiveState()
    val propertyHistoryInfo: LiveState<HomeDetails<PropertyHistoryInfo>> =
        _propertyHistoryInfo.asLiveState()
    val mlsDisclaimerInfo: LiveState<HomeDetails<Pair<MobileConfigV2, MlsDisclaimerInfo>>> =
        _mlsDisclaimerInfo.asLiveState()
    val blockedContactBoxData: LiveState<HomeDetails<BlockedContactBoxData>> =
        _blockedContactBoxData.asLiveState()
    val mediaBrowserInfo: LiveState<HomeDetails<MediaBrowserInfo>> =
        _mediaBrowserInfo.asLiveState()
    val parcelBounds: LiveState<HomeDetails<ParcelBoundsResult>> =
        _parcelBounds.asLiveState()

    // Replacing the home drops any address override taken from the previous home
    var home: IHome = initialHome
        set(value) {
            // Only swaps the home used by later fetches. Nothing here refetches, so the sections
            // keep the old home's data until a fetch method is called.
            field = value
            homeAddressOverride = null
        }

    init {
        // The fetches read home, which already holds initialHome because its initializer comes
        // earlier in the class body.
        fetchAllHomeDetails()
        // Each login event refreshes only a subset, so banner, walk score and parcel bounds keep
        // their earlier results.
        subscribeScoped(loginManager.loginEventProcessor) {
            refreshDataOnLogin()
        }
    }

    /** Address taken from the fetched main house info, cleared when [home] is replaced. */
    var homeAddressOverride: Address? = null
        private set
    /**
     * Read from the login manager on every access rather than stored, so it reflects logins that
     * happen after construction.
     */
    val currentAccessLevel: AccessLevel
        get() = loginManager.currentAccessLevel

    /**
     * Also read on each access, not cached.
     */
    val currentWebServer: String
        get() = redfinUrlUseCase.webServer

    /**
     * Works only from the last posted media browser state. It returns null while that state is
     * Loading or Error, or when scans is null. Otherwise it returns the first scan with both a
     * scan URL and a poster frame URL, so a scan lacking either one is skipped even if it comes
     * first.
     */
    fun getScanInfo(): ScanInfo? {
        val mediaBrowserInfo = (this._mediaBrowserInfo.value as? HomeDetails.Some)?.value

        val scans = mediaBrowserInfo?.scans ?: return null
        return scans.firstOrNull {
            !it.scanUrl.isNullOrBlank() && !it.posterFrameUrl.isNullOrBlank()
        }
    }

    /**
     * Returns the first video whose host is known and whose external ID is not blank. It returns
     * null when media is not loaded, when videos is null, or when no video qualifies.
     */
    fun getVideoInfo(): VideoInfo? {
        val mediaBrowserInfo = (this._mediaBrowserInfo.value as? HomeDetails.Some)?.value

        val video = mediaBrowserInfo?.videos ?: return null
        return video.firstOrNull() {
            it.videoHost != VideoHost.UNKNOWN && it.externalVideoId.isNotBlank()
        }
    }

    /**
     * Starts eight requests, each posting to its own states. The above-the-fold success can also
     * post a banner, so the banner state ends with whichever of the two posts arrives last.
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
     * Banner and walk score can still be refetched through their public methods, while parcel
     * bounds is fetched only at construction.
     */
    private fun refreshDataOnLogin() {
        fetchAboveTheFoldInfo()
        fetchAvmInfo()
        fetchTourInsightsInfo()
        fetchPropertyComments()
        fetchBelowTheFoldInfo()
    }

    fun fetchWalkScoreData() {
        walkScoreDisposable?.dispose() // Cancel previous task
        // The property and listing IDs are read from home at this call, so the request targets
        // whichever home is current now.
        walkScoreDisposable = subscribeToDataFetch(
            source = homeUseCase.getWalkScoreDataForProperty(home.propertyId, home.listingId),
            stateProcessor = _walkScoreData,
            dataDescription = "walk score data"
        )
    }

    fun getMyClaimedHomeId(currentHomePropertyId: Long): Long? {
        // blockingGet waits on the calling thread until the claimed homes arrive and throws if
        // that request fails, so calling this from the main thread stalls the UI.
        val myHomes = myHomeUseCase.getClaimedHomes().blockingGet()
        // If several claimed homes share the property ID, the last one wins. For example, entries
        // with property IDs 7, 9 and 7, searched for 7, yield the third entry's claimed ID. A
        // match that is not a GISProtoHomeWrapper gives null, as does no match.
        return myHomes.homes.lastOrNull { home ->
            home.propertyId == currentHomePropertyId
        }?.let { myHome ->
            (myHome as? GISProtoHomeWrapper)?.claimedHomeId
        }
    }

    fun fetchTourInsightsInfo() {
        tourInsightsDisposable?.dispose() // Cancel previous task
        tourInsightsDisposable = subscribeToDataFetch(
            source = homeUseCase.getTourInsightsForProperty(home.propertyId, home.listingId),
            stateProcessor = _tourInsightsInfo,
            dataDescription = "tour insights"
        )
    }

    fun fetchAvmInfo() {
        avmInfoDisposable?.dispose() // Cancel previous task
        // Passes the whole home rather than its IDs, unlike the walk score and tour insights
        // fetches.
        avmInfoDisposable = subscribeToDataFetch(
            source = avmUseCase.getAvmDataForProperty(home),
            stateProcessor = _avmInfo,
            dataDescription = "avm info"
        )
    }

    fun isAvmSupported(): Boolean {
        // Decided by the home's market ID alone, independent of any fetched AVM data.
        return avmUseCase.isAvmSupportedForMarket(home.marketId)
    }

    fun shouldShowEditHomeFacts(): Boolean {
        return avmUseCase.isEditHomeFactsEnabled(home)
    }

    fun shouldShowSchoolInfo(): Boolean {
        return homeUseCase.canShowSchoolsInfo(home)
    }

    fun fetchPropertyComments() {
        propertyCommentsDisposable?.dispose() // Cancel previous task
        // The error override replaces the default error handler in subscribeToDataFetch entirely,
        // so it must post the Error state itself. Success still uses the default Some post.
        propertyCommentsDisposable = subscribeToDataFetch(
            source = propertyConversationUseCase.getCommentsForProperty(
                propertyId = home.propertyId,
                isSenior25UpListing = false,
                initialCommentsToDisplay = null
            ),
            stateProcessor = _propertyComments,
            dataDescription = "property comments",
            onErrorOverride = {
                // Post error state
                _propertyComments.postValue(
                    HomeDetails.Error(it)
                )

                when (it) {
                    is PropertyCommentsUnavailableException -> {
                        // We don't need to log PropertyCommentsUnavailableException.
                    }
                    else -> {
                        // Every other failure is logged. In both cases the state is Error.
                        Logger.exception(TAG, "Error fetching property comments", it)
                    }
                }
            }
        )
    }

    fun fetchBannerInfo() {
        // Cancel previous task
        bannerInfoDisposable?.dispose()
        // Loading is posted from doOnSubscribe, so it appears only once the Single is subscribed,
        // after the old request has been disposed above.
        val single = homeBannerUseCase.getBannerInfoForProperty(home)
            .doOnSubscribe {
                // Post loading state
                _bannerInfo.postIfNotDuplicate(
                    HomeDetails.Loading()
                )
            }
        // Same flow as subscribeToDataFetch with its default handlers, written out inline.
        bannerInfoDisposable = subscribeScoped(single,
            onError = {
                // Post error state
                _bannerInfo.postValue(HomeDetails.Error(it))
                Logger.exception(TAG, "Error fetching banner info", it)
            },
            onSuccess = {
                // Post success
                _bannerInfo.postValue(HomeDetails.Some(it))
            }
        )
    }

    private fun fetchAboveTheFoldInfo() {
        // One response feeds two states, so both are set to Loading when the request is
        // subscribed.
        val sharedSingle = homeUseCase.getAboveTheFoldInfo(home.propertyId, home.listingId)
            .doOnSubscribe {
                // Post loading state
                _mediaBrowserInfo.postIfNotDuplicate(
                    HomeDetails.Loading()
                )

                // Post loading state
                _mainHouseInfo.postIfNotDuplicate(
                    HomeDetails.Loading()
                )
            }

        // The old request is disposed after the new Single is built but before it is subscribed,
        // and building a Single starts no work by itself.
        aboveTheFoldDisposable?.dispose() // Cancel previous task
        // On failure both states get the same Error. On success the media browser is posted first.
        // The main house info follows, which also updates homeAddressOverride. Last, a banner
        // derived from the hotness info may replace the banner state. A null mediaBrowserInfo
        // becomes an Error through asHomeDetails, while the main house info is still posted.
        aboveTheFoldDisposable = subscribeScoped(
            sharedSingle,
            onError = {
                Logger.exception(TAG, "Error fetching AboveTheFoldInfo", it)

                // Post error state for main house info
                _mainHouseInfo.postIfNotDuplicate(HomeDetails.Error(it))

                // Post error state
                _mediaBrowserInfo.postIfNotDuplicate(HomeDetails.Error(it))
            },
            onSuccess = { aboveTheFoldInfo ->
                val mainHouseInfo = aboveTheFoldInfo.mainHouseInfo

                // Post success state for media browser
                _mediaBrowserInfo.postValue(asHomeDetails(aboveTheFoldInfo.mediaBrowserInfo))

                // Process main house data
                processMainHouseInfo(mainHouseInfo)

                // Maybe update banner
                maybeUpdateBannerInfo(mainHouseInfo.hotnessInfo)
            }
        )
    }

    private fun fetchBelowTheFoldInfo() {
        // Single.zip calls the combiner only after all three sources succeed. If any one fails,
        // the zip fails and all six below-the-fold states get Error, even when only the mobile
        // config or main house request failed.
        val sharedSource = Single.zip(
            homeUseCase.getBelowTheFoldInfoForProperty(home),
            mobileConfigUseCase.getCurrentMobileConfig(),
            homeUseCase.getMainHouseInfo(home),
        ) { belowTheFoldInfo: BelowTheFoldInfo,
            mobileConfig: MobileConfigV2,
            homeInfo: MainHouseInfo ->
            HomeInfo(belowTheFoldInfo, mobileConfig, homeInfo)
        }.doOnSubscribe {
            // Post loading state
            _schoolsInfo.postIfNotDuplicate(HomeDetails.Loading())

            // Post loading state
            _schoolsAndDistrictsInfo.postIfNotDuplicate(HomeDetails.Loading())

            // Post loading state
            _publicRecordsInfo.postIfNotDuplicate(HomeDetails.Loading())

            // Post loading state
            _propertyHistoryInfo.postIfNotDuplicate(HomeDetails.Loading())

            // Post loading state
            _mlsDisclaimerInfo.postIfNotDuplicate(HomeDetails.Loading())

            // Post loading state
            _blockedContactBoxData.postIfNotDuplicate(HomeDetails.Loading())
        }

        belowTheFoldDisposable?.dispose() // Cancel previous task
        // The success path posts each section independently through asHomeDetails, so one null
        // section turns only that state into Error.
        belowTheFoldDisposable = subscribeScoped(
            sharedSource,
            onError = {
                // Post error state
                _schoolsInfo.postValue(HomeDetails.Error(it))
                // Post error state
                _schoolsAndDistrictsInfo.postValue(HomeDetails.Error(it))
                // Post error state
                _publicRecordsInfo.postValue(HomeDetails.Error(it))
                // Post error state
                _propertyHistoryInfo.postValue(HomeDetails.Error(it))
                // Post error state
                _mlsDisclaimerInfo.postValue(HomeDetails.Error(it))
                // Post error state
                _blockedContactBoxData.postValue(HomeDetails.Error(it))

                Logger.exception(TAG, "Error fetching below the fold", it)
            },
            onSuccess = {
                val belowTheFoldData = it.belowTheFoldInfo
                val mobileConfig = it.mobileConfig

                // Update listedBy object in composable state
                if (bouncer.isOn(Feature.MORTGAGE_ABOVE_FOLD_LDP_ANDROID_ENTRYPOINT)) {
                    // Set directly rather than posted, and only while the feature flag is on. With
                    // the flag off, the state keeps its prior value.
                    listedByState = UiState.DataLoaded(
                        ListedBy(
                            mobileConfig = mobileConfig,
                            mainHouseInfo = it.mainHouseInfo,
                            timeFormatConfig = timeFormatConfig
                        )
                    )
                }

                // Post success
                _schoolsInfo.postValue(asHomeDetails(belowTheFoldData.schoolsInfo))
                // Post success
                _schoolsAndDistrictsInfo.postValue(asHomeDetails(belowTheFoldData.schoolsAndDistrictsInfo))
                // Post success
                _publicRecordsInfo.postValue(asHomeDetails(belowTheFoldData.publicRecordsInfo))
                // Post success
                _propertyHistoryInfo.postValue(asHomeDetails(belowTheFoldData.propertyHistoryInfo))

                // Post success
                if (belowTheFoldData.mlsDisclaimerInfo == null) {
                    // Checked here because the Pair itself is never null, so asHomeDetails alone
                    // would always give Some. This posts the same Error that asHomeDetails gives
                    // for a null value.
                    _mlsDisclaimerInfo.postValue(HomeDetails.Error(NullPointerException("Null value")))
                } else {
                    _mlsDisclaimerInfo.postValue(
                        asHomeDetails(
                            Pair(
                                first = mobileConfig,
                                second = belowTheFoldData.mlsDisclaimerInfo
                            )
                        )
                    )
                }

                // Post success
                _blockedContactBoxData.postValue(asHomeDetails(belowTheFoldData.blockedContactBoxData))
            }
        )
    }

    private fun fetchParcelBounds() {
        // Cancel previous job
        parcelBoundsDisposable?.dispose()
        // Uses only the property ID, unlike the below-the-fold request, which takes the whole
        // home.
        val single = homeUseCase.getParcelBounds(home.propertyId)
            .doOnSubscribe {
                _parcelBounds.postIfNotDuplicate(HomeDetails.Loading())
            }

        parcelBoundsDisposable = subscribeScoped(
            source = single,
            onError = {
                // Post error state
                _parcelBounds.postValue(HomeDetails.Error(it))
                Logger.exception(TAG, "Error fetching parcel bounds", it)
            },
            onSuccess = {
                // Post success
                _parcelBounds.postValue(HomeDetails.Some(it))
            }
        )
    }

    fun shouldShowTrecDisclaimer(): Boolean {
        return dataSourceRequirementsUseCase.isTrecDisclaimerRequired(home)
    }

    fun getSecureImageServer(): String? {
        // Blocks the calling thread until the current mobile config is available, and throws if
        // that request fails.
        val mobileConfig = mobileConfigUseCase.getCurrentMobileConfig().blockingGet()
        // Null when the config has no basic section or no secure image server.
        return mobileConfig.basicMobileConfig?.secureImageServer
    }

    /**
     * Keeps the fetched property address as [homeAddressOverride] and posts the main house info.
     */
    private fun processMainHouseInfo(mainHouseInfo: MainHouseInfo) {
        val propertyAddressable: Addressable? = mainHouseInfo.propertyAddress
        // A missing property address sets the override to null, replacing any address taken from
        // an earlier fetch.
        homeAddressOverride = propertyAddressable?.address

        // Post success state for main house info
        _mainHouseInfo.postIfNotDuplicate(asHomeDetails(mainHouseInfo))
    }

    /**
     * Posts only a non-null banner; otherwise the state set by fetchBannerInfo stays as it is.
     */
    private fun maybeUpdateBannerInfo(hotnessInfo: HotnessInfo) {
        // Post a banner derived from the fetched hotness info, if there is one
        val banner = homeBannerUseCase.maybeGetBannerInfoFromHotnessInfo(hotnessInfo)
        if (banner != null) {
            // asHomeDetails of a non-null value is always Some, so the let block always runs here.
            asHomeDetails(banner)?.let { _bannerInfo.postValue(it) }
        }
    }

    /**
     * Generic form of the fetch pattern: Loading on subscribe, Some on success, and Error plus a
     * log line on failure. An override replaces its default handler entirely, so it takes over
     * posting the state too. The caller stores the returned Disposable so that the next fetch can
     * cancel this one.
     */
    private fun <T : Any> subscribeToDataFetch(
        source: Single<T>,
        stateProcessor: LiveStateProcessor<HomeDetails<T>>,
        dataDescription: String,
        onSuccessOverride: ((T) -> Unit)? = null,
        onErrorOverride: ((Throwable) -> Unit)? = null
    ): Disposable {
        return subscribeScoped(
            source = source.doOnSubscribe {
                stateProcessor.postIfNotDuplicate(HomeDetails.Loading())
            },
            onError = onErrorOverride ?: {
                stateProcessor.postValue(HomeDetails.Error(it))
                // dataDescription only shapes this log message. For example, "walk score data"
                // logs "Error fetching walk score data".
                Logger.exception(TAG, "Error fetching $dataDescription", it)
            },
            onSuccess = onSuccessOverride ?: {
                stateProcessor.postValue(HomeDetails.Some(it))
            },
        )
    }

    /**
     * Turns null into an Error holding a NullPointerException with the message "Null value", so a
     * section missing from a response shows as failed rather than staying in Loading. For example,
     * a null schoolsInfo gives Error, while a present one gives Some with that value.
     */
    private fun <T> asHomeDetails(value: T?): HomeDetails<T> =
        value?.let { HomeDetails.Some(it) } ?: HomeDetails.Error(NullPointerException("Null value"))

    /**
     * Dagger generates the implementation. The caller passes the home, and the graph provides the
     * other constructor arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(home: IHome): HomeDetailsViewModel
    }

    companion object {
        /**
         * Tag for every Logger.exception call in this class.
         */
        private const val TAG = "HomeDetailsViewModel"
    }
}
