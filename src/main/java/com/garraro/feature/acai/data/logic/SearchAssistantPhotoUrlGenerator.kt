/*
 * Builds the photo URLs for one listing from its available-photos string, MLS id and data source
 * id, plus the photo server base URL in mobile config. generatePhotoUrls checks its inputs, gets
 * the photo count, positions and versions from AvailablePhotosHelper, and calls constructPhotoUrl
 * once per photo. That method combines createFileName and extractSubDirectoryFromMlsId, and a null
 * from either drops that photo. Only the HOMECARD_SMALL_MED photo type is used.
 */
package com.garraro.feature.acai.data.logic

import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.ListingPhotoType
import com.garraro.android.core.util.AvailablePhotosHelper
import javax.inject.Inject

/**
 * Utility class for generating photo URLs for search assistant listings.
 * Constructs URLs based on model data: type, id, availablePhotos bit string, and position
 */
class SearchAssistantPhotoUrlGenerator
    @Inject
    constructor() {
        private companion object {
            /**
             * The subdirectory is the last three characters of the MLS id.
             */
            const val SUBDIRECTORY_STRING_LENGTH = 3

            const val URL_SEPARATOR = "/"
        }

        // Returns an empty list, never null, when the inputs, the photos or the base URL are
        // missing.
        fun generatePhotoUrls(
            availablePhotos: String?,
            mlsId: String?,
            dataSourceId: Long?,
            mobileConfigV2: MobileConfigV2?,
        ): List<String> {
            // Early return if any required data is missing
            if (availablePhotos.isNullOrEmpty() || mlsId.isNullOrEmpty() || dataSourceId == null) {
                return emptyList()
            }

            val availablePhotosHelper = AvailablePhotosHelper(availablePhotos, false)

            // no photos case
            if (availablePhotosHelper.numPhotos == 0) {
                return emptyList()
            }

            // Get the base URL from mobile config
            val baseUrl = mobileConfigV2?.basicMobileConfig?.securePhotoServerBaseURL ?: return emptyList()

            // We only support HOMECARD_SMALL_MED
            val photoType = ListingPhotoType.HOMECARD_SMALL_MED

            val photoPositions = availablePhotosHelper.positions

            val versionStrings = availablePhotosHelper.versions

            val photoUrls = mutableListOf<String>()

            // Generate URLs for all photo positions
            for (i in 0 until availablePhotosHelper.numPhotos) {
                // Positions and versions are read at the same index up to numPhotos, so both must
                // hold at least numPhotos entries.
                val photoPositionString = photoPositions[i].toString()
                val versionString = versionStrings[i]

                val photoUrl =
                    constructPhotoUrl(
                        baseUrl = baseUrl,
                        dataSourceId = dataSourceId,
                        mlsId = mlsId,
                        photoPositionString = photoPositionString,
                        versionString = versionString,
                        photoType = photoType,
                    )

                // Skipped photos make the result shorter than numPhotos and shift later URLs down,
                // so an index in the list need not match a photo position.
                if (photoUrl != null) {
                    photoUrls.add(photoUrl)
                }
            }

            return photoUrls
        }

        /**
         * Constructs the photo URL using the brokerage photo directory structure.
         */
        private fun constructPhotoUrl(
            baseUrl: String,
            dataSourceId: Long,
            mlsId: String,
            photoPositionString: String,
            versionString: String,
            photoType: ListingPhotoType,
        ): String? {
            val filename =
                createFileName(
                    mlsId = mlsId,
                    photoPosition = photoPositionString,
                    redfinVersion = versionString,
                ) ?: return null

            val subDirectory = extractSubDirectoryFromMlsId(mlsId) ?: return null

            // For dataSourceId 5, mlsId "AB12345", position "2" and version "7", this is "5/",
            // then the type's photo directory, then "/345/", then the type's file name prefix and
            // "AB12345_2_7.jpg"; the base URL and a slash are then put in front.
            val relativeUrl =
                dataSourceId.toString() +
                    URL_SEPARATOR +
                    photoType.brokeragePhotoDir +
                    URL_SEPARATOR +
                    subDirectory +
                    URL_SEPARATOR +
                    photoType.brokerageFileNamePrefix +
                    filename

            return "$baseUrl$URL_SEPARATOR$relativeUrl"
        }

        private fun extractSubDirectoryFromMlsId(mlsId: String): String? {
            // An id shorter than three characters has no subdirectory and yields null, while an id
            // of exactly three characters is its own subdirectory.
            if (mlsId.length - SUBDIRECTORY_STRING_LENGTH < 0) {
                return null
            }

            return mlsId.substring(mlsId.length - SUBDIRECTORY_STRING_LENGTH)
        }

        /*
         * Create a filename for the brokerage photo from the MLS id, photo position and version
         */
        private fun createFileName(
            mlsId: String,
            photoPosition: String,
            redfinVersion: String,
        ): String? {
            // Whitespace-only ids or positions are rejected here, even though generatePhotoUrls
            // only checked for empty ones; the version is not checked.
            if (mlsId.trim().isEmpty() || photoPosition.trim().isEmpty()) {
                return null
            }

            // Position "0" leaves the position out, so "AB12345" with version "7" gives
            // "AB12345_7.jpg", while position "2" gives "AB12345_2_7.jpg".
            return if (photoPosition == "0") {
                "${mlsId}_$redfinVersion.jpg"
            } else {
                "${mlsId}_${photoPosition}_$redfinVersion.jpg"
            }
        }
    }
