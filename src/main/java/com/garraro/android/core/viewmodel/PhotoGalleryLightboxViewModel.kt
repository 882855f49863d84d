/*
 * Holds the gallery data handed to the lightbox screen and exposes its photo and thumbnail lists,
 * its start position and its MLS attribution details. initViewModel must run first, because until
 * then every getter falls back to null, 0, false or an empty string.
 */
package com.garraro.android.core.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import com.garraro.android.core.R
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.homes.PhotoGalleryData
import javax.inject.Inject

class PhotoGalleryLightboxViewModel @Inject constructor() : ViewModel() {
    companion object {
        const val SHARED_ELEMENT_TRANSITION_NAME = "lightboxSharedElementEnter"
    }

    private var photoGalleryData: PhotoGalleryData? = null

    fun initViewModel(photoData: PhotoGalleryData) {
        photoGalleryData = photoData
    }

    fun getImageUrls(): List<DisplayLevelValue<String>>? = photoGalleryData?.photoUrls

    fun getThumbnailUrls(): List<DisplayLevelValue<String>>? = photoGalleryData?.thumbnailUrls

    /**
     * Defaults to the first photo when no data has been set.
     */
    fun getPhotoStartPosition() = photoGalleryData?.startPosition ?: 0

    fun getMlsLogoUrl() = photoGalleryData?.mlsAttributionData?.mlsLogoUrl

    val shouldShowMlsAttribution: Boolean
        get() = photoGalleryData?.mlsAttributionData?.shouldDisplayData ?: false

    fun getMlsAttributionText(resources: Resources): String {
        // takeIf gates on shouldShowMlsAttribution, so attribution data that exists but is flagged
        // not to display still yields an empty string.
        val mlsAttributionData = photoGalleryData.takeIf { shouldShowMlsAttribution }?.mlsAttributionData
        return mlsAttributionData?.let {
            resources.getString(
                R.string.photo_gallery_mls_attribution,
                it.listingBrokerName,
                it.mlsId
            )
        } ?: ""
    }
}
