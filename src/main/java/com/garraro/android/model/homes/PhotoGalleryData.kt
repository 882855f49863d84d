/*
 * Serializable bundle for showing one property's photo gallery: photo and thumbnail URL lists,
 * start index, user-photo positions, location and source ids, Matterport URLs, MLS attribution and
 * video info.
 */
package com.garraro.android.model.homes

import com.garraro.android.model.CountryCode
import com.garraro.android.model.DisplayLevelValue
import com.garraro.android.model.VideoInfo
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
    val videoInfo: VideoInfo?,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
