/*
 * Builds photo URLs for a home from two sources: alternate photos from AlternatePhotoHelper, and
 * listing or MLS photos from ListingPhotoHelper. It also builds rental URLs directly from photo
 * ranges. The primary-photo path tries the primary alternate photo, then the listing photo, then a
 * second-choice alternate photo. Both rental list methods share one private generator that passes
 * each URL to a caller-supplied block, so they differ only in how each string is wrapped. Every
 * built URL starts with the secure photo server base URL from the mobile config.
 */
package com.garraro.android.util

import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.DisplayLevel
import com.garraro.android.model.DisplayLevelValue
import com.garraro.android.model.homes.GISProtoHomeWrapper
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.IListing
import com.garraro.android.model.homes.ListingPhotoType
import redfin.search.protos.UnitType
import javax.inject.Inject

class PhotosCalculator @Inject constructor(
    private val listingPhotoHelper: ListingPhotoHelper,
    private val alternatePhotoHelper: AlternatePhotoHelper
) {

    fun calculatePrimaryPhotoUrl(
        home: IHome,
        photoType: ListingPhotoType?,
        mobileConfigV2: MobileConfigV2
    ) : DisplayLevelValue<String>? =
        calculatePrimaryPhotoUrl(home, home.listing, photoType, mobileConfigV2)

    /**
     * Returns the first candidate with a non-empty value. Both alternate lookups need home and
     * photoType, so when either is null only the listing photo can be returned.
     */
    fun calculatePrimaryPhotoUrl(
        home: IHome?,
        listing: IListing?,
        photoType: ListingPhotoType?,
        mobileConfigV2: MobileConfigV2
    ): DisplayLevelValue<String>? {
        val primaryAltPhotoUrl = if (home != null && photoType != null) {
            alternatePhotoHelper.getPrimaryAlternatePhotoUrl(home, photoType, mobileConfigV2)
        } else {
            null
        }

        val primaryAlternatePhotoUrl = primaryAltPhotoUrl?.value

        if(!primaryAlternatePhotoUrl.isNullOrEmpty()) {
            return primaryAltPhotoUrl
        }

        val primaryListingPhotoUrl =
            listingPhotoHelper.getPrimaryListingPhotoUrl(listing, photoType, mobileConfigV2)

        // A null result, null value or empty string all count as missing. In that case the
        // second-choice alternate result is returned as is, without checking its value.
        if (primaryListingPhotoUrl?.value?.isNotEmpty() != true) {
            return if (home == null || photoType == null) {
                null
            } else {
                return alternatePhotoHelper.getSecondChoicePrimaryAlternatePhotoUrl(
                    home,
                    photoType,
                    mobileConfigV2
                )
            }
        }
        return primaryListingPhotoUrl
    }

    /**
     * Each range is expanded inclusively. For example, startPos 1 and endPos 3 give three URLs
     * ending in 1_<version>.jpg, 2_<version>.jpg and 3_<version>.jpg under /ut/<unitTypeId>. A
     * range whose endPos is below its startPos adds nothing.
     */
    fun calculateRentalUnitTypeUrls(
        rentalId: String,
        unitType: UnitType,
        listingPhotoType: ListingPhotoType,
        mobileConfigV2: MobileConfigV2
    ): List<String> {
        val urls = mutableListOf<String>()

        unitType.availablePhotosList.forEach { photoRange ->
            (photoRange.startPos..photoRange.endPos).forEach {
                urls.add(
                    "${mobileConfigV2.basicMobileConfig?.securePhotoServerBaseURL}/rent/" +
                            "${rentalId}" +
                            "/${listingPhotoType.rentalPhotoDir}" +
                            "/ut/${unitType.unitTypeId.value}" +
                            "/${listingPhotoType.rentalFileNamePrefix}${it}" +
                            "_${photoRange.version}.jpg"
                )
            }
        }

        return urls
    }


    /**
     * Returns an empty list when the home is not a GISProtoHomeWrapper or has no rentals info.
     */
    fun calculatePhotoUrlsRentals(
        home: IHome,
        listingPhotoType: ListingPhotoType,
        mobileConfigV2: MobileConfigV2
    ): List<String> {
        val photoUrls = mutableListOf<String>()
        generateRentalUrl(home, listingPhotoType, mobileConfigV2) { imageUrl ->
            photoUrls.add(imageUrl)
        }

        return photoUrls
    }

    /**
     * Gives the same URLs as calculatePhotoUrlsRentals, each marked DisplayLevel.ACCESSIBLE.
     */
    fun calculatePhotoUrlsRentalsDisplayLevel(
        home: IHome,
        listingPhotoType: ListingPhotoType,
        mobileConfigV2: MobileConfigV2
    ): List<DisplayLevelValue<String>> {
        val photoUrls = mutableListOf<DisplayLevelValue<String>>()
        generateRentalUrl(home, listingPhotoType, mobileConfigV2) { imageUrl ->
            photoUrls.add(DisplayLevelValue(imageUrl, DisplayLevel.ACCESSIBLE))
        }

        return photoUrls
    }

    /**
     * Result order is property photos first, then deal photos, or MLS listing photos when there
     * are no deal photos.
     */
    fun calculatePhotoUrlsBrokerage(
        home: IHome,
        listing: IListing?,
        photoType: ListingPhotoType,
        mobileConfigV2: MobileConfigV2
    ): List<DisplayLevelValue<String>> {
        val photoUrls = mutableListOf<DisplayLevelValue<String>>()

        val propertyPhotoUrls = alternatePhotoHelper.getPropertyPhotoUrls(
            home,
            photoType,
            mobileConfigV2
        )

        addToCollectionIfNotEmpty(photoUrls, propertyPhotoUrls)

        val dealPhotoUrls =
            alternatePhotoHelper.getDealPhotoUrls(
                home,
                photoType,
                mobileConfigV2
            )

        addToCollectionIfNotEmpty(photoUrls, dealPhotoUrls)

        // Any deal photo makes the code skip the MLS lookup entirely.
        if (dealPhotoUrls.size <= 0) {
            val mlsPhotoUrls =
                listingPhotoHelper.getMLSPhotoUrls(listing, photoType, mobileConfigV2)
            addToCollectionIfNotEmpty(photoUrls, mlsPhotoUrls)
        }

        return photoUrls
    }

    /**
     * True when the listing has available photos or the home has alternate photos; a null listing
     * leaves only the alternate check.
     */
    fun hasBrokeragePhotos(
        home: IHome,
        listing: IListing?
    ) =
        listing?.availablePhotos.isNullOrEmpty().not() || alternatePhotoHelper.hasAlternatePhotos(home)

    /**
     * Only rental homes that are GISProtoHomeWrapper instances with non-empty availablePhotos
     * count; every other IHome returns false.
     */
    fun hasRentalPhotos(
        home: IHome
    ): Boolean {
        if (home.isRental.not()) {
            return false
        }

        return when (home) {
            is GISProtoHomeWrapper -> {
                home.availablePhotos.isNullOrEmpty().not()
            }
            else -> {
                false
            }
        }
    }

    private fun addToCollectionIfNotEmpty(
        list: MutableList<DisplayLevelValue<String>>,
        toBeAdded: List<DisplayLevelValue<String>>
    ) {
        if (toBeAdded.isEmpty()) {
            return
        }

        list.addAll(toBeAdded)
    }

    /**
     * Emits nothing for other home types or when getRentalsInfo returns null. Otherwise it calls
     * block once per position of each range, in list order.
     */
    private fun generateRentalUrl(
        home: IHome,
        listingPhotoType: ListingPhotoType,
        mobileConfigV2: MobileConfigV2,
        block: (String) -> Unit
    ) {

        if (home !is GISProtoHomeWrapper) {
            return
        }

        val rentalsInfo = home.getRentalsInfo() ?: return

        val baseUrl = mobileConfigV2.basicMobileConfig?.securePhotoServerBaseURL

        home.homePhotos.photoRangesList.forEach photoRanges@{ photoRanges ->
            val version = photoRanges.version ?: return@photoRanges

            (photoRanges.startPos..photoRanges.endPos).forEach {
                block(
                    "$baseUrl/rent/" +
                            "${rentalsInfo.rentalsId}" +
                            "/${listingPhotoType.rentalPhotoDir}" +
                            "/${listingPhotoType.rentalFileNamePrefix}${it}" +
                            "_${version}.jpg"
                )
            }


        }


    }
}
