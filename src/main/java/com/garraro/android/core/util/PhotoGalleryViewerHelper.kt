package com.garraro.android.core.util

import com.garraro.android.core.model.homes.PhotoGalleryData

object PhotoGalleryViewerHelper {

    /**
     * Get a constant transition name for a photo within a gallery.
     *
     * @param photoData The photo gallery data in question
     * @param position The position of the photo within the photo gallery
     *
     * @return The transition name to use for shared element transitions
     */
    @JvmStatic
    fun getLdpSharedPhotoTransitionName(photoData: PhotoGalleryData?, position: Int): String {
        // Built from the adjusted position, so the same photo gets the same name wherever it is
        // requested.
        return "sharedPhotoTransitionName" +
                getAdjustedDisplayPhotoPosition(photoData, position)
    }

    /**
     * Get the correct photo position based on if this list has matterport, video, or MLS
     * attribution info.
     *
     * @param position The position of the photo on which the user tapped
     * @return The actual position of the photo in the view pager provided the mlsAttributionData,
     * matterport, and video preferences.
     */
    fun getAdjustedDisplayPhotoPosition(photoData: PhotoGalleryData?, position: Int): Int {
        // With no data the name ends in -1.
        if (photoData == null) { return -1 }
        val hasMlsDisplay = photoData.mlsAttributionData?.shouldDisplayData ?: false
        val hasNoMatterport = photoData.matterportScanUrl.isNullOrEmpty()
        val hasVideo = photoData.videoInfo != null
        var displayPosition = 0
        // A Matterport entry shifts every position from 1 onward by one. Position 0 keeps its
        // index.
        if(!hasNoMatterport && position >= 1) {
            displayPosition++
        }
        // A video shifts positions that land on slot 5 or later once the Matterport shift is added.
        if(hasVideo && position + displayPosition >= 5) {
            displayPosition++
        }
        // MLS attribution shifts every position. For example, with all three present, position 5
        // becomes 8.
        if(hasMlsDisplay) {
            displayPosition++
        }
        return position + displayPosition
    }
}
