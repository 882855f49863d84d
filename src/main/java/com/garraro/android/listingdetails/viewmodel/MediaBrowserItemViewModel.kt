/*
 * Builds the photo and media-browser state for a rental listing's details screen and turns user
 * taps into tracking calls and navigation events. When the view model is created, it takes one of
 * two loading paths. Listings with a virtual-tour sash load media-browser info, mobile config and
 * MLS data together, and also get Matterport, video, photo and street-view buttons. Other listings
 * load only config and MLS data, giving photos and an MLS logo with no-op click handlers. Both
 * paths publish their result through one Compose state, which the click handlers later read back.
 */
package com.garraro.android.listingdetails.viewmodel

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.garraro.android.domain.HomeMediaUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.listingdetails.ListingDetailsEventManager
import com.garraro.android.listingdetails.ListingDetailsEventManager.Event
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.listingdetails.rentals.RentalUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.AccessLevel
import com.garraro.android.model.DisplayLevelValue
import com.garraro.android.model.VideoInfo
import com.garraro.android.model.toVideoInfo
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.ListingPhotoType
import com.garraro.android.model.homes.PhotoGalleryData
import com.garraro.android.uikit.compose.ext.PageSwipeDirection
import com.garraro.android.util.MapHelper
import com.garraro.android.util.MatterportHelper
import com.garraro.android.util.PhotosCalculator
import com.garraro.android.util.SashHelper
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.util.extensions.getLargeSourceIconUrl
import com.garraro.android.util.extensions.showMlsLogo
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.UiState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import javax.inject.Inject
import redfin.search.protos.MlsData
import redfin.search.protos.RentalMediaBrowserInfo

/**
 * Receives the home through injection, so every URL, id and address here comes from that one
 * listing. The rentals id must be non-null on both loading paths.
 */
class MediaBrowserItemViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    override val home: IHome,
    private val photosCalculator: PhotosCalculator,
    private val eventManager: ListingDetailsEventManager,
    private val rentalUseCase: RentalUseCase,
    private val mediaBrowserConfig: MediaBrowserConfig,
    private val homeMediaUseCase: HomeMediaUseCase,
    private val matterportHelper: MatterportHelper,
    private val visibilityHelper: VisibilityHelper,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val mapHelper: MapHelper,
    private val tracker: ListingDetailsTracker,
    private val loginManager: LoginManager,
) : BaseViewModel(statsDUseCase), ListingDetailsItemViewModel<UiState<MediaBrowserItems>> {

    /**
     * Starts as Loading and is replaced only by setItem once a loading path succeeds. Failures are
     * logged, so the state can stay Loading.
     */
    private val itemState: MutableState<UiState<MediaBrowserItems>> = mutableStateOf(UiState.Loading())
    override val item
        get() = itemState.value

    private fun setItem(newState: UiState<MediaBrowserItems>) {
        itemState.value = newState
    }

    /**
     * Loading path for listings without a virtual-tour sash. It never fills mediaButtons, and both
     * click callbacks do nothing.
     */
    private fun initialItem() {

        // The rentals id is checked with requireNotNull while the Single is built, so a null id
        // throws during init rather than reaching the error handler. If either source fails, zip
        // emits the error and the item is left unchanged.
        subscribeScoped(
            mobileConfigUseCase.getCurrentMobileConfig()
                .zipWith(rentalUseCase.getMlsData(requireNotNull(home.rentalsInfo?.rentalsId))),
            { Logger.exception(it) }
        ) { (mobileConfig, mlsData) ->
            val photoUrls: List<DisplayLevelValue<String>> = photosCalculator
                .calculatePhotoUrlsRentalsDisplayLevel(home, ListingPhotoType.HOMECARD_LARGE_MED, mobileConfig)

            val mlsLogoIconUrl = getMlsLogoIconUrl(mlsData, mobileConfig)
            // The empty lambdas keep the street-view and virtual-tour callbacks inert on this
            // path.
            val newItem = MediaBrowserItems(
                imageUrls = photoUrls,
                mlsIcon = mlsLogoIconUrl,
                onStreetViewClick = {},
                onVirtualTourClick = {}
            )
            setItem(UiState.DataLoaded(newItem))
        }
    }

    /**
     * Returns the large source icon only when the MLS data allows its logo for the current login.
     * Otherwise it returns null, so no logo is shown.
     */
    private fun getMlsLogoIconUrl(mlsData: MlsData, mobileConfig: MobileConfigV2): String? {
        return if (mlsData.showMlsLogo(loginManager.getCurrentLogin())) {
            val iconUrlInfo = mlsData.getLargeSourceIconUrl(mobileConfig)
            iconUrlInfo
        } else {
            null
        }
    }

    /**
     * Builds the ordered button row: one photo button, then one button per distinct usable scan,
     * then one per video, then street view last.
     */
    private fun calculateMediaButtons(mediaBrowserInfo: RentalMediaBrowserInfo, mobileConfig: MobileConfigV2): List<MediaBrowserItem>? {
        // A listing with neither videos nor scans gets no button row at all, not even street view.
        if (mediaBrowserInfo.videosList.isEmpty() && mediaBrowserInfo.scansList.isEmpty()) {
            return null
        }

        // Thumbnail URLs with null display values dropped. These serve as the photo button image
        // and as fallbacks for scan and video images.
        val photos: List<String> = photosCalculator
            .calculatePhotoUrlsRentalsDisplayLevel(home, ListingPhotoType.THUMBNAIL, mobileConfig)
            .mapNotNull { it.value }

        val list = mutableListOf<MediaBrowserItem>()
        calculatePhotoButton(photos)?.let { list.add(it) }

        // Scans that are equal after conversion are collapsed, so repeated entries produce only
        // one button.
        val scans = mediaBrowserInfo.scansList.map { com.garraro.android.model.homes.ScanInfo.fromProto(it) }.distinct()

        // Scan i borrows thumbnail i+3 as its fallback. For example, the first scan uses
        // photos[3], or an empty string when there are fewer than four thumbnails. Scans with a
        // blank URL are skipped.
        scans.mapIndexedNotNull { i, scanInfo ->
            calculateMatterportButton(scanInfo, photos.getOrNull(i + 3) ?: "", i)
        }.also {
            list.addAll(it)
        }

        // Every video uses the last thumbnail as its fallback, or an empty string when there are
        // no thumbnails.
        mediaBrowserInfo.videosList.map { videoInfo ->
            calculateVideoButton(videoInfo.toVideoInfo(), photos.lastOrNull() ?: "")
        }.also {
            list.addAll(it)
        }

        // Added unconditionally, so once past the early return the list holds at least this
        // button.
        list.add(calculateStreetViewButton(mobileConfig))

        return list.toList().takeIf { it.isNotEmpty() }
    }

    /**
     * Returns null when there are no thumbnails, which leaves the row without a photo button.
     */
    private fun calculatePhotoButton(photos: List<String>): MediaBrowserItem.Photo? {
        if (photos.isEmpty()) {
            return null
        }

        // Shows the second thumbnail whenever one exists. For example, 5 photos give index 1 and 1
        // photo gives index 0. The same index is carried in clickedImageIndex.
        val clickedImageIndex = if (photos.size == 1) {
            0
        } else {
            1
        }

        // The photo count is passed for both format arguments. For 5 photos, the label is
        // formatted with (5, 5).
        val photoLabel = mediaBrowserConfig.photoButtonLabel.format(photos.size, photos.size)
        return MediaBrowserItem.Photo(
            photoUrl = photos[clickedImageIndex],
            label = photoLabel,
            onClick = ::onImageClicked,
            clickedImageIndex = clickedImageIndex
        )
    }

    private fun calculateMatterportButton(scanInfo: com.garraro.android.model.homes.ScanInfo, fallbackPhoto: String, listIndex: Int): MediaBrowserItem.Matterport? {
        if (scanInfo.scanUrl.isNullOrBlank()) {
            return null
        }

        // Uses the scan's own poster frame when it is non-empty, and the borrowed thumbnail
        // otherwise.
        val buttonPhoto = if (scanInfo.posterFrameUrl.isNullOrEmpty()) {
            fallbackPhoto
        } else {
            scanInfo.posterFrameUrl
        }
        val title = mediaBrowserConfig.threeDTourLabel
        // Highlights only the first scan button, and only while the Matterport flyout has not yet
        // been shown.
        val showHighlight = !homeMediaUseCase.hasShownLdpMatterportFlyout && listIndex == 0

        // On click, the helper is set up with this scan's URL and the display address, the click
        // is tracked, and then the launch event is emitted with the helper's start function for
        // the receiver to call.
        return MediaBrowserItem.Matterport(
            photoUrl = buttonPhoto,
            label = title,
            onClick = { _, _ ->
                matterportHelper.setup(scanInfo.scanUrl, visibilityHelper.getStreetAddressForDisplay(home), home.propertyId, home.listingId)
                tracker.trackMatterportClick(home.rentalsInfo?.rentalsId, home.propertyId)
                eventManager.emitEvent(Event.LaunchMatterport(matterportHelper::start))
            },
            showHighlight = showHighlight
        )
    }

    /**
     * Builds the button from the full-screen poster frame as photoUrl. The non-full-screen frame,
     * or the fallback when it is empty, goes in imageUrl.
     */
    private fun calculateVideoButton(videoInfo: VideoInfo, fallbackPhoto: String): MediaBrowserItem.Video {
        val fullScreenPosterFrameUrl = videoInfo.posterFrames.fullScreenPhotoUrl
        val nonFullScreenPosterFrameUrl = videoInfo.posterFrames.nonFullScreenPhotoUrl

        val buttonPhoto = if (nonFullScreenPosterFrameUrl.isEmpty()) {
            fallbackPhoto
        } else {
            nonFullScreenPosterFrameUrl
        }
        val title = mediaBrowserConfig.videoTourLabel

        return MediaBrowserItem.Video(
            photoUrl = fullScreenPosterFrameUrl,
            label = title,
            onClick = { _, _ ->
                tracker.trackVideoButtonClick(home.rentalsInfo?.rentalsId, home.propertyId)
                eventManager.emitEvent(Event.LaunchVideo(videoInfo))
            },
            imageUrl = buttonPhoto,
            duration = videoInfo.friendlyDuration,
        )
    }

    private fun calculateStreetViewButton(mobileConfig: MobileConfigV2): MediaBrowserItem.StreetView {
        val secureImageServer = mobileConfig.basicMobileConfig?.secureImageServer
        // The image URL is the config's secure image server followed by the fixed blurred
        // street-view asset path.
        val imageUrl = "$secureImageServer$STREET_VIEW_IMAGE_PATH"

        val title = mediaBrowserConfig.streetViewLabel

        // A click with coordinates opens street view through a maps intent. Without coordinates,
        // it launches the street-view activity with the home instead.
        return MediaBrowserItem.StreetView(
            photoUrl = imageUrl,
            label = title,
            onClick = { _, _ ->
                val geoPoint = home.geoPoint
                tracker.trackStreetViewButtonClick(home.rentalsInfo?.rentalsId, home.propertyId)
                if (geoPoint != null) {
                    val streetViewIntent = mapHelper.getStreetViewIntent(geoPoint)
                    eventManager.emitEvent(Event.LaunchStreetViewInMaps(streetViewIntent))
                } else {
                    eventManager.emitEvent(Event.LaunchStreetViewActivity(geoPoint, home))
                }
            }
        )
    }

    /**
     * Same behaviour as the street-view button's click handler. It is exposed as onStreetViewClick
     * on the virtual-tour path.
     */
    private fun streetViewButtonClick() {
        val geoPoint = home.geoPoint
        tracker.trackStreetViewButtonClick(home.rentalsInfo?.rentalsId, home.propertyId)
        if (geoPoint != null) {
            val streetViewIntent = mapHelper.getStreetViewIntent(geoPoint)
            eventManager.emitEvent(Event.LaunchStreetViewInMaps(streetViewIntent))
        } else {
            eventManager.emitEvent(Event.LaunchStreetViewActivity(geoPoint, home))
        }
    }

    /**
     * Always opens the first scan in the list, even when that scan has no URL or is one the button
     * row skipped.
     */
    private fun virtualTourButtonClick(mediaBrowserInfo: RentalMediaBrowserInfo) {
        val scanUrl = mediaBrowserInfo.scansList.firstOrNull()?.scanUrl?.value
        matterportHelper.setup(scanUrl, visibilityHelper.getStreetAddressForDisplay(home), home.propertyId, home.listingId)
        tracker.trackMatterportClick(home.rentalsInfo?.rentalsId, home.propertyId)
        eventManager.emitEvent(Event.LaunchMatterport(matterportHelper::start))
    }

    /**
     * Fetches the current config again to build grid thumbnails, then opens the gallery at the
     * tapped index. Media-browser fields come from the loaded item.
     */
    fun onImageClicked(view: View, index: Int) {
        subscribeScoped(
            mobileConfigUseCase.getCurrentMobileConfig(),
            Logger::exception
        ) { mobileConfig ->
            val mediaBrowserItems = (item as UiState.DataLoaded<MediaBrowserItems>).data
            eventManager.emitEvent(
                Event.LaunchPhotoGallery(
                    photoGalleryData = PhotoGalleryData(
                        propertyId = home.propertyId,
                        null,
                        photoUrls = mediaBrowserItems.imageUrls,
                        photoUrlsForGrid = photosCalculator.calculatePhotoUrlsRentalsDisplayLevel(
                            home = home,
                            photoType = ListingPhotoType.THUMBNAIL,
                            mobileConfig = mobileConfig
                        ),
                        clickedImageIndex = index,
                        null,
                        postalCode = home.address.postalCode,
                        countryCode = home.countryCode,
                        null,
                        businessMarketId = home.businessMarketId,
                        matterportScanUrl = mediaBrowserItems.mediaBrowserInfo.scansList.firstOrNull()?.scanUrl?.value,
                        matterportPosterFrameUrl = mediaBrowserItems.mediaBrowserInfo.scansList.firstOrNull()?.posterFrameUrl?.value,
                        videoUrl = null,
                        videoInfo = mediaBrowserItems.mediaBrowserInfo.videosList.firstOrNull()?.toVideoInfo()
                    ),
                    home = home,
                    sourceView = view
                )
            )

            // Tracked only after the gallery event has been emitted.
            tracker.trackMediaBrowserPhotoClick(home.rentalsInfo?.rentalsId)
        }
    }

    private var isTimeTrackedAlready = false

    /**
     * Null until the first page is reported, so that first call records a baseline without
     * tracking a swipe.
     */
    private var oldPageIndex: Int? = null

    /**
     * Compares the new page with the last one reported to infer the swipe direction. Moving from 2
     * to 3 tracks NEXT, from 3 to 2 tracks PREVIOUS, and an unchanged index tracks nothing.
     */
    fun onRecomposition(newPageIndex: Int) {
        oldPageIndex?.let { oldPageIndex ->
            val direction = when {
                newPageIndex > oldPageIndex -> PageSwipeDirection.NEXT
                newPageIndex < oldPageIndex -> PageSwipeDirection.PREVIOUS
                else -> null
            }

            direction?.let {
                tracker.trackMediaBrowserPhotoSwipe(home.rentalsInfo?.rentalsId, it)
            }
        }

        oldPageIndex = newPageIndex
    }

    /**
     * Loading path for virtual-tour listings. It fills mediaBrowserInfo and mediaButtons and wires
     * real callbacks, which onImageClicked and virtualTourButtonClick depend on.
     */
    private fun fetchMediaBrowserInfo() {
        val rentalsId = requireNotNull(home.rentalsInfo?.rentalsId)
        // All three requests must succeed before MediaData is built. One failure is logged, and
        // the item stays as it was.
        subscribeScoped(
            Single.zip(
                rentalUseCase.getMediaBrowserInfo(rentalsId),
                mobileConfigUseCase.getCurrentMobileConfig(),
                rentalUseCase.getMlsData(rentalsId),
            ) { t1, t2, t3 -> MediaData(t1, t2, t3) },
            { Logger.exception(it) }
        ) { mediaData ->
            val photoUrls: List<DisplayLevelValue<String>> = photosCalculator
                .calculatePhotoUrlsRentalsDisplayLevel(home, ListingPhotoType.HOMECARD_LARGE_MED, mediaData.mobileConfigV2)
            val mlsLogoIconUrl = getMlsLogoIconUrl(mediaData.mlsData, mediaData.mobileConfigV2)
            val newItem = MediaBrowserItems(
                imageUrls = photoUrls,
                mediaBrowserInfo = mediaData.rentalMediaBrowserInfo,
                mediaButtons = calculateMediaButtons(mediaData.rentalMediaBrowserInfo, mediaData.mobileConfigV2),
                mlsIcon = mlsLogoIconUrl,
                onStreetViewClick = ::streetViewButtonClick,
                onVirtualTourClick = { virtualTourButtonClick(mediaData.rentalMediaBrowserInfo) }
            )
            setItem(UiState.DataLoaded(newItem))
        }
    }

    companion object {
        private const val STREET_VIEW_IMAGE_PATH = "/images/homes/details/mediaBrowser/streetview_blur07.jpg"
    }

    /**
     * The virtual-tour sash among public sashes chooses the loading path. Because init runs after
     * the property initializers above it, the state and page fields already exist when loading
     * starts.
     */
    init {
        if (SashHelper.isVirtualTour(home.getSashes(AccessLevel.PUBLIC))) {
            fetchMediaBrowserInfo()
        } else {
            initialItem()
        }
    }
}
