/*
 * Maps gallery display positions onto a list of photos plus up to three extra slots (MLS
 * attribution at the top, a Matterport scan preview and a video preview) and converts between
 * display positions and photo-list indexes. Every slot position is recomputed from the stored
 * PhotoGalleryData on each call. The list-or-grid layout and the last viewed photo index are kept
 * in LiveData, which initViewModel seeds.
 */
package com.garraro.android.viewmodel

import android.content.res.Resources

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bumptech.glide.request.RequestOptions
import com.garraro.android.R
import com.garraro.android.model.DisplayLevelValue
import com.garraro.android.model.homes.MlsAttributionData
import com.garraro.android.model.homes.PhotoGalleryData

import javax.inject.Inject

/**
 * Contains and encapsulates the data used by the Photo Gallery
 */
class PhotoGalleryViewerViewModel @Inject constructor() : ViewModel() {

    /**
     * LIST_LAYOUT uses one column and GRID_LAYOUT three; each also carries a drawable resource id.
     */
    enum class ViewLayout(val numColumns: Int, @DrawableRes val iconRes: Int) {
        LIST_LAYOUT(
            numColumns = 1,
            iconRes = R.drawable.icon_grid
        ),

        GRID_LAYOUT(
            numColumns = 3,
            iconRes = R.drawable.icon_list
        )
    }

    private var photoGalleryData: PhotoGalleryData? = null

    private val viewLayout = MutableLiveData<ViewLayout>()
    private val photoImpression = MutableLiveData<Int>()

    val viewLayoutLiveData: LiveData<ViewLayout>
        get() = viewLayout

    val photoImpressionLiveData: LiveData<Int>
        get() = photoImpression

    /**
     * Builds a new RequestOptions on each read: failed loads show empty_nophoto, images are not
     * transformed, and loads time out after 5000 ms.
     */
    val photoRequestOptions: RequestOptions
        get() = RequestOptions()
            .error(R.drawable.empty_nophoto)
            .dontTransform()
            .timeout(PHOTO_LOAD_TIMEOUT_MS)

    /**
     * Sets the layout with LiveData.setValue, so this must run on the main thread.
     */
    fun initViewModel(photoGalleryData: PhotoGalleryData, viewLayout: ViewLayout) {
        this.photoGalleryData = photoGalleryData
        this.viewLayout.value = viewLayout
    }

    /**
     * Uses the photo-list index, not the display position: with MLS, scan, video and 10 photos,
     * display position 7 gives sharedPhotoTransitionName4.
     */
    fun getPhotoTransitionName(photoPosition: Int) =
        "$SHARED_PHOTO_TRANSITION_NAME${getAdjustedAdapterPhotoPosition(photoPosition)}"

    /**
     * Reads and writes the start index on the stored PhotoGalleryData itself; the setter does
     * nothing before initViewModel.
     */
    var photoStartPosition: Int
        get() = photoGalleryData?.startPosition ?: 0
        set(value) {
            photoGalleryData?.startPosition = value
        }

    val photoDisplayStartPosition get() = getAdjustedDisplayPhotoPosition(photoGalleryData?.startPosition ?: 0)

    private val hasScanUrl: Boolean
        get() = !photoGalleryData?.matterportScanUrl.isNullOrEmpty()

    private val hasVideo: Boolean
        get() = photoGalleryData?.videoInfo != null

    val friendlyDurationText: String?
        get() = photoGalleryData?.videoInfo?.friendlyDuration

    /**
     * Each photo plus one for each extra slot present; 10 photos with scan, MLS and video gives
     * 13.
     */
    val photoCount: Int
        get() = (photoGalleryData?.photoUrls?.size ?: 0) +
            (if (hasScanUrl) 1 else 0) +
            (if (shouldShowMlsAttribution) 1 else 0) +
            (if (hasVideo) 1 else 0)

    val shouldShowMlsAttribution: Boolean
        get() = photoGalleryData?.mlsAttributionData?.shouldDisplayData == true

    val mlsAttributionData: MlsAttributionData?
        get() = photoGalleryData?.mlsAttributionData

    /**
     * Checks run in order: position 0 is the attribution slot when shown, then the scan and video
     * slots. Any other position is looked up in the photo list, where a missing or false
     * isAccessible gives the sign-in type. A position mapping outside the list makes List.get
     * throw.
     */
    fun getPhotoViewType(position: Int): Int {
        if (position == 0 && shouldShowMlsAttribution) return MLS_ATTRIBUTION_VIEW_TYPE

        return when {
            hasScanUrl && position == getAdjustedMatterportPreviewDisplayPosition() ->
                MATTERPORT_PREVIEW_VIEW_TYPE
            hasVideo && position == getAdjustedVideoPreviewDisplayPosition() ->
                VIDEO_VIEW_TYPE
            photoGalleryData?.photoUrls?.get(getAdjustedAdapterPhotoPosition(position))?.isAccessible != true ->
                SIGN_IN_VERIFY_VIEW_TYPE
            else -> PHOTO_VIEW_TYPE
        }
    }

    /**
     * A null result from any branch, including a null photo value, becomes an empty string.
     */
    fun getPhotoUrl(position: Int): String? =
        when {
            hasScanUrl && position == getAdjustedMatterportPreviewDisplayPosition() ->
                matterportPosterUrl
            // The poster is the video's nonFullScreenPhotoUrl. If that is null or blank, it is the
            // value of the photo list's last entry, or else an empty string.
            hasVideo && position == getAdjustedVideoPreviewDisplayPosition() -> {
                val posterUrl = (photoGalleryData?.photoUrls?.let {
                    it.lastOrNull()?.value
                } ?: "")
                photoGalleryData?.videoInfo?.posterFrames?.nonFullScreenPhotoUrl?.let {
                    it.ifBlank { posterUrl }
                } ?: posterUrl
            }
            else -> photoGalleryData?.photoUrls?.get(getAdjustedAdapterPhotoPosition(position))?.value
        } ?: ""

    private val matterportPosterUrl: String
        get() = photoGalleryData?.matterportPosterUrl ?: ""

    fun getPhoto(position: Int) =
        photoGalleryData?.photoUrls?.get(getAdjustedAdapterPhotoPosition(position))

    /**
     * Steps a display position back over each extra slot at or before it. With MLS, scan, video
     * and 10 photos, the scan sits at 2 and the video at 6, so position 7 becomes 6, then 5, then
     * 4 after the attribution slot.
     */
    fun getAdjustedAdapterPhotoPosition(position: Int): Int {
        var rtnPosition = position
        if (hasScanUrl && rtnPosition >= getAdjustedMatterportPreviewDisplayPosition()) rtnPosition--
        if (hasVideo && position >= getAdjustedVideoPreviewDisplayPosition()) rtnPosition--
        if (shouldShowMlsAttribution) rtnPosition--
        return rtnPosition
    }

    /**
     * Reverse mapping using the unshifted slot indexes: photo 4 with all three extras becomes 5
     * past the scan, 6 past the video and 7 past the attribution slot.
     */
    private fun getAdjustedDisplayPhotoPosition(position: Int): Int {
        var rtnPosition = position
        if (hasScanUrl && position >= MATTERPORT_PREVIEW_INDEX) rtnPosition++
        if (hasVideo && rtnPosition >= VIDEO_PREVIEW_INDEX) rtnPosition++
        if (shouldShowMlsAttribution) rtnPosition++
        return rtnPosition
    }

    /**
     * The scan preview sits at index 1, shifted to 2 when the attribution slot takes index 0.
     */
    private fun getAdjustedMatterportPreviewDisplayPosition(): Int {
        return MATTERPORT_PREVIEW_INDEX + (if (shouldShowMlsAttribution) 1 else 0)
    }

    /**
     * With too few photos for the usual slot, the video takes the last slot: 2 photos plus a video
     * and no other extras give photoCount 3, so it moves from 5 to 2.
     */
    private fun getAdjustedVideoPreviewDisplayPosition(): Int {
        val videoDisplayPosition = VIDEO_PREVIEW_INDEX + (if (shouldShowMlsAttribution) 1 else 0)
        // If video appears after the last photo
        if (videoDisplayPosition >= photoCount) {
            return photoCount - 1
        }
        return videoDisplayPosition
    }

    fun getMlsAttributionText(resources: Resources): String =
        if (shouldShowMlsAttribution && photoGalleryData?.mlsAttributionData != null) {
            val mlsAttributionData: MlsAttributionData = photoGalleryData?.mlsAttributionData!!
            resources.getString(
                R.string.photo_gallery_mls_attribution,
                mlsAttributionData.listingBrokerName,
                mlsAttributionData.mlsId
            )
        } else {
            ""
        }


    /**
     * Publishes the photo-list index rather than the display position, via setValue.
     */
    fun postPhotoImpression(photoPosition: Int) {
        photoImpression.value = getAdjustedAdapterPhotoPosition(photoPosition)
    }

    /**
     * Before initViewModel the layout is null and this does nothing; otherwise it switches to the
     * other layout.
     */
    fun toggleViewLayout() {
        when (viewLayout.value) {
            ViewLayout.LIST_LAYOUT -> setViewLayout(ViewLayout.GRID_LAYOUT)
            ViewLayout.GRID_LAYOUT -> setViewLayout(ViewLayout.LIST_LAYOUT)
            null -> {}
        }
    }

    fun setViewLayout(newLayout: ViewLayout) {
        viewLayout.value = newLayout
    }

    companion object {
        const val SHARED_PHOTO_TRANSITION_NAME = "sharedPhotoTransitionName"
        const val PHOTO_VIEW_TYPE = 0
        private const val PHOTO_LOAD_TIMEOUT_MS = 5 * 1000
        const val SIGN_IN_VERIFY_VIEW_TYPE = 1
        const val MATTERPORT_PREVIEW_VIEW_TYPE = 2
        const val MLS_ATTRIBUTION_VIEW_TYPE = 3
        const val VIDEO_VIEW_TYPE = 4

        private const val MATTERPORT_PREVIEW_INDEX = 1
        const val MATTERPORT_PREVIEW_POSITION = -1
        const val VIDEO_PREVIEW_INDEX = 5
        const val VIDEO_PREVIEW_POSITION = -2
    }
}
