/*
 * Builds the row of prominent media buttons for a home's detail screen and turns button clicks
 * into one-shot events. calculateMediaButtons reads the current mobile config and computes
 * mid-size photo URLs from it. It then posts either an empty list or a list in a fixed order:
 * photos, an optional 3D tour, an optional video, then street view. Each button's click lambda
 * posts a MediaButtonEvent to mediaButtonEvents for the screen to act on. The listing is looked up
 * again from visibilityHelper on each access, so it follows whatever `home` currently holds.
 */
package com.garraro.android.viewmodel.home

import android.content.res.Resources
import com.garraro.android.R
import com.garraro.android.domain.HomeMediaUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.DisplayLevelValue
import com.garraro.android.model.MediaBrowserInfo
import com.garraro.android.model.VideoInfo
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.IListing
import com.garraro.android.model.homes.ListingPhotoType
import com.garraro.android.model.homes.ScanInfo
import com.garraro.android.service.RedfinYouTubeService
import com.garraro.android.util.PhotosCalculator
import com.garraro.android.util.VideoInfoUtil
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Index into the photo list, so the fifth photo, used as the 3D tour thumbnail when the scan has
 * no poster frame.
 */
private const val FALLBACK_MATTERPORL_PHOTO_INDEX = 4
/**
 * Appended to the config's secure image server to form the street view thumbnail; with no server
 * the thumbnail is null.
 */
private const val STREET_VIEW_IMAGE_PATH = "/images/homes/details/mediaBrowser/streetview_blur07.jpg"

class HomeMediaViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    @Assisted var home: IHome,
    private val homeMediaUseCase: HomeMediaUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val photosCalculator: PhotosCalculator,
    private val visibilityHelper: VisibilityHelper,
    private val redfinYouTubeService: RedfinYouTubeService,
    private val resources: Resources,
) : BaseViewModel(statsDUseCase) {

    /**
     * Starts as an empty list, so observers show no buttons until calculateMediaButtons posts a
     * result.
     */
    private val _mediaButtons = LiveStateProcessor<List<ProminentMediaButton>>(emptyList())
    val mediaButtons: LiveState<List<ProminentMediaButton>> = _mediaButtons.asLiveState()

    /**
     * Clicks are delivered as events rather than state, so each tap is handled once instead of
     * being replayed as a held value.
     */
    private val _mediaButtonEvents = LiveEventProcessor<MediaButtonEvent>()
    val mediaButtonEvents: LiveEvent<MediaButtonEvent> = _mediaButtonEvents.asLiveEvent()

    /**
     * A getter, not a stored value, because `home` is a var and the listing must match the current
     * home.
     */
    private val listing: IListing?
        get() = visibilityHelper.getListingForIHome(home)
    val hasVirtualTour: Boolean get() = listing?.hasVirtualTour() ?: false
    val matterportTitle: String get() = visibilityHelper.getStreetAddressForDisplay(home)

    fun calculateMediaButtons(mediaBrowserInfo: MediaBrowserInfo, isYouTubeAvailable: Boolean) {
        // Photo URLs depend on the mobile config, so the whole list is built inside the config
        // callback.
        subscribeScoped(mobileConfigUseCase.currentMobileConfig) { mobileConfig ->
            val homePhotos = photosCalculator.calculatePhotoUrlsBrokerage(
                home,
                listing,
                ListingPhotoType.MID_SIZE,
                mobileConfig
            )
            // The buttons are only shown when a virtual tour exists, there is at least one video
            // or scan, and at least one photo.
            if (hasNoVirtualTourInfoOrNoHomePhotos(mediaBrowserInfo, homePhotos)) {
                // Unlike the non-empty branch, repeated empty results are not posted again.
                _mediaButtons.postIfNotDuplicate(emptyList())
            } else {
                // Both buttons and analytics get the same props; a missing listing id becomes an
                // empty string.
                val extraEventProps = buildMap {
                    put("property_id", home.propertyId.toString())
                    put("listing_id", home.listingId?.toString().orEmpty())
                }
                val mediaButtonsList: List<ProminentMediaButton> = createMediaButtonsList(
                    mediaBrowserInfo,
                    extraEventProps,
                    homePhotos,
                    mobileConfig
                )
                _mediaButtons.postValue(mediaButtonsList)
            }
        }
    }

    private fun createMediaButtonsList(
        mediaBrowserInfo: MediaBrowserInfo,
        extraEventProps: Map<String, String>,
        homePhotos: List<DisplayLevelValue<String>>,
        mobileConfig: MobileConfigV2
    ): List<ProminentMediaButton> {
        val mediaButtonsList = mutableListOf<ProminentMediaButton>()

        // The photos button always comes first; the gate above guarantees the photo list is not
        // empty here.
        addPhotosButtonToList(homePhotos, extraEventProps, mediaButtonsList)

        if (mediaBrowserInfo.scans.isNotEmpty()) {
            // Only the first scan gets a button.
            addMatterPortButtonToList(mediaBrowserInfo.scans.first(), extraEventProps, homePhotos, mediaButtonsList)
            // Set after the button is built, so the first build passes true for showing the flyout
            // and every later build passes false.
            homeMediaUseCase.hasShownLdpMatterportFlyout = true
        }

        val video = mediaBrowserInfo.videos.firstOrNull()
        // Only the first video is considered, and only if its format is supported through the
        // YouTube service.
        if (video != null && VideoInfoUtil.videoInfoFormatSupported(video, redfinYouTubeService)) {
            addVideoMediaButtonToList(video, extraEventProps, mediaButtonsList, homePhotos)
        }

        // Street view is always added last, whatever other media exist.
        addStreetViewButtonToList(extraEventProps, mediaButtonsList, mobileConfig)

        // Returns a read-only copy, so later changes to the working list cannot reach posted
        // state.
        return mediaButtonsList.toList()
    }

    private fun addPhotosButtonToList(
        homePhotos: List<DisplayLevelValue<String>>,
        extraEventProps: Map<String, String>,
        mediaButtonsList: MutableList<ProminentMediaButton>
    ) {
        // With a single photo show that one, otherwise the second photo
        val subtextIndex = if (homePhotos.size == 1) 0 else 1
        // The label is pluralised on the photo count, e.g. 12 photos gives the plural form with
        // 12. The thumbnail is the second photo, or the first when there is only one.
        mediaButtonsList.add(
            ProminentMediaButton(
                resources.getQuantityString(
                    R.plurals.ldp_media_button_photos,
                    homePhotos.size,
                    homePhotos.size
                ),
                homePhotos.getOrNull(subtextIndex)?.valueIfAccessible,
                "all_photos_button",
                extraEventProps,
                {
                    _mediaButtonEvents.postEvent(MediaButtonEvent.OpenPhotoGallery)
                }
            )
        )
    }

    private fun hasNoVirtualTourInfoOrNoHomePhotos(
        mediaBrowserInfo: MediaBrowserInfo,
        homePhotos: List<DisplayLevelValue<String>>
    ): Boolean {
        // For example, a tour with two videos and no photos still returns true, because the photo
        // check is joined with `or`.
        return (!hasVirtualTour || (mediaBrowserInfo.videos.isEmpty() && mediaBrowserInfo.scans.isEmpty())) ||
            homePhotos.isEmpty()
    }

    private fun addStreetViewButtonToList(
        extraEventProps: Map<String, String>,
        mediaButtonsList: MutableList<ProminentMediaButton>,
        mobileConfig: MobileConfigV2
    ) {
        mediaButtonsList.add(
            ProminentMediaButton(
                resources.getString(R.string.ldp_media_button_street_view),
                mobileConfig.basicMobileConfig?.secureImageServer?.let { it + STREET_VIEW_IMAGE_PATH },
                "street_view_button",
                extraEventProps,
                {
                    _mediaButtonEvents.postEvent(MediaButtonEvent.OpenStreetView)
                }
            )
        )
    }

    private fun addMatterPortButtonToList(
        scanInfo: ScanInfo,
        extraEventProps: Map<String, String>,
        homePhotos: List<DisplayLevelValue<String>>,
        mediaButtonsList: MutableList<ProminentMediaButton>
    ) {
        // The thumbnail falls back from the poster frame, to the fifth photo, to the last photo.
        // With 3 photos, index 4 is out of range, so the last photo is used. It may stay null.
        var thumbnailUrl: String? = scanInfo.posterFrameUrl
        if (thumbnailUrl == null) {
            thumbnailUrl = homePhotos.getOrNull(FALLBACK_MATTERPORL_PHOTO_INDEX)?.valueIfAccessible
        }
        if (thumbnailUrl == null) {
            thumbnailUrl = homePhotos.lastOrNull()?.valueIfAccessible
        }

        // The final argument is true only until the flyout flag has been set by an earlier build.
        mediaButtonsList.add(
            ProminentMediaButton.MatterportMediaButton(
                resources.getString(R.string.ldp_media_button_3d_tour),
                thumbnailUrl,
                extraEventProps,
                {
                    _mediaButtonEvents.postEvent(MediaButtonEvent.OpenMatterport)
                },
                !homeMediaUseCase.hasShownLdpMatterportFlyout
            )
        )
    }

    private fun addVideoMediaButtonToList(
        videoInfo: VideoInfo,
        extraEventProps: Map<String, String>,
        mediaButtonsList: MutableList<ProminentMediaButton>,
        homePhotos: List<DisplayLevelValue<String>>
    ) {
        // The thumbnail is the sixth photo, or the last one when there are fewer; e.g. with 4
        // photos, index 3. This relies on the non-empty photo list checked in
        // calculateMediaButtons, and a missing URL becomes an empty string.
        mediaButtonsList.add(
            ProminentMediaButton.VideoMediaButton(
                resources.getString(R.string.ldp_media_button_video),
                extraEventProps,
                {
                    _mediaButtonEvents.postEvent(MediaButtonEvent.OpenVideo(videoInfo))
                },
                videoInfo,
                (homePhotos.getOrNull(5) ?: homePhotos.last()).valueIfAccessible.orEmpty()
            )
        )
    }

    /**
     * One case per button type. Only OpenVideo carries data, the video to play.
     */
    sealed class MediaButtonEvent {
        object OpenPhotoGallery : MediaButtonEvent()
        data class OpenVideo(val videoInfo: VideoInfo) : MediaButtonEvent()
        object OpenMatterport : MediaButtonEvent()
        object OpenStreetView : MediaButtonEvent()
    }

    /**
     * Only the home is supplied at creation; the other dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(home: IHome): HomeMediaViewModel
    }
}
