/*
 * A serializable bundle that carries a property's photo and thumbnail URLs into a photo gallery
 * screen, along with its optional 3D scan, video and MLS attribution. startPosition is the only
 * mutable field, so the index to open at can change after construction.
 */
package com.garraro.android.core.model.homes

import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.VideoInfo
import java.io.Serializable

class PhotoGalleryData(
    val propertyId: Long,
    val listingId: Long?,
    val photoUrls: List<DisplayLevelValue<String>>,
    val thumbnailUrls: List<DisplayLevelValue<String>>,
    var startPosition: Int,
    val userPhotoPositions: List<Int>?,
    val postalCode: String?,
    val countryCode: CountryCode,
    val dataSourceId: Long?,
    val businessMarketId: Long?,
    val matterportScanUrl: String?,
    val matterportPosterUrl: String?,
    val mlsAttributionData: MlsAttributionData?,
    val videoInfo: VideoInfo?
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
