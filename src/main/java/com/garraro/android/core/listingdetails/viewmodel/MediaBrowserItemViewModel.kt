/*
 * Builds the listing-details media browser: it keeps a Compose-observed UiState of
 * MediaBrowserItems and rebuilds it whenever the state holder publishes a different home or a
 * login event arrives. Each build picks a source by listing kind. Rentals zip rental media info,
 * mobile config and MLS data, while other homes zip above-the-fold info and mobile config. Both
 * compute photo URLs and fall back to a single street view image when none come back. Photo, 3D
 * scan, video and street view buttons are derived from the media info, and their click handlers
 * record analytics and emit navigation events through the event manager.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.content.res.Resources
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.HomeMediaUseCase
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.StreetViewUseCase
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.feature.ldp.Mutation
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.rentals.RentalUseCase
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.AboveTheFoldInfo
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.VideoInfo
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.ListingPhotoType
import com.garraro.android.core.model.homes.MlsAttributionData
import com.garraro.android.core.model.homes.PhotoGalleryData
import com.garraro.android.core.model.homes.ScanInfo
import com.garraro.android.core.model.toVideoInfo
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.MapHelper
import com.garraro.android.core.util.MatterportHelper
import com.garraro.android.core.util.PhotosCalculator
import com.garraro.android.core.util.SashHelper
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.util.extensions.getLargeSourceIconUrl
import com.garraro.android.core.util.extensions.showMlsLogo
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.domain.model.home.SashType
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.compose.ext.PageSwipeDirection
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function3
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import redfin.search.protos.MlsData
import redfin.search.protos.RentalMediaBrowserInfo
import javax.inject.Inject

/**
 * Item view model for the media browser section. RxJava subscriptions go through subscribeScoped
 * from the CollectDisposable delegate, and the UI reads `item` and calls the public click and
 * recomposition handlers.
 */
class MediaBrowserItemViewModel @Inject constructor(
    private val ldpStateHolder: LDPStateHolder,
    private val streetViewUseCase: StreetViewUseCase,
    private val photosCalculator: PhotosCalculator,
    private val eventManager: ListingDetailsEventManager,
    private val rentalUseCase: RentalUseCase,
    private val homeUseCase: HomeUseCase,
    private val mediaBrowserConfig: MediaBrowserConfig,
    private val homeMediaUseCase: HomeMediaUseCase,
    private val matterportHelper: MatterportHelper,
    private val visibilityHelper: VisibilityHelper,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val mapHelper: MapHelper,
    private val tracker: ListingDetailsTracker,
    private val loginManager: LoginManager,
    private val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil,
    private val resources: Resources,
    private val bouncer: Bouncer
) : ViewModel(), CollectDisposable by CollectDisposableImpl(), ListingDetailsItemViewModel<UiState<MediaBrowserItems>> {
    /**
     * Set only by the state holder collector and the login refresh. Reading it before the first
     * non-null home arrives throws, which is why the login handler checks isInitialized first.
     * Fetches and button handlers only run after it is set.
     */
    override lateinit var home: IHome

    /**
     * Null until the first onRecomposition call, so the first page shown never counts as a swipe.
     */
    private var oldPageIndex: Int? = null

    /**
     * MLS data from the latest rental media load, used for rental MLS attribution.
     */
    private var rentalMlsData: MlsData? = null

    /**
     * Stores the ui model for the item
     *
     * Making this a state allows us to trigger a re-rendering when it changes
     */
    private val itemState = mutableStateOf<UiState<MediaBrowserItems>>(
        UiState.Loading()
    )

    /**
     * Backed by Compose state, so composables reading this recompose on every setItem call.
     */
    override val item: UiState<MediaBrowserItems>
        get() = itemState.value

    private fun setItem(item: UiState<MediaBrowserItems>) {
        this.itemState.value = item
    }

    /**
     * Both flags are read once at construction and copied into every MediaBrowserItems.
     * calculateMediaButtons queries the redesign flag again separately at build time.
     */
    private val addressBannerQ3Enabled: Boolean = bouncer.isOn(Feature.ANDROID_UPDATED_ADDRESS_BANNER_Q3_2025)
    private val rdpRedesignEnabled: Boolean = bouncer.isOn(Feature.ANDROID_RDP_REDESIGN)
    /**
     * Starts two independent pipelines, state-holder home changes and login events. Both end in
     * fetchMediaBrowserInfo.
     */
    init {
        // Bind home from StateHolder
        viewModelScope.launch {
            // filterNotNull skips a missing home. distinctUntilChanged prevents refetching when an
            // equal home is re-emitted.
            ldpStateHolder
                .state
                .map { it.home }
                .filterNotNull()
                .distinctUntilChanged()
                .collect { currentHome ->
                    home = currentHome
                    // Normal fetch without forceRefresh. Only the login path below forces a
                    // refresh.
                    fetchMediaBrowserInfo()
                }
        }

        // Refetch data from home with new access level on login events
        loginManager.loginEventProcessor.subscribeScoped(onNext = {
            if (!::home.isInitialized) return@subscribeScoped
            val observable = homeUseCase.getHomeByPropertyId(home.propertyId)
            observable.subscribeScoped(
                onError = Logger::exception,
                onSuccess = { newHomeData ->
                    home = newHomeData
                    ldpStateHolder.reduce(Mutation.UpdateHome(newHomeData))
                    fetchMediaBrowserInfo(forceRefresh = true)
                }
            )
        })
    }

    /**
     * Returns null when there are no videos and no scans, so photo and street view buttons only
     * appear alongside at least one scan or video. For example, with 10 thumbnails, two distinct
     * valid scans, one valid video and the redesign flag off, the result is photo, scan (fallback
     * photos[3]), scan (fallback photos[4]), video (fallback photos[9]) and street view: five
     * buttons.
     */
    private fun calculateMediaButtons(
        mediaBrowserInfo: MediaBrowserInfo,
        mobileConfigV2: MobileConfigV2,
    ): List<MediaBrowserItem>? {
        if (mediaBrowserInfo.videos.isEmpty() && mediaBrowserInfo.scans.isEmpty()) return null
        // Thumbnails are used only for button images and fallbacks. Entries whose value is null
        // are dropped, which shifts the indices used below.
        val photos = if (home.isRental) {
            photosCalculator.calculatePhotoUrlsRentalsDisplayLevel(home, ListingPhotoType.THUMBNAIL, mobileConfigV2).mapNotNull { it.value }
        } else {
            photosCalculator.calculatePhotoUrlsBrokerage(
                home, home.listing, ListingPhotoType.THUMBNAIL, mobileConfigV2, loginManager.getCurrentAccessLevel()
            ).mapNotNull { it.value }
        }

        val buttons = mutableListOf<MediaBrowserItem>()

        calculatePhotoButton(photos)?.let { buttons.add(it) }

        // distinct() removes duplicate ScanInfo entries before indexing. The fallback image for
        // scan i is photos[i + 3], or an empty string when fewer photos exist.
        mediaBrowserInfo.scans.distinct().forEachIndexed { index, scanInfo ->
            val matterportImage = photos.getOrNull(index + 3) ?: ""
            calculateMatterportButton(scanInfo, matterportImage, index)?.let { buttons.add(it) }
        }

        mediaBrowserInfo.videos.forEach {
            // Every video shares the same fallback, the last thumbnail.
            val videoTourImage = photos.lastOrNull() ?: ""
            calculateVideoButton(it, videoTourImage)?.let { buttons.add(it) }
        }

        // Queries the flag at call time rather than using rdpRedesignEnabled. With the redesign on
        // there is no street view button, and the list can end up empty, which returns null.
        if (bouncer.isOff(Feature.ANDROID_RDP_REDESIGN)) {
            calculateStreetViewButton(mobileConfigV2).let { buttons.add(it) }
        }

        // With the redesign flag off, the street view button is always added, so null here only
        // happens when it is on and no other button qualified.
        return buttons.ifEmpty { null }
    }

    /**
     * With one photo, the button shows photos[0] and carries index 0. Otherwise it shows the
     * second photo and carries index 1 (for example, 5 photos gives photos[1] and index 1). Both
     * label arguments are the photo count. Clicking routes to onImageClicked.
     */
    private fun calculatePhotoButton(photos: List<String>): MediaBrowserItem.Photo? {
        if (photos.isEmpty()) return null
        return MediaBrowserItem.Photo(
            photoUrl = photos[if (photos.size == 1) 0 else 1],
            label = mediaBrowserConfig.photoButtonLabel.format(photos.size, photos.size),
            clickAction = ::onImageClicked,
            index = if (photos.size == 1) 0 else 1
        )
    }

    /**
     * Returns null when scanUrl is null or blank. The poster frame falls back to fallbackPhoto
     * when null or empty. The flyout is shown only on the first scan, and only when the use case
     * reports it has not been shown yet.
     */
    private fun calculateMatterportButton(scanInfo: ScanInfo, fallbackPhoto: String, index: Int): MediaBrowserItem.Matterport? {
        return scanInfo.scanUrl?.takeIf(String::isNotBlank)?.let {
            MediaBrowserItem.Matterport(
                photoUrl = (scanInfo.posterFrameUrl ?: fallbackPhoto).ifEmpty { fallbackPhoto },
                label = mediaBrowserConfig.threeDTourLabel,
                clickAction = { _, _ ->
                    val scanUrl = scanInfo.scanUrl
                    val streetAddress = visibilityHelper.getStreetAddressForDisplay(home)
                    matterportHelper.setup(scanUrl, streetAddress, home.propertyId, home.listingId)
                    tracker.trackMatterportClick(home.rentalsInfo?.rentalsId, home.propertyId)
                    eventManager.emitEvent(ListingDetailsEventManager.Event.LaunchMatterport(matterportHelper::start))
                },
                showFlyout = !homeMediaUseCase.hasShownLdpMatterportFlyout && index == 0
            )
        }
    }

    /**
     * Returns null for a blank videoUrl. Inside run, `this` is the VideoInfo, so LaunchVideo
     * receives the same object the button was built from. The button image prefers the
     * non-full-screen poster and falls back to the thumbnail.
     */
    private fun calculateVideoButton(videoInfo: VideoInfo, fallbackPhoto: String): MediaBrowserItem.Video? {
        return videoInfo.takeIf {
            it.videoUrl.isNotBlank()
        }?.run {
            MediaBrowserItem.Video(
                fallbackPhotoUrl = posterFrames.fullScreenPhotoUrl,
                label = mediaBrowserConfig.videoTourLabel,
                clickAction = { _, _ ->
                    tracker.trackVideoButtonClick(home.rentalsInfo?.rentalsId, home.propertyId)
                    eventManager.emitEvent(ListingDetailsEventManager.Event.LaunchVideo(this))
                },
                photoUrl = posterFrames.nonFullScreenPhotoUrl.ifEmpty { fallbackPhoto },
                duration = videoInfo.friendlyDuration
            )
        }
    }

    /**
     * The image URL joins the mobile config's secure image server with a fixed path. On click, a
     * known geoPoint opens street view through a maps intent. Otherwise the in-app street view
     * activity is launched with the home and a null point.
     */
    private fun calculateStreetViewButton(mobileConfigV2: MobileConfigV2): MediaBrowserItem.StreetView {
        return MediaBrowserItem.StreetView(
            photoUrl = mobileConfigV2.basicMobileConfig?.secureImageServer + STREET_VIEW_IMAGE_PATH,
            label = mediaBrowserConfig.streetViewLabel,
            clickAction = { _, _ ->
                val geoPoint = home.geoPoint
                tracker.trackStreetViewButtonClick(home.rentalsInfo?.rentalsId, home.propertyId)
                if (geoPoint != null) {
                    val intent = mapHelper.getStreetViewIntent(geoPoint)
                    eventManager.emitEvent(ListingDetailsEventManager.Event.LaunchStreetViewInMaps(intent))
                } else {
                    eventManager.emitEvent(ListingDetailsEventManager.Event.LaunchStreetViewActivity(geoPoint, home))
                }
            }
        )
    }

    // Fallback click handlers for items that do not contain their own click handlers
    private fun streetViewButtonClick() {
        // Same flow as the StreetView button's own handler, reading home at click time. It is
        // passed into MediaBrowserItems for UI elements that have no click action of their own.
        val geoPoint = home.geoPoint
        tracker.trackStreetViewButtonClick(home.rentalsInfo?.rentalsId, home.propertyId)
        if (geoPoint != null) {
            val intent = mapHelper.getStreetViewIntent(geoPoint)
            eventManager.emitEvent(ListingDetailsEventManager.Event.LaunchStreetViewInMaps(intent))
        } else {
            eventManager.emitEvent(ListingDetailsEventManager.Event.LaunchStreetViewActivity(geoPoint, home))
        }
    }

    /**
     * Uses only the first scan, whether or not its URL is blank, and may pass a null scanUrl to
     * setup. Setup must happen before LaunchMatterport, whose callback is matterportHelper::start.
     */
    private fun virtualTourButtonClick(mediaBrowserInfo: MediaBrowserInfo) {
        val scanUrl = mediaBrowserInfo.scans.firstOrNull()?.scanUrl
        val streetAddress = visibilityHelper.getStreetAddressForDisplay(home)
        matterportHelper.setup(scanUrl, streetAddress, home.propertyId, home.listingId)
        tracker.trackMatterportClick(home.rentalsInfo?.rentalsId, home.propertyId)
        eventManager.emitEvent(ListingDetailsEventManager.Event.LaunchMatterport(matterportHelper::start))
    }

    /**
     * The element id is picked from the display level: the re-enter-password and accept-TOS levels
     * have fixed ids, and any other level uses the VOW link id for registered users or the
     * photo-area id otherwise. The same id is logged as an impression and sent as the event
     * target. A missing listing or datasource id is sent as 0.
     */
    fun onRequireSignInOrAcceptTOSClicked(displayLevel: DisplayLevel) {
        val datasourceId = home.listing?.datasourceId
        val elementId = when (displayLevel) {
            DisplayLevel.RE_ENTER_PASSWORD -> "censored_photo_re_enter_pwd_link"
            DisplayLevel.ACCEPT_TOS -> "censored_photo_accept_tos_link"
            else -> {
                if (Login.getAccessLevel(loginManager.currentLogin) == AccessLevel.REGISTERED) {
                    "censored_photo_vow_link"
                } else {
                    "censored_photo_photo_area"
                }
            }
        }
        tracker.trackMediaBrowserDisplayImpression(elementId)
        eventManager.emitEvent(
            ListingDetailsEventManager.Event.SignInOrAcceptTOS(
                registrationReason = RegistrationReason.UNLOCK_LISTING_CONTENT,
                faEventSectionEntryPoint = "media_browser",
                faEventTargetEntryPoint = elementId,
                dataSourceId = datasourceId ?: 0L
            )
        )
    }

    /**
     * Loads mobile config on each click, then builds the gallery from the loaded item. It expects
     * item to be DataLoaded, which holds when it is reached through a photo button, since buttons
     * only exist inside a DataLoaded state. Full-size URLs come from imageUrls, while thumbnails
     * are recomputed for the current access level. Rentals send no listingId.
     */
    fun onImageClicked(photoView: View, startingIndex: Int) {
        mobileConfigUseCase.getCurrentMobileConfig().subscribeScoped(onError = Logger::exception, onSuccess = { mobileConfig ->
            val data = (item as UiState.DataLoaded<MediaBrowserItems>).data
            val secondImageUrl = data.mediaBrowserItems?.getOrNull(1)?.photoUrl
            eventManager.emitEvent(
                ListingDetailsEventManager.Event.LaunchPhotoGallery(
                    data = PhotoGalleryData(
                        propertyId = home.propertyId,
                        listingId = if (home.isRental) null else home.listingId,
                        photoUrls = data.imageUrls,
                        thumbnailUrls = if (home.isRental) {
                            photosCalculator.calculatePhotoUrlsRentalsDisplayLevel(
                                home,
                                ListingPhotoType.THUMBNAIL,
                                mobileConfig
                            )
                        } else {
                            photosCalculator.calculatePhotoUrlsBrokerage(
                                home, home.listing, ListingPhotoType.THUMBNAIL, mobileConfig, loginManager.getCurrentAccessLevel()
                            )
                        },
                        startPosition = startingIndex,
                        userPhotoPositions = null,
                        postalCode = home.address.postalCode,
                        countryCode = home.countryCode,
                        dataSourceId = null,
                        businessMarketId = home.businessMarketId,
                        matterportScanUrl = data.mediaBrowserInfo.scans.firstOrNull()?.scanUrl,
                        matterportPosterUrl = secondImageUrl ?: "",
                        mlsAttributionData = data.mlsAttributionData,
                        videoInfo = data.mediaBrowserInfo.videos.firstOrNull()
                    ),
                    home = home,
                    view = photoView,
                )
            )
            tracker.trackMediaBrowserPhotoClick(home.rentalsInfo?.rentalsId)
        })
    }

    /**
     * Compares against the previous page to find the swipe direction. For example, old index 2 and
     * new index 3 tracks NEXT, 3 to 1 tracks PREVIOUS, and an unchanged index tracks nothing. The
     * new index is always stored.
     */
    fun onRecomposition(pageIndex: Int) {
        oldPageIndex?.let { oldIndex ->
            val swipeDirection = when {
                pageIndex > oldIndex -> PageSwipeDirection.NEXT
                pageIndex < oldIndex -> PageSwipeDirection.PREVIOUS
                else -> null
            }
            if (swipeDirection != null) {
                tracker.trackMediaBrowserPhotoSwipe(home.rentalsInfo?.rentalsId, swipeDirection)
            }
        }
        oldPageIndex = pageIndex
    }

    /**
     * Fetch Media data and sash data
     *
     * Data is fetched from different sources depending on whether or not this is a rental property.
     * Subscribes to the sources and updates the item once all of them have emitted.
     */
    private fun fetchMediaBrowserInfo(forceRefresh: Boolean = false) {
        // Rentals need a rentals id, and requireNotNull throws IllegalArgumentException when a
        // rental home has none. forceRefresh only reaches the above-the-fold request. The rental
        // requests take no refresh argument.
        if (home.isRental) {
            val rentalsId = requireNotNull(home.rentalsInfo?.rentalsId)
            fetchRentalMediaData(
                mediaInfoObservable = rentalUseCase.getMediaBrowserInfo(rentalsId),
                mobileConfigObservable = mobileConfigUseCase.getCurrentMobileConfig(),
                mlsDataObservable = rentalUseCase.getMlsData(rentalsId),
                home = home
            )
        } else {
            fetchHomeMediaData(
                mediaInfoObservable = homeUseCase.getAboveTheFoldInfo(home.propertyId, home.listingId, forceRefresh),
                mobileConfigObservable = mobileConfigUseCase.getCurrentMobileConfig(),
                home = home
            )
        }
    }

    private fun fetchHomeMediaData(
        mediaInfoObservable: Single<AboveTheFoldInfo>,
        mobileConfigObservable: Single<MobileConfigV2>,
        home: IHome
    ) {
        // The zip emits only after both sources succeed. Any failure is logged and leaves item
        // unchanged, so a first load stays in Loading.
        val observable = Single.zip(
            mediaInfoObservable, mobileConfigObservable,
            BiFunction { aboveTheFoldInfo: AboveTheFoldInfo, mobileConfig: MobileConfigV2 ->
                MediaData(
                    mediaBrowserInfo = aboveTheFoldInfo.mediaBrowserInfo.toSharedMediaBrowserInfo(),
                    mobileConfigV2 = mobileConfig
                )
            }
        )
        observable.subscribeScoped(
            onError = Logger::exception,
            onSuccess = { mediaData ->
                val displayWidth = resources.displayMetrics.widthPixels
                val displaySizeQualifier = if (displayWidth <= ListingPhotoType.MID_SIZE.width) {
                    ListingPhotoType.MID_SIZE
                } else {
                    ListingPhotoType.FULL_SIZE
                }
                val photoUrls = photosCalculator.calculatePhotoUrlsBrokerage(
                    home, home.listing, displaySizeQualifier, mediaData.mobileConfigV2, loginManager.getCurrentAccessLevel()
                )

                setMediaBrowserItems(
                    photoUrls = photoUrls,
                    mediaBrowserInfo = mediaData.mediaBrowserInfo,
                    mobileConfigV2 = mediaData.mobileConfigV2
                )
            }
        )
    }

    /**
     * Any photo sets DataLoaded immediately. With none, the item is only set after the street view
     * request succeeds, so the previous state stays visible until then.
     */
    private fun setMediaBrowserItems(
        photoUrls: List<DisplayLevelValue<String>>,
        mediaBrowserInfo: MediaBrowserInfo,
        mobileConfigV2: MobileConfigV2
    ) {
        if (photoUrls.isNotEmpty()) {
            setItem(UiState.DataLoaded(getMediaBrowserItems(photoUrls, mediaBrowserInfo, mobileConfigV2)))
        } else {
            populateStreetViewImageAndSetItem(mediaBrowserInfo, mobileConfigV2)
        }
    }

    /**
     * Rental photos use a fixed HOMECARD_LARGE_MED size instead of the screen-width choice used
     * for other homes. rentalMlsData must be stored before setMediaBrowserItems, because
     * getMediaBrowserItems reads it for the attribution.
     */
    private fun fetchRentalMediaData(
        mediaInfoObservable: Single<RentalMediaBrowserInfo>,
        mobileConfigObservable: Single<MobileConfigV2>,
        mlsDataObservable: Single<MlsData>,
        home: IHome
    ) {
        val observable = Single.zip(
            mediaInfoObservable, mobileConfigObservable, mlsDataObservable,
            Function3 { mediaInfo: RentalMediaBrowserInfo, mobileConfig: MobileConfigV2, mlsData: MlsData ->
                RentalMediaData(
                    mediaBrowserInfo = mediaInfo.toSharedMediaBrowserInfo(),
                    mobileConfigV2 = mobileConfig,
                    mlsData = mlsData
                )
            }
        )
        observable.subscribeScoped(
            onError = Logger::exception,
            onSuccess = { mediaData ->
                val photoUrls = photosCalculator.calculatePhotoUrlsRentalsDisplayLevel(
                    home, ListingPhotoType.HOMECARD_LARGE_MED, mediaData.mobileConfigV2
                )
                rentalMlsData = mediaData.mlsData

                setMediaBrowserItems(
                    photoUrls = photoUrls,
                    mediaBrowserInfo = mediaData.mediaBrowserInfo,
                    mobileConfigV2 = mediaData.mobileConfigV2
                )
            }
        )
    }

    /**
     * The street view URL becomes a single ACCESSIBLE entry, so the browser shows one image. It
     * still gets the usual buttons and sash data. A failure is only logged.
     */
    private fun populateStreetViewImageAndSetItem(mediaBrowserInfo: MediaBrowserInfo, mobileConfigV2: MobileConfigV2) {
        val streetViewObservable = streetViewUseCase.getStreetView(
            home.propertyId, Login.getAccessLevel(loginManager.currentLogin)
        )
        streetViewObservable.subscribeScoped(
            onError = {
                Logger.exception(it)
            },
            onSuccess = { streetView ->
                val items = listOf(DisplayLevelValue(streetView.streetViewUrl, DisplayLevel.ACCESSIBLE))
                setItem(UiState.DataLoaded(getMediaBrowserItems(items, mediaBrowserInfo, mobileConfigV2)))
            }
        )
    }

    /**
     * Assembles the full UI model. Rentals take attribution from the last stored rentalMlsData
     * (null if none was loaded), while other homes derive it from the listing. Fallback click
     * handlers capture this mediaBrowserInfo, so virtual tour uses the scans of the load that
     * built the item.
     */
    private fun getMediaBrowserItems(urls: List<DisplayLevelValue<String>>, mediaBrowserInfo: MediaBrowserInfo, mobileConfigV2: MobileConfigV2) =
        MediaBrowserItems(
            imageUrls = urls,
            mediaBrowserInfo = mediaBrowserInfo,
            mediaBrowserItems = calculateMediaButtons(mediaBrowserInfo = mediaBrowserInfo, mobileConfigV2 = mobileConfigV2),
            mlsAttributionData = if (home.isRental) {
                rentalMlsData?.let { getMlsAttributionData(it, mobileConfigV2) }
            } else {
                getMlsAttributionData(mobileConfigV2)
            },
            streetViewButtonClick = ::streetViewButtonClick,
            virtualTourButtonClick = { virtualTourButtonClick(mediaBrowserInfo) },
            isActivish = home.isActivish,
            addressBannerQ3Enabled = addressBannerQ3Enabled,
            rdpRedesignEnabled = rdpRedesignEnabled,
            isRental = home.isRental
        )

    /**
     * Yields attribution only when the MLS data allows a logo for the current login. Only the
     * large source icon URL and the final flag are filled in.
     */
    private fun getMlsAttributionData(mlsData: MlsData, mobileConfigV2: MobileConfigV2): MlsAttributionData? =
        if (mlsData.showMlsLogo(loginManager.currentLogin)) {
            MlsAttributionData(
                null,
                null,
                mlsData.getLargeSourceIconUrl(mobileConfigV2),
                null,
                null,
                true
            )
        } else {
            null
        }

    /**
     * Homes without a listing get no attribution.
     */
    private fun getMlsAttributionData(mobileConfigV2: MobileConfigV2): MlsAttributionData? {
        val listing = home.listing ?: return null
        return VisibilityHelper.getMlsAttributionData(listing, loginManager, mobileConfigV2)
    }

    /**
     * Converts the rental proto lists into shared model objects and computes the sash from the
     * converted lists.
     */
    private fun RentalMediaBrowserInfo.toSharedMediaBrowserInfo(): MediaBrowserInfo {
        val scans = scansList.map { ScanInfo.fromProto(it) }
        val videos = videosList.map { it.toVideoInfo() }
        return MediaBrowserInfo(
            scans = scans,
            videos = videos,
            mediaSashData = getMediaSashData(scans, videos)
        )
    }

    /**
     * Fully qualified receiver distinguishes the core model type from the MediaBrowserInfo built
     * here. Scans and videos pass through unchanged.
     */
    private fun com.garraro.android.core.model.MediaBrowserInfo.toSharedMediaBrowserInfo(): MediaBrowserInfo = MediaBrowserInfo(
        scans = scans,
        videos = videos,
        mediaSashData = getMediaSashData(scans, videos)
    )

    /**
     * A sash is returned only for non-rental homes with no scan or video URL, and only if the home
     * is not activish or has early access. For example, an active home with an early-access sash,
     * the flag on and no media gets a sash plus a secondary sash. The same home without early
     * access gets null.
     */
    private fun getMediaSashData(scans: List<ScanInfo>, videos: List<VideoInfo>): MediaSashData? {
        val hasImage = scans.any { !it.scanUrl.isNullOrBlank() } || videos.any { !it.videoUrl.isNullOrBlank() }
        val sashes = home.getSashes(Login.getAccessLevel(loginManager.currentLogin))
        val virtualTour = SashHelper.firstNonVirtualTourOrNull(sashes)

        // False when the feature flag is off, sashes is null, or no sash has one of the three
        // early-access types.
        val earlyAccess = bouncer.isOn(Feature.ANDROID_EARLY_ACCESS) &&
            sashes?.any {
                listOf(
                    SashType.EARLY_ACCESS,
                    SashType.BROKERAGE_COMING_SOON_EARLY_ACCESS,
                    SashType.REDFIN_COMING_SOON_EARLY_ACCESS
                ).contains(it.sashType)
            } ?: false

        if (!hasImage && (!home.isActivish || earlyAccess) && !home.isRental) {
            // The secondary sash is looked up only in the early-access case.
            val additional = if (earlyAccess) SashHelper.secondNonVirtualTourOrNull(sashes) else null
            return MediaSashData(
                sashData = virtualTour,
                showHotSash = home.listing?.let(searchResultDisplayHelperUtil::isHot) ?: false,
                isLdp = true,
                secondarySashData = additional
            )
        }

        return null
    }

    /**
     * The path is appended to the mobile config's secure image server for the street view button
     * image.
     */
    companion object {
        private const val STREET_VIEW_IMAGE_PATH = "/images/homes/details/mediaBrowser/streetview_blur07.jpg"
    }
}
