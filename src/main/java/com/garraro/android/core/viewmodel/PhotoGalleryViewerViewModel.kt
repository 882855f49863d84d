/*
 * Backs a photo gallery viewer whose adapter mixes the listing photos with up to three extra
 * slots: MLS attribution at position 0, a Matterport preview and a video preview.
 * getPhotoViewType, getPhotoUrl and getPhoto use getAdjustedAdapterPhotoPosition to turn an
 * adapter position into an index in photoUrls. All of these read the shared photoGalleryData, so
 * initViewModel should run before the adapter queries it; until then the count is 0 and URLs are
 * empty. The list/grid layout and the photo impressions are exposed as LiveData for the screen to
 * observe.
 */
package com.garraro.android.core.viewmodel

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bumptech.glide.request.RequestOptions
import com.garraro.android.core.R
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.homes.PhotoGalleryData
import com.garraro.android.core.util.PhotoGalleryViewerHelper
import javax.inject.Inject

class PhotoGalleryViewerViewModel @Inject constructor() : ViewModel() {
    companion object {
        const val PHOTO_VIEW_TYPE = 0
        const val SIGN_IN_VERIFY_VIEW_TYPE = 1
        const val MATTERPORT_PREVIEW_VIEW_TYPE = 2
        const val VIDEO_VIEW_TYPE = 4
        const val MLS_ATTRIBUTION_VIEW_TYPE = 3
        const val SHARED_PHOTO_TRANSITION_NAME = "sharedPhotoTransitionName"
        const val MATTERPORT_PREVIEW_INDEX = 1
        const val VIDEO_PREVIEW_INDEX = 5
        const val MATTERPORT_PREVIEW_POSITION = -1
        const val VIDEO_PREVIEW_POSITION = -2
        private const val PHOTO_LOAD_TIMEOUT_MS = 5000
    }

    private val viewLayout: MutableLiveData<ViewLayout> = MutableLiveData()
    private val photoImpression: MutableLiveData<Int> = MutableLiveData()

    var photoGalleryData: PhotoGalleryData? = null

    fun initViewModel(photoGalleryData: PhotoGalleryData, viewLayout: ViewLayout) {
        this.photoGalleryData = photoGalleryData
        this.viewLayout.value = viewLayout
    }

    /**
     * Built fresh on every access. A failed load, or one that runs past PHOTO_LOAD_TIMEOUT_MS,
     * shows the empty_nophoto drawable, and dontTransform leaves the image untransformed.
     */
    val photoRequestOptions: RequestOptions
        get() = RequestOptions()
            .error(R.drawable.empty_nophoto)
            .dontTransform()
            .timeout(PHOTO_LOAD_TIMEOUT_MS)

    var photoStartPosition: Int
        get() = photoGalleryData?.startPosition ?: 0
        set(pos) {
            // Writes back into the shared PhotoGalleryData object, and is silently ignored before
            // initViewModel.
            photoGalleryData?.let { it.startPosition = pos }
        }

    val photoDisplayStartPosition: Int
        get() = PhotoGalleryViewerHelper.getAdjustedDisplayPhotoPosition(
            photoGalleryData,
            photoStartPosition
        )

    val currentTransitionName: String
        get() =
            photoGalleryData?.let {
                PhotoGalleryViewerHelper.getLdpSharedPhotoTransitionName(
                    it,
                    photoStartPosition
                )
            } ?: ""

    fun getPhotoTransitionName(photoPosition: Int): String {
        return SHARED_PHOTO_TRANSITION_NAME + photoPosition
    }

    private fun hasScanUrl() = !photoGalleryData?.matterportScanUrl.isNullOrEmpty()

    private fun hasVideo() = photoGalleryData?.videoInfo != null

    fun getPhotoViewType(position: Int): Int {
        return when {
            // Order matters here. The MLS slot is checked first, and the Matterport and video
            // checks run before the photo lookup, because those slots have no matching photoUrls
            // entry.
            position == 0 && shouldShowMlsAttribution -> MLS_ATTRIBUTION_VIEW_TYPE
            hasScanUrl() && position == adjustedMatterportPreviewDisplayPosition -> MATTERPORT_PREVIEW_VIEW_TYPE
            hasVideo() && position == adjustedVideoPreviewDisplayPosition -> VIDEO_VIEW_TYPE
            // A photo that is not accessible, or a missing list or entry, becomes the
            // sign-in/verify placeholder.
            photoGalleryData?.photoUrls?.get(getAdjustedAdapterPhotoPosition(position))
                ?.isAccessible() == true -> PHOTO_VIEW_TYPE
            else -> SIGN_IN_VERIFY_VIEW_TYPE
        }
    }

    val friendlyDurationText get() = photoGalleryData?.videoInfo?.friendlyDuration

    private val matterportPosterUrl
        get() = photoGalleryData?.photoUrls?.getOrNull(3)?.value
            ?: photoGalleryData?.matterportPosterUrl ?: ""

    fun getPhotoUrl(position: Int) = when {
        hasScanUrl() && position == adjustedMatterportPreviewDisplayPosition ->
            matterportPosterUrl
        hasVideo() && position == adjustedVideoPreviewDisplayPosition ->
            photoGalleryData?.let {
                // The video slot uses a non-blank poster frame URL when there is one. Otherwise it
                // reuses the last listing photo, or an empty string.
                val videoPreviewUrl = it.photoUrls?.lastOrNull()?.value ?: ""
                photoGalleryData?.videoInfo?.posterFrames?.nonFullScreenPhotoUrl
                    ?.ifBlank { videoPreviewUrl } ?: videoPreviewUrl
            } ?: ""
        else -> photoGalleryData?.photoUrls?.let {
            it[getAdjustedAdapterPhotoPosition(position)]?.value
        } ?: ""
    }

    fun getPhoto(position: Int): DisplayLevelValue<String>? =
        photoGalleryData?.photoUrls?.get(getAdjustedAdapterPhotoPosition(position))

    /**
     * Maps an adapter position to an index in the photo list, skipping the
     * Matterport preview, video preview and MLS attribution slots.
     */
    fun getAdjustedAdapterPhotoPosition(position: Int): Int {
        // Take a gallery with MLS shown, a scan, a video and ten photos. The Matterport slot is 2
        // and the video slot is 6, so position 7 becomes 6, then 5, then 4 after the MLS shift,
        // while position 1 becomes 0. The extra slots also map to an index here, so callers must
        // rule them out first, as getPhotoViewType does.
        var adjusted =
            if (hasScanUrl() && position >= adjustedMatterportPreviewDisplayPosition) position - 1 else position
        if (hasVideo() && position >= adjustedVideoPreviewDisplayPosition) {
            adjusted--
        }
        return if (shouldShowMlsAttribution) adjusted - 1 else adjusted
    }

    private val adjustedMatterportPreviewDisplayPosition: Int
        get() = MATTERPORT_PREVIEW_INDEX + (if (shouldShowMlsAttribution) 1 else 0)

    private val adjustedVideoPreviewDisplayPosition: Int
        get() {
            val index =
                VIDEO_PREVIEW_INDEX + (if (shouldShowMlsAttribution) 1 else 0)
            // Clamps the video slot to the last adapter position for short galleries. With three
            // photos, a video and no MLS or scan, photoCount is 4, so index 5 becomes 3.
            return if (index < photoCount) index else photoCount - 1
        }

    val photoCount: Int
        get() {
            // Each optional slot adds one adapter item on top of the photos.
            return (photoGalleryData?.photoUrls?.size ?: 0) +
                (if (hasScanUrl()) 1 else 0) +
                (if (shouldShowMlsAttribution) 1 else 0) +
                (if (hasVideo()) 1 else 0)
        }

    val shouldShowMlsAttribution: Boolean
        get() = photoGalleryData?.mlsAttributionData?.shouldDisplayData ?: false

    fun getMlsAttributionData() = photoGalleryData?.mlsAttributionData

    fun getMlsAttributionText(resources: Resources): String {
        val mlsAttributionData =
            photoGalleryData.takeIf { shouldShowMlsAttribution }?.mlsAttributionData
        return mlsAttributionData?.let {
            resources.getString(
                R.string.photo_gallery_mls_attribution,
                it.listingBrokerName,
                it.mlsId
            )
        } ?: ""
    }

    val viewLayoutLiveData: LiveData<ViewLayout> get() = viewLayout

    val photoImpressionLiveData: LiveData<Int> get() = photoImpression

    fun postPhotoImpression(photoPosition: Int) {
        // Records the photo list index, not the adapter position. Assigning value must happen on
        // the main thread.
        photoImpression.value = getAdjustedAdapterPhotoPosition(photoPosition)
    }

    fun toggleViewLayout() {
        // Does nothing while no layout has been set, which is the case before initViewModel.
        when (viewLayout.value) {
            ViewLayout.LIST_LAYOUT -> setViewLayout(ViewLayout.GRID_LAYOUT)
            ViewLayout.GRID_LAYOUT -> setViewLayout(ViewLayout.LIST_LAYOUT)
            else -> {}
        }
    }

    fun setViewLayout(newLayout: ViewLayout) {
        viewLayout.value = newLayout
    }

    enum class ViewLayout(val numColumns: Int, @DrawableRes val iconRes: Int) {
        /**
         * Each layout carries the other layout's icon. The list uses one column and the grid uses
         * three.
         */
        LIST_LAYOUT(1, R.drawable.icon_grid),
        GRID_LAYOUT(3, R.drawable.icon_list);
    }
}
