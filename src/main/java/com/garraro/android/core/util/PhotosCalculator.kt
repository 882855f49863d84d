/*
 * Builds photo URLs for a home from three sources: alternate photos and MLS listing photos (via
 * the injected helpers), and rental photo ranges carried on GISProtoHomeWrapper homes. The
 * primary-photo lookup tries alternate photos first, then listing photos, then a second-choice
 * alternate photo. Brokerage lists append property photos, then deal photos, then MLS photos only
 * when no deal photos exist. Rental URLs are assembled from the secure photo server base URL, the
 * rental id, the photo type's directory and file prefix, a photo index and a version, with each
 * inclusive range expanded to one URL per index. The class keeps no state beyond the two helpers.
 */
package com.garraro.android.core.util

import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.IListing
import com.garraro.android.core.model.homes.ListingPhotoType
import redfin.search.protos.UnitType
import javax.inject.Inject

class PhotosCalculator @Inject constructor(
    private val listingPhotoHelper: ListingPhotoHelper,
    private val alternatePhotoHelper: AlternatePhotoHelper
    ) {

    // Return primary display photo url
    fun calculatePrimaryPhotoUrl(
        home: IHome,
        photoType: ListingPhotoType?,
        mobileConfigV2: MobileConfigV2
    ): DisplayLevelValue<String>? {
        return calculatePrimaryPhotoUrl(home, home.listing, photoType, mobileConfigV2)
    }

    /**
     * Both alternate steps need a non-null home and photoType; if either is null, only the listing
     * lookup runs.
     */
    fun calculatePrimaryPhotoUrl(
        home: IHome?,
        listing: IListing?,
        photoType: ListingPhotoType?,
        mobileConfigV2: MobileConfigV2
    ): DisplayLevelValue<String>? {
        val primaryAlternatePhoto: DisplayLevelValue<String>? =
            if (home != null && photoType != null) {
                alternatePhotoHelper.getPrimaryAlternatePhotoUrl(home, photoType, mobileConfigV2)
            } else {
                null
            }
        // A result whose value is null or empty counts as a miss and falls through, the same as a
        // null result.
        if (!primaryAlternatePhoto?.value.isNullOrEmpty()) return primaryAlternatePhoto

        val primaryListingPhoto: DisplayLevelValue<String>? =
            listingPhotoHelper.getPrimaryListingPhotoUrl(listing, photoType, mobileConfigV2)
        if (!primaryListingPhoto?.value.isNullOrEmpty()) return primaryListingPhoto

        if (home != null && photoType != null) {
            // The second-choice alternate result is returned as-is, even if its value is empty.
            return alternatePhotoHelper.getSecondChoicePrimaryAlternatePhotoUrl(
                home,
                photoType,
                mobileConfigV2
            )
        }

         // Reached only when home or photoType is null and the listing lookup found nothing.
         return null
    }

    /**
     * For example, a range with startPos 1, endPos 3 and version 2 yields three URLs ending in
     * prefix1_2.jpg, prefix2_2.jpg and prefix3_2.jpg, each under the "/ut/" unit-type segment; a
     * range with startPos greater than endPos adds nothing.
     */
    fun calculateRentalUnitTypeUrls(
        rentalId: String,
        unitType: UnitType,
        listingPhotoType: ListingPhotoType,
        mobileConfigV2: MobileConfigV2
    ): List<String> {
        val results = mutableListOf<String>()

        unitType.availablePhotosList.forEach {
            // Response contains an array of ranges for photos to show; each range is iterated inclusively.
            for (photoIdx in it.startPos..it.endPos) {
                results.add(
                    mobileConfigV2.basicMobileConfig?.securePhotoServerBaseURL +
                        "/rent/" + rentalId +
                        "/" + listingPhotoType.rentalPhotoDir +
                        "/ut/" + unitType.unitTypeId.value +
                        "/" + listingPhotoType.rentalFileNamePrefix + photoIdx +
                        "_" + it.version + ".jpg"
                )
            }
        }
        return results
    }

    // calculate all photos based on rentals data in home
    fun calculatePhotoUrlsRentals(
        home: IHome,
        listingPhotoType: ListingPhotoType,
        mobileConfigV2: MobileConfigV2
    ): List<String> {
        // Collects the rental URLs as plain strings in range order.
        return mutableListOf<String>().apply {
            generateRentalUrl(home, listingPhotoType, mobileConfigV2) { imageUrl ->
                this.add(imageUrl)
            }
        }
    }

    // calculate all photos based on rentals data in home
    fun calculatePhotoUrlsRentalsDisplayLevel(
        home: IHome,
        listingPhotoType: ListingPhotoType,
        mobileConfigV2: MobileConfigV2
    ): List<DisplayLevelValue<String>> {
        // Same URLs as calculatePhotoUrlsRentals, but each one is wrapped as ACCESSIBLE.
        return mutableListOf<DisplayLevelValue<String>>().apply {
            generateRentalUrl(home, listingPhotoType, mobileConfigV2) { imageUrl ->
                this.add(DisplayLevelValue(imageUrl, DisplayLevel.ACCESSIBLE))
            }
        }
    }

    // calculate all photos based on MLS and Brokerage data in home
    fun calculatePhotoUrlsBrokerage(
        home: IHome,
        listing: IListing?,
        photoType: ListingPhotoType,
        mobileConfigV2: MobileConfigV2,
        userAccessLevel: AccessLevel? = null
    ): List<DisplayLevelValue<String>> = mutableListOf<DisplayLevelValue<String>>().apply {
        // check for Alternate Photos
        alternatePhotoHelper.getPropertyPhotoUrls(
            home, photoType, mobileConfigV2, userAccessLevel
        ).also { addToCollectionIfNotEmpty(this, it) }

        // Deal photos are added to the result and also kept, because their emptiness decides
        // whether MLS photos are used.
        val displayLevelList: List<DisplayLevelValue<String>> =
            alternatePhotoHelper.getDealPhotoUrls(
                home, photoType, mobileConfigV2, userAccessLevel
            ).also { addToCollectionIfNotEmpty(this, it) }

        // only add MLS Photos if displayLevelList, which is Brokerage, is empty
        if (displayLevelList.isEmpty()) {
            // Property photos do not suppress MLS photos; only a non-empty deal list does.
            listingPhotoHelper.getMLSPhotoUrls(
                listing, photoType, mobileConfigV2
            )!!.also { addToCollectionIfNotEmpty(this, it) }
        }
    }

    // Check if there are Alternate Photos or Brokerage Photos
    fun hasBrokeragePhotos(home: IHome, listing: IListing?): Boolean {
        // A null listing or an empty photo list falls through to the alternate-photo check.
        return listing?.availablePhotos?.isNotEmpty() == true ||
            alternatePhotoHelper.hasAlternatePhotos(home)
    }

    // Check if rentals photos exist
    fun hasRentalPhotos(home: IHome): Boolean {
        if (!home.isRental) return false

        // Only GISProtoHomeWrapper carries rental photo data, so any other IHome returns false
        // even when it is a rental.
        if (home is GISProtoHomeWrapper) {
            // If the photo count is greater than 0, we can show rentals photos.
            return !home.availablePhotos.isNullOrEmpty()
        }
        return false
    }

    // Utils
    private fun addToCollectionIfNotEmpty(
        collection: MutableList<DisplayLevelValue<String>>,
        toBeAdded: List<DisplayLevelValue<String>>
    ) {
        if (toBeAdded.isNotEmpty()) {
            collection.addAll(toBeAdded)
        }
    }

    /**
     * Produces nothing for homes that are not GISProtoHomeWrapper or that have no rentalsInfo.
     * Unlike calculateRentalUnitTypeUrls, these URLs have no "/ut/" unit-type segment.
     */
    private fun generateRentalUrl(
        home: IHome,
        listingPhotoType: ListingPhotoType,
        mobileConfigV2: MobileConfigV2,
        block: (String) -> Unit,
    ) {
        if (home is GISProtoHomeWrapper) {
            val rentalsInfo = home.rentalsInfo ?: return
            val analyticsBaseStringValue: String? =
                mobileConfigV2.basicMobileConfig?.securePhotoServerBaseURL

            home.homePhotos.photoRangesList.forEach { range ->
                val version = range.version ?: return@forEach
                var photoNum = range.startPos
                while (photoNum <= range.endPos) {
                    // The post-increment uses the current number and then advances it. For
                    // example, startPos 0, endPos 1 and version 5 yield prefix0_5.jpg and then
                    // prefix1_5.jpg.
                    block("$analyticsBaseStringValue/rent/${rentalsInfo.rentalsId}/" +
                        listingPhotoType.rentalPhotoDir + "/" +
                        listingPhotoType.rentalFileNamePrefix + photoNum++ + "_$version.jpg")
                }
            }
        }
    }
}
