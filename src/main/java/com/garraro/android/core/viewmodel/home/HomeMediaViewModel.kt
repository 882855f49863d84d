/*
 * Builds the row of prominent media buttons for a home's listing page and reports taps on them as
 * one-shot events. calculateMediaButtons reads the current mobile config and computes mid-size
 * photo URLs. It then posts either an empty list or the buttons in a fixed order: photos, 3D tour
 * from the first scan, video from the first video, and street view. The list goes out through
 * mediaButtons, and each button's click action posts a MediaButtonEvent to mediaButtonEvents. A
 * flag on homeMediaUseCase tracks whether the Matterport flyout has been shown, and it is set only
 * after the tour button has read it.
 */
package com.garraro.android.core.viewmodel.home

import android.content.res.Resources

import com.garraro.android.core.R
import com.garraro.android.core.domain.HomeMediaUseCase
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.MediaBrowserInfo
import com.garraro.android.core.model.VideoInfo
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.IListing
import com.garraro.android.core.model.homes.ListingPhotoType
import com.garraro.android.core.model.homes.ScanInfo
import com.garraro.android.core.util.PhotosCalculator
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The home is supplied at runtime through Factory and the other dependencies are injected. Because
 * home is a var and the derived properties below are getters, reassigning it changes what they
 * return.
 */
class HomeMediaViewModel @AssistedInject constructor(
    @Assisted var home: IHome,
    private val homeMediaUseCase: HomeMediaUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val photosCalculator: PhotosCalculator,
    private val visibilityHelper: VisibilityHelper,
    private val resources: Resources,
) : BaseViewModel() {

    private val _mediaButtons = LiveStateProcessor<List<ProminentMediaButton>>(emptyList())
    val mediaButtons: LiveState<List<ProminentMediaButton>> = _mediaButtons.asLiveState()

    private val _mediaButtonEvents = LiveEventProcessor<MediaButtonEvent>()
    val mediaButtonEvents: LiveEvent<MediaButtonEvent> = _mediaButtonEvents.asLiveEvent()

    /**
     * Recomputed on every access from the current home, so it is never cached.
     */
    private val listing: IListing?
        get() = visibilityHelper.getListingForIHome(home)

    /**
     * False when no listing is found for the home.
     */
    val hasVirtualTour: Boolean
        get() = listing?.hasVirtualTour() ?: false

    val matterportTitle: String
        get() = visibilityHelper.getStreetAddressForDisplay(home)

    /**
     * Work runs inside the subscription callback, so buttons are posted only once the config is
     * delivered.
     */
    fun calculateMediaButtons(mediaBrowserInfo: MediaBrowserInfo) {
        subscribeScoped(
            mobileConfigUseCase.getCurrentMobileConfig()
        ) { mobileConfig ->
            val homePhotos = photosCalculator.calculatePhotoUrlsBrokerage(
                home,
                listing,
                ListingPhotoType.MID_SIZE,
                mobileConfig
            )
            // When this is true the photo and street view buttons are dropped as well, so the row
            // appears only when a tour exists alongside photos.
            if (hasNoVirtualTourInfoOrNoHomePhotos(mediaBrowserInfo, homePhotos)) {
                _mediaButtons.postIfNotDuplicate(listOf())
                return@subscribeScoped
            }

            // listing_id becomes an empty string when the home has no listing id. The same map is
            // attached to every button.
            val parameters = mapOf(
                "property_id" to home.propertyId.toString(),
                "listing_id" to home.listingId?.toString().orEmpty()
            )

            _mediaButtons.postValue(
                createMediaButtonsList(
                    mediaBrowserInfo,
                    parameters,
                    homePhotos,
                    mobileConfig
                )
            )
        }
    }

    private fun createMediaButtonsList(
        mediaBrowserInfo: MediaBrowserInfo,
        parameters: Map<String, String>,
        homePhotos: List<DisplayLevelValue<String>>,
        mobileConfig: MobileConfigV2
    ) = mutableListOf<ProminentMediaButton>().apply {
        addPhotosButtonToList(homePhotos, parameters, this)

        // Only the first scan gets a button. The flag is set after the button has read it, so the
        // first build shows the flyout and every later build sees true and hides it.
        if (mediaBrowserInfo.scans.isNotEmpty()) {
            addMatterPortButtonToList(
                mediaBrowserInfo.scans.first(),
                parameters,
                homePhotos,
                this
            )
            homeMediaUseCase.hasShownLdpMatterportFlyout = true
        }

        // Only the first video is offered.
        mediaBrowserInfo.videos.firstOrNull()?.let {
            addVideoMediaButtonToList(it, parameters, this, homePhotos)
        }

        addStreetViewButtonToList(parameters, this, mobileConfig)
    }.toList()

    private fun addPhotosButtonToList(
        homePhotos: List<DisplayLevelValue<String>>,
        parameters: Map<String, String>,
        mediaButtonsList: MutableList<ProminentMediaButton>
    ) {
        // With two or more photos the second one is the background, for example 3 photos use index
        // 1. A single photo uses index 0. An empty list never reaches here.
        val backgroundImagePosition = if (homePhotos.size == 1) 0 else 1
        mediaButtonsList.add(
            ProminentMediaButton(
                label = resources.getQuantityString(
                    R.plurals.ldp_media_button_photos,
                    homePhotos.size,
                    homePhotos.size
                ),
                photoUrl = homePhotos.getOrNull(backgroundImagePosition)?.valueIfAccessible,
                riftTarget = "all_photos_button",
                riftParams = parameters,
                clickAction = { _mediaButtonEvents.postEvent(MediaButtonEvent.OpenPhotoGallery) }
            )
        )
    }

    private fun hasNoVirtualTourInfoOrNoHomePhotos(
        mediaBrowserInfo: MediaBrowserInfo,
        homePhotos: List<DisplayLevelValue<String>>
    ): Boolean {
        val hasNoVideoTours = mediaBrowserInfo.videos.isEmpty()
        val hasNoMatterportTour = mediaBrowserInfo.scans.isEmpty()
        // Example: a listing with a virtual tour, one scan, no videos and 2 photos returns false,
        // so the buttons are built.
        return !hasVirtualTour || (hasNoVideoTours && hasNoMatterportTour) || homePhotos.isEmpty()
    }

    private fun addStreetViewButtonToList(
        parameters: Map<String, String>,
        mediaButtonsList: MutableList<ProminentMediaButton>,
        mobileConfig: MobileConfigV2
    ) {
        mediaButtonsList.add(
            ProminentMediaButton(
                label = resources.getString(R.string.ldp_media_button_street_view),
                photoUrl = mobileConfig.basicMobileConfig?.secureImageServer?.let { "$it$STREET_VIEW_IMAGE_PATH" },
                riftTarget = "street_view_button",
                riftParams = parameters,
                clickAction = { _mediaButtonEvents.postEvent(MediaButtonEvent.OpenStreetView) }
            )
        )
    }

    private fun addMatterPortButtonToList(
        scanInfo: ScanInfo,
        parameters: Map<String, String>,
        homePhotos: List<DisplayLevelValue<String>>,
        mediaButtonsList: MutableList<ProminentMediaButton>
    ) {
        // The order is the scan's poster frame, then the photo at index 4, then the last photo.
        // Example: with no poster and 3 photos, index 4 is missing and the last photo (index 2) is
        // used.
        val matterportBackgroundImage = scanInfo.posterFrameUrl
            ?: homePhotos.getOrNull(FALLBACK_MATTERPORL_PHOTO_INDEX)?.valueIfAccessible
            ?: homePhotos.lastOrNull()?.valueIfAccessible

        mediaButtonsList.add(
            ProminentMediaButton.MatterportMediaButton(
                label = resources.getString(R.string.ldp_media_button_3d_tour),
                photoUrl = matterportBackgroundImage,
                riftParams = parameters,
                clickAction = { _mediaButtonEvents.postEvent(MediaButtonEvent.OpenMatterport) },
                showMatterportFlyout = !homeMediaUseCase.hasShownLdpMatterportFlyout
            )
        )
    }

    private fun addVideoMediaButtonToList(
        videoInfo: VideoInfo,
        parameters: Map<String, String>,
        mediaButtonsList: MutableList<ProminentMediaButton>,
        homePhotos: List<DisplayLevelValue<String>>
    ) {
        // homePhotos is non-empty here because calculateMediaButtons returns before building when
        // it is empty.
        mediaButtonsList.add(
            ProminentMediaButton.VideoMediaButton(
                label = resources.getString(R.string.ldp_media_button_video),
                riftParams = parameters,
                clickAction = { _mediaButtonEvents.postEvent(MediaButtonEvent.OpenVideo(videoInfo)) },
                videoInfo = videoInfo,
                // Use the photo at index 5 if there is one, otherwise the last photo
                fallbackPhotoUrl = (homePhotos.getOrNull(5) ?: homePhotos.last()).valueIfAccessible.orEmpty()
            )
        )
    }

    /**
     * One-shot navigation requests emitted by the buttons' click actions. Only OpenVideo carries
     * data: the video that was tapped.
     */
    sealed class MediaButtonEvent {
        object OpenPhotoGallery : MediaButtonEvent()
        object OpenMatterport : MediaButtonEvent()
        object OpenStreetView : MediaButtonEvent()
        data class OpenVideo(val videoInfo: VideoInfo) : MediaButtonEvent()
    }

    /**
     * Assisted-injection factory that supplies the home at creation time.
     */
    @AssistedFactory
    interface Factory {
        fun create(home: IHome): HomeMediaViewModel
    }
}
