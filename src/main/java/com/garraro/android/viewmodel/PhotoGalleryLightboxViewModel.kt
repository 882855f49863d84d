/*
 * Holds one PhotoGalleryData for the lightbox and exposes its photo and thumbnail URL lists, start
 * position and MLS attribution fields. initViewModel must be called first; until then the getters
 * return null, 0, false or an empty string.
 */
package com.garraro.android.viewmodel

import android.content.res.Resources

import androidx.lifecycle.ViewModel

import com.garraro.android.R
import com.garraro.android.model.DisplayLevelValue
import com.garraro.android.model.homes.MlsAttributionData
import com.garraro.android.model.homes.PhotoGalleryData

import javax.inject.Inject

/**
 * Contains and encapsulates the data used by the Photo Gallery Lightbox
 */
class PhotoGalleryLightboxViewModel @Inject constructor() : ViewModel() {

    private var photoGalleryData: PhotoGalleryData? = null

    /**
     * Stores the reference, not a copy, and replaces any earlier data, so later changes to the
     * passed object show through the getters.
     */
    fun initViewModel(photoData: PhotoGalleryData) {
        this.photoGalleryData = photoData
    }

    fun getImageUrls(): List<DisplayLevelValue<String?>>? {
        return photoGalleryData?.photoUrls
    }

    fun getThumbnailUrls(): List<DisplayLevelValue<String?>>? {
        return photoGalleryData?.thumbnailUrls
    }

    fun getPhotoStartPosition(): Int {
        return photoGalleryData?.startPosition ?: 0
    }

    /**
     * False when the data, its attribution data or the flag is missing, since only an exact true
     * passes the comparison.
     */
    fun getShouldShowMlsAttribution(): Boolean {
        return photoGalleryData?.mlsAttributionData?.shouldDisplayData == true
    }

    /**
     * Fills photo_gallery_mls_attribution with the broker name and MLS id as its two format
     * arguments, or returns an empty string when attribution is not shown.
     */
    fun getMlsAttributionText(resources: Resources): String {
        if (getShouldShowMlsAttribution() &&
            photoGalleryData?.mlsAttributionData != null
        ) {
            val mlsAttributionData: MlsAttributionData = photoGalleryData?.mlsAttributionData!!
            return resources.getString(
                R.string.photo_gallery_mls_attribution,
                mlsAttributionData.listingBrokerName,
                mlsAttributionData.mlsId
            )
        } else {
            return ""
        }
    }

    fun getMlsLogoUrl(): String? {
        return photoGalleryData?.mlsAttributionData?.mlsLogoUrl
    }

    companion object {
        const val SHARED_ELEMENT_TRANSITION_NAME = "lightboxSharedElementEnter"
    }
}
